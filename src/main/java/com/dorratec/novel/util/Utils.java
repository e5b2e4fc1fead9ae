/*
 * Builds header values from the manifest meta-data, the build properties and the installed
 * version, reading the application context through AINovelApp.getContext() and falling back to
 * defaults when it is null. String results pass through ascii(), which swaps every character
 * outside printable ASCII for an underscore. The device map is built once into a static field and
 * returned on every later call.
 */
package com.dorratec.novel.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.dorratec.novel.app.AINovelApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Values for the common request headers. Header values must stay ASCII (OkHttp rejects others),
 * so device strings are cleaned; the device map itself is sent Base64 encoded.
 */
public class Utils {

    /**
     * Returned when the context is missing, when the lookup throws, or when the meta-data key is
     * absent.
     */
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * Filled by the first getAndroidIdHeader call; later calls return the same map whatever
     * context they pass.
     */
    private static Map<String, String> androidIdHeader;

    /**
     * 渠道：manifest meta-data UMENG_CHANNEL，没有时为 official
     */
    public static String getChannel() {
        Context context = AINovelApp.getContext();
        // Without a context the default is returned and the package manager is never touched.
        if (context == null) {
            return DEFAULT_CHANNEL;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The meta-data value may be a number rather than text, so String.valueOf turns it
            // into text before cleanup; for example, an integer 1001 gives "1001".
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return ascii(String.valueOf(info.metaData.get("UMENG_CHANNEL")));
            }
        } catch (Exception e) {
            // A failed lookup, such as a NameNotFoundException, is only logged, and the method
            // falls through to the default channel.
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    public static String getManufacturerAndModel() {
        // A single space joins the two build fields, so manufacturer "M" and model "X1" give "M
        // X1"; any non-ASCII character in either becomes an underscore.
        return ascii(Build.MANUFACTURER + " " + Build.MODEL);
    }

    /**
     * For example "AINovel/1.0.0 (Android 15; Pixel 8)".
     */
    public static String getAppUserAgent() {
        // Stays empty when there is no context, which gives "AINovel/ (Android ...)".
        String version = "";
        Context context = AINovelApp.getContext();
        if (context != null) {
            version = AppVersionUtils.getAppVersionName(context);
        }
        return ascii("AINovel/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")");
    }

    /**
     * Device identity for the device header; built once and cached.
     */
    @SuppressLint("HardwareIds")
    public static Map<String, String> getAndroidIdHeader(Context context) {
        // Only the first call builds the map, so a first call with a null context keeps an empty
        // androidId and appVersion for the rest of the process.
        if (androidIdHeader == null) {
            Map<String, String> map = new HashMap<>();
            String androidId = null;
            if (context != null) {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            // A null ANDROID_ID becomes an empty string, so this key never maps to null.
            map.put("androidId", androidId == null ? "" : androidId);
            map.put("brand", Build.BRAND);
            map.put("manufacturer", Build.MANUFACTURER);
            map.put("model", Build.MODEL);
            map.put("osVersion", Build.VERSION.RELEASE);
            map.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
            map.put("appVersion", context == null ? "" : AppVersionUtils.getAppVersionName(context));
            androidIdHeader = map;
        }
        return androidIdHeader;
    }

    /**
     * Replaces characters a header value cannot carry.
     */
    private static String ascii(String value) {
        if (value == null) {
            return "";
        }
        // Each char maps to exactly one char, so the output has the input's length.
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Keeps 0x20 (space) through 0x7E; control characters, DEL and every non-ASCII char
            // become '_', including each half of a surrogate pair, so "Café" gives "Caf_".
            builder.append(c >= 0x20 && c < 0x7f ? c : '_');
        }
        return builder.toString();
    }
}
