/*
 * Shows messages through one reused Toast built on the application context. The first call creates
 * it, and later calls only change its text and show it again. The duration set at creation is
 * kept, so showShort and showLong both use whichever length the first call chose.
 */
package com.dorratec.novel.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorratec.novel.app.AINovelApp;

/**
 * 土司工具类
 */

public class ToastUtils {

    private static Toast mToast;

    private ToastUtils() {
    }

    public static void showShort(String message) {
        Context context = AINovelApp.getContext();
        // Null or empty text is ignored here, while showLong skips only null and can show an empty
        // toast.
        if (TextUtils.isEmpty(message)) return;
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }

    public static void showLong(String message) {
        Context context = AINovelApp.getContext();
        if (message == null) return;
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }
}
