/*
 * Keeps the application context in a static field for the static helpers and routes OkGo requests
 * through the client from HttpUtils. It also pre-initialises UMeng when the process starts.
 * initUmeng finishes the UMeng setup later and registers the push handlers. It reads the stored
 * context, so it works only after onCreate has run.
 */
package com.dorratec.novel.app;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.umeng.MyUmengMessageHandler;
import com.dorratec.novel.umeng.MyUmengNotificationClickHandler;
import com.dorratec.novel.util.Utils;

/**
 * Application: keeps the application context for the static helpers and sets up OkGo. UMeng is
 * only pre-initialised here; initUmeng runs after the user accepted the agreement.
 */
public class AINovelApp extends Application {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Set once in onCreate and null before that; the application context lives as long as the
     * process, unlike an activity's context.
     */
    private static Context context;

    /**
     * Typing speed from LOAD_WRITE_SPEED; -1 until it is loaded.
     */
    private static int speed = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Requests go through the app's client: common headers and long timeouts for generation.
        OkGo.getInstance().init(this)
                .setOkHttpClient(HttpUtils.getInstance().getNewOkHttpClient());
        // Only preInit runs at start; the full init, which also needs the message secret, is left
        // to initUmeng.
        UMConfigure.preInit(this, UMENG_APP_KEY, Utils.getChannel());
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Returns -1 until setSpeed is called, so callers can tell that no value has been loaded yet.
     */
    public static int getSpeed() {
        return speed;
    }

    public static void setSpeed(int speed) {
        AINovelApp.speed = speed;
    }

    /**
     * 初始化友盟（用户同意协议后调用）
     */
    public static void initUmeng() {
        UMConfigure.init(context, UMENG_APP_KEY, Utils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setMessageHandler(new MyUmengMessageHandler());
        pushAgent.setNotificationClickHandler(new MyUmengNotificationClickHandler());
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }
}
