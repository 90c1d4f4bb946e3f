/*
 * Holds the app and ad-unit identifiers for the two ad networks as static strings, along with a
 * few flags, and builds the current date as a zero-padded year-month-day string. Other classes
 * read the fields directly; for example, BannerHelper uses csj_ban, tx_appid and tx_ban.
 */
package org.cocos2dx.javascript.ad;

import java.util.Calendar;

public class Configs {
    /**
     * 穿山甲
     */
    public static final String csj_appid = "YOUR_CSJ_APP_ID";
    public static final String csj_ls = "";
    public static final String csj_open = "887410105";

    /**
     * 腾讯
     */
    public static final String tx_appid = "YOUR_TX_APP_ID";

    public static final String tx_xxl = "8071443587880800";

    /**
     * Not final, so it can be changed at runtime; it starts as true.
     */
    public static boolean AD_JRTT_OFF = true;

    /**
     * 激励视频
     */
    public static String csj_video = "945658381";
    public static final String tx_video = "4011746537886777";

    /**
     * 开屏
     */
    public static String csj_ssl = "945658393";
    public static final String tx_open = "3081844517986716";

    /**
     * Banner
     */
    public static String csj_ban = "945658383";
    public static final String tx_ban = "5031340597688718";

    /**
     * 插屏
     */
    public static final String tx_ls = "6041019461988693";

    public final static int adMode = 0x03;

    public static final String APPID = "YOUR_APP_ID";


    /**
     * Joins year, month and day with hyphens; each getter reads a fresh Calendar instance.
     */
    public static String getCurrentDate() {
        return  getYear() + "-" + getMonth() + "-"  + getDay();
    }

    public static String getDay() {
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Pads single-digit days, so day 5 becomes "05".
        if (day.length() == 1) {
            day = "0" + day;
        }
        return day;
    }

    public static String getMonth() {
        // Calendar.MONTH counts from 0, so 1 is added; the third month becomes "03" after padding.
        String month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        if (month.length() == 1) {
            month = "0" + month;
        }
        return month;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
