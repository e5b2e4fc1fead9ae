/* Stand-in for UMeng push's UPushRegisterCallback (com.umeng.message.api): the result of register(). */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorDesc);
}
