/*
 * Static base addresses for the remote-control endpoints, and the OS type sent with requests.
 */
package org.cocos2dx.javascript.https;

public class Urls {
    public static String API_REMOTE_URL = "http://request.remote.example"; //远程控制地址
    public static String API_BASE_OFF_URL = "https://api.adswitch.example"; //远程控制地址 开关接口

    /**
     * Used by RequestManager both as the rtype field and inside the token.
     */
    public static int OS_TYPE = 0;
}
