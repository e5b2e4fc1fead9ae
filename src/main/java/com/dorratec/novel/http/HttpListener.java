/*
 * Callback pair through which HttpUtils reports each request's outcome.
 */
package com.dorratec.novel.http;

public interface HttpListener {
    void onSuccess(String data);
    void onFailed(String error);
}
