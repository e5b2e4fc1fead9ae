/*
 * Opens the system page where the user grants all-files access. It tries this app's own entry
 * first and falls back to the page listing every app when no activity handles the first intent.
 * Either way, the result comes back under REQUEST_FILE_ALL_MANAGER.
 */
package com.dorratec.novel.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class RequestPermissionUtils {

    /**
     * Request code FileChooseActivity waits for.
     */
    public static final int REQUEST_FILE_ALL_MANAGER = 100;

    /**
     * 打开“所有文件访问权限”设置页（Android 11+）
     */
    public static void requestFileAllManager(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The package: URI points the settings page at this app's own entry.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, REQUEST_FILE_ALL_MANAGER);
        } catch (ActivityNotFoundException e) {
            // Some systems only have the page listing every app.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_FILE_ALL_MANAGER);
        }
    }
}
