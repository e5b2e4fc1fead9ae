/* Stand-in for OkGo's callback contract (com.lzy.okgo.callback.Callback): onStart on the calling
   thread, the response converted on the network thread, the rest on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

@SuppressWarnings("rawtypes")
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Turns the raw OkHttp response into the body type; runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
