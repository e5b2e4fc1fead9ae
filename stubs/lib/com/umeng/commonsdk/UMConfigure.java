/* Stand-in for UMeng's UMConfigure (com.umeng.commonsdk), which no registry serves: records the
   SDK set-up and the user's privacy-policy answer (kept across launches); sends nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String PREFS = "umeng_common_standin";
    private static final String KEY_POLICY = "policy_granted";

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    /** Records the app key and channel before the user has answered the privacy policy. */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /** Full set-up; only takes effect once the user has granted the privacy policy. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        // deviceType and pushSecret are ignored here, whereas UMeng's SDK uses the push secret to
        // set up its push service.
        appKey = key;
        channel = channelName;
        initialized = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_POLICY, false);
    }

    /** Stores the user's answer to the privacy policy; a refusal also ends an earlier set-up. */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_POLICY, granted).apply();
        if (!granted) {
            initialized = false;
        }
    }
}
