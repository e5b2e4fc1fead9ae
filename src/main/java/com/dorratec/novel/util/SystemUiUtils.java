/*
 * Sets the window's status bar to light appearance so its icons draw dark, using the compat insets
 * controller of the activity's window.
 */
package com.dorratec.novel.util;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public class SystemUiUtils {

    /**
     * Dark status bar icons, for a light status bar colour.
     */
    public static void setLightUi(Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);
    }
}
