/*
 * Singleton that turns a base URL into a RequestApi proxy using the Retrofit from RequestHelper,
 * then forwards the switch-status call to it.
 */
package org.cocos2dx.javascript.https;

import io.reactivex.Observable;

import retrofit2.Retrofit;

import java.util.HashMap;

import org.cocos2dx.javascript.https.entity.OFF;

public class RequestRepository {

    private RequestApi mRequestApi;
    private Retrofit mRetrofit;
    private static RequestRepository sInstance;

    public static RequestRepository getInstance() {
        if (sInstance == null) {
            synchronized (RequestHelper.class) {
                if (sInstance == null) {
                    sInstance = new RequestRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each call replaces both stored fields with a new Retrofit and proxy, so requestOFF builds
     * them again on every request.
     */
    public RequestApi getNewsApi(String baseUrl) {
        mRetrofit = RequestHelper.getInstance().getRetrofit(baseUrl);
        mRequestApi = mRetrofit.create(RequestApi.class);
        return mRequestApi;
    }

    public Observable<OFF> requestOFF(HashMap<String, Object> remoteMap, final String baseUrl) {
        return getNewsApi(baseUrl).requestOFF(remoteMap);
    }

}
