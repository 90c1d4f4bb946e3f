/*
 * Holds one eagerly created helper that builds Retrofit instances for a given base URL.
 */
package org.cocos2dx.javascript.https;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestHelper {

    private static final RequestHelper instance = new RequestHelper();

    public static RequestHelper getInstance() {
        return instance;
    }

    /**
     * Gson reads the replies and each call comes back as an RxJava 2 Observable.
     */
    public Retrofit getRetrofit(String baseUrl) {
        // A new Retrofit is built on every call and nothing is cached, so a changed base URL takes
        // effect on the next call.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
