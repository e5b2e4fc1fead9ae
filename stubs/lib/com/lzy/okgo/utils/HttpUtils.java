/* Stand-in for OkGo's HttpUtils (com.lzy.okgo.utils): running work on the main thread. */
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    private HttpUtils() {
    }

    /** Posts {@code runnable} to the main looper. */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
