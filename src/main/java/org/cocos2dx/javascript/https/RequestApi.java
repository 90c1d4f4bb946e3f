package org.cocos2dx.javascript.https;

import a.a.e_2;

import b.c.d;
import b.c.e;
import b.c.o;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.cocos2dx.javascript.https.entity.OFF;

/**
 * Both calls send form-encoded POST bodies built from the given map.
 */
public interface RequestApi {

    /** 开关状态请求 */
    @e
    @o(a = "/zy/v1/app/ad/status")
    e_2<OFF> requestOFF(@d HashMap<String, Object> mRemoteMap);

    /**
     * The raw body is returned, so the caller must parse and close it.
     */
    @e
    @o(a = "/checkVersion.php")
    e_2<ResponseBody> requestApk(@d HashMap<String, String> mRemoteMap);

}
