/* Stand-in for OkGo's Request (com.lzy.okgo.request.base): the chained request builder that
   runs the call on OkHttp and hands the results to the callback on the main thread. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    // Starts empty. OkGo merges the common headers and params added on the OkGo instance into
    // every new request, but this stub has no such step.
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;
    protected int retryCount = OkGo.getInstance().getRetryCount();

    protected Request(String url) {
        this.url = url;
    }

    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            for (Map.Entry<String, List<String>> entry : httpParams.getUrlParams().entrySet()) {
                boolean replace = true;
                for (String value : entry.getValue()) {
                    params.put(entry.getKey(), value, replace);
                    replace = false;
                }
            }
            for (Map.Entry<String, List<File>> entry : httpParams.getFileParams().entrySet()) {
                params.putFileParams(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    public R headers(HttpHeaders httpHeaders) {
        if (httpHeaders != null) {
            for (Map.Entry<String, String> entry : httpHeaders.getHeaders().entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    /** The tag that {@code OkGo.getInstance().cancelTag(tag)} cancels by. */
    public R tag(Object requestTag) {
        tag = requestTag;
        return (R) this;
    }

    /** How many times a request that failed in transport is sent again. */
    public R retryCount(int count) {
        retryCount = Math.max(0, count);
        return (R) this;
    }

    /** The OkHttp request's URL, method and body; headers and tag are added by {@link #execute}. */
    protected abstract okhttp3.Request.Builder newRequest();

    protected HttpUrl urlWithQuery() {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.getUrlParams().entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    /** Starts the request: {@code onStart} now, the rest later on the main thread. */
    public void execute(Callback<T> callback) {
        callback.onStart(this);
        Call call;
        try {
            Headers.Builder headerBuilder = new Headers.Builder();
            for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
                headerBuilder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
            }
            okhttp3.Request request = newRequest().headers(headerBuilder.build()).tag(tag).build();
            call = OkGo.getInstance().getOkHttpClient().newCall(request);
        } catch (RuntimeException e) {
            deliver(null, callback, new Response<>(null, e), false);
            return;
        }
        enqueue(call, callback, retryCount);
    }

    private void enqueue(Call call, Callback<T> callback, int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (failed.isCanceled()) {
                    return;
                }
                if (retriesLeft > 0) {
                    enqueue(failed.clone(), callback, retriesLeft - 1);
                } else {
                    deliver(failed, callback, new Response<>(null, e), false);
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(done, callback, new Response<>(null, new IOException("HTTP " + code)), false);
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(done, callback, new Response<>(body, null), true);
                } catch (Throwable t) {
                    deliver(done, callback, new Response<>(null, t), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(Call call, Callback<T> callback, Response<T> response, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (call != null && call.isCanceled()) {
                return;
            }
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
