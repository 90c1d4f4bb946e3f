/*
 * Callbacks reporting whether the switch-status request succeeded or failed.
 */
package org.cocos2dx.javascript.https.listener;

public interface OnOFFListener {

    /** 开关请求成功 */
    void onOffSuccess(int offStatus);

    /** 开关请求失败 */
    void onOffFail(int code, String msg);
}
