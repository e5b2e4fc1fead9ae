/*
 * Rebuilds each outgoing OkHttp request with its own method, body and headers, then adds every
 * entry of the header map HttpUtils returns before passing the request down the chain.
 */
package com.dorratec.novel.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** 公共请求头拦截器 */
public class CommonHeaderInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request oldRequest = chain.request();
    // 新的请求
    Request.Builder newRequestBuilder = oldRequest.newBuilder();
    newRequestBuilder.method(oldRequest.method(), oldRequest.body());
    // 添加header
    Headers headers = oldRequest.headers();
    if (headers != null) {
      for (String key : headers.names()) {
        newRequestBuilder.header(key, headers.get(key));
      }
    }

    Map<String, String> cache = HttpUtils.getInstance().getHeaders();
    if (cache != null && cache.size() > 0) {
      for (String key : cache.keySet()) {
        // addHeader appends, so a name already on the request is sent with both its own value and
        // the map's.
        newRequestBuilder.addHeader(key, cache.get(key));
      }
    }

    return chain.proceed(newRequestBuilder.build());
  }
}
