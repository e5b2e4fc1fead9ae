/* Stand-in for UMeng push's PushAgent (com.umeng.message), which no registry serves: the device
   registration (a token made once and kept), the aliases bound to it and the message handlers,
   all kept on the device; nothing is sent. Callbacks run on a worker thread, as the SDK's do. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushAgent {

    private static final String PREFS = "umeng_push_standin";
    private static volatile PushAgent instance;

    private volatile Context context;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "umeng-push");
        thread.setDaemon(true);
        return thread;
    });
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            synchronized (PushAgent.class) {
                if (instance == null) {
                    instance = new PushAgent();
                }
            }
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Registers this device; its token is generated on first registration and kept. */
    public void register(UPushRegisterCallback callback) {
        SharedPreferences prefs = prefs();
        worker.execute(() -> {
            String token;
            synchronized (PushAgent.class) {
                token = prefs.getString("device_token", null);
                if (token == null) {
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("device_token", token).apply();
                }
            }
            if (callback != null) {
                callback.onSuccess(token);
            }
        });
    }

    /** Binds {@code alias} of the given type to this device, replacing the earlier alias of that type. */
    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        SharedPreferences prefs = prefs();
        worker.execute(() -> {
            boolean ok = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(type);
            if (ok) {
                prefs.edit().putString("alias_" + type, alias).apply();
            }
            if (callback != null) {
                callback.onMessage(ok, ok ? "alias set" : "alias and type must not be empty");
            }
        });
    }

    /** Unbinds {@code alias} of the given type, if it is the one bound. */
    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        SharedPreferences prefs = prefs();
        worker.execute(() -> {
            boolean ok = !TextUtils.isEmpty(alias) && alias.equals(prefs.getString("alias_" + type, null));
            if (ok) {
                prefs.edit().remove("alias_" + type).apply();
            }
            if (callback != null) {
                callback.onMessage(ok, ok ? "alias deleted" : "alias not bound");
            }
        });
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        // Only stored. No message ever arrives in this stub, so neither handler is called, unlike
        // the SDK, which passes arriving messages and notification taps to them.
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
