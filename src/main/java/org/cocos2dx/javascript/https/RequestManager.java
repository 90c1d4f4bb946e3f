/*
 * Singleton that builds a signed form for the ad switch-status request and delivers the outcome to
 * an OnOFFListener. requestOFF makes a fresh UUID, hashes a token from it, fills the form map and
 * asks RequestRepository for an Observable against the switch base URL. The network call runs on
 * the IO scheduler and results come back on the Android main thread.
 */
package org.cocos2dx.javascript.https;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import java.util.HashMap;
import java.util.UUID;

import org.cocos2dx.javascript.ad.Configs;
import org.cocos2dx.javascript.https.entity.Md5;
import org.cocos2dx.javascript.https.entity.OFF;
import org.cocos2dx.javascript.https.listener.OnOFFListener;

public class RequestManager {
    private static final String TAG = RequestManager.class.getName();

    private static RequestManager instance;
    /**
     * Creates the single instance on the first call and returns it afterwards.
     */
    public static RequestManager getInstance(){
        if (instance == null) {
            synchronized ("") {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void requestOFF(final OnOFFListener listener){

        // A new UUID per request; it appears twice inside the token and again as the uuid field.
        String uuid = UUID.randomUUID().toString();

        String appId = Configs.APPID;
        String token;
        // With OS_TYPE 0, uuid u, appId a and date d this gives "0_u_u_a_d" before hashing.
        token = Urls.OS_TYPE + "_" + uuid + "_" + uuid + "_" + appId + "_"+ Configs.getCurrentDate();
        token = Md5.md5Decode32(token);

        HashMap<String, Object> remoteMap = new HashMap<>(); //提交到服务器的数据
        remoteMap.put("rtype",Urls.OS_TYPE);
        remoteMap.put("token",token);
        remoteMap.put("uuid",uuid);
        remoteMap.put("appid", appId);

        // subscribeOn keeps the request off the main thread; observeOn makes every listener
        // callback run on the UI thread.
        RequestRepository.getInstance().requestOFF(remoteMap,Urls.API_BASE_OFF_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OFF>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    // Not an Observer override, only a helper for onNext. Code 1 calls
                    // onOffSuccess with getData; any other code, or a null entity, calls onOffFail
                    // with code 0.
                    public void handleOFF(OFF offEntity) {
                        if (offEntity != null) {
                            if (offEntity.getCode() == 1){
                                listener.onOffSuccess(offEntity.getData());
                            } else {
                                listener.onOffFail(0,offEntity.getMessage());
                            }
                        } else {
                            listener.onOffFail(0,"数据请为空");
                        }
                    }

                    @Override
                    public void onNext(OFF o) {
                        handleOFF(o);
                    }

                    @Override
                    public void onComplete() { }

                    // Network or parse errors report code 1, separating them from the code 0
                    // server-side failures; listener is called without a null check, so callers
                    // must pass one.
                    @Override
                    public void onError(Throwable t) {
                        Log.e("kd", String.valueOf(t.getMessage()));
                        listener.onOffFail(1,"数据请求失败，请检查当前网络");
                    }
                });
    }

}
