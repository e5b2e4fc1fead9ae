/* Stand-in for UMeng push's UPushAliasCallback (com.umeng.message.api): the result of an alias call. */
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
