/*
 * Retrofit interface for two form-encoded POST endpoints, each returning an RxJava Observable: one
 * parsed into the OFF switch-status entity, the other left as a raw body.
 */
package org.cocos2dx.javascript.https;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.cocos2dx.javascript.https.entity.OFF;

public interface RequestApi {

    /** 开关状态请求 */
    @FormUrlEncoded
    @POST("/zy/v1/app/ad/status")
    Observable<OFF> requestOFF(@FieldMap HashMap<String, Object> mRemoteMap);

    /**
     * The raw ResponseBody is not converted, so the caller must read it.
     */
    @FormUrlEncoded
    @POST("/checkVersion.php")
    Observable<ResponseBody> requestApk(@FieldMap HashMap<String, String> mRemoteMap);

}
