/*
 * Runs the launch screen. It records the app version code, then either shows the agreement popup
 * or starts the countdown. The popup cannot be dismissed and is shown until the user accepts it
 * once. After that, the first start of the app opens the guide pages in SplashOneActivity, and
 * later starts count down once per second before opening MainActivity. Tapping tvSwitchNow skips
 * the countdown, and onDestroy drops any pending ticks.
 */
package com.dorratec.novel.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.umeng.commonsdk.UMConfigure;
import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivitySplashBinding;
import com.dorratec.novel.ui.main.MainActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AppManager;
import com.dorratec.novel.util.AppVersionUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.widgets.pop.AgreementCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class SplashActivity extends SimpleActivity {

    private ActivitySplashBinding ui;

    /**
     * Static, so its value is shared by every instance of this activity in the same process.
     * Starting from 4, ticks show "3s", "2s" and "1s", then reach 0, which switches to the main
     * page about four seconds after the first message.
     */
    private static int TIME = 4;

    /**
     * Each message of type 1 is one countdown tick. A tick reschedules itself one second later
     * only while TIME stays above zero, so at zero exactly one switchMain call comes from here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                SplashActivity.TIME--;
                ui.tvTime.setText(SplashActivity.TIME + "s");
                if (SplashActivity.TIME > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    ui.tvTime.setText(getString(R.string.skip));
                    switchMain();
                }
            }
            super.handleMessage(msg);
        }
    };

    public SplashActivity() {
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivitySplashBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hintStatus(this);
        ActivityUtility.hideSysStatusColor(this);

        // 记录当前最新的版本号
        int app_version = AppVersionUtils.getAppVersionCode(this);
        // The stored version is replaced only by a higher installed code, so it never moves
        // backwards.
        if (app_version > CommonUtils.getInt("system_app_version")) {
            CommonUtils.put("system_app_version", app_version);
        }

        // 判断是否第一次进行初始化
        if (!CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false)) {
            showAgreementCenterPopup();
        } else {
            startTime();
        }
        ui.tvSwitchNow.setOnClickListener(v -> {
            // Removing the pending tick first keeps the countdown from calling switchMain a second
            // time after this manual switch.
            handler.removeMessages(1);
            switchMain();
        });
    }

    private void startHandelDelayed() {
        startHandel();
    }

    /*
     *启动App
     */
    private void startTime() {
        startHandel();
    }

    /*
     *启动App
     */
    private void startHandel() {
        // Defaults to true and is set to false before leaving, so the guide opens only on the very
        // first start. Every later start takes the countdown branch.
        boolean fristOpen = CommonUtils.getBoolean("system_user_is_first_open", true);
        if (fristOpen) {
            CommonUtils.put("system_user_is_first_open", false);
            ActivityUtility.switchTo(mContext, SplashOneActivity.class);
            finish();
        } else {
            // The label reads "skip" until the first tick, one second later, replaces it with the
            // remaining seconds.
            ui.tvTime.setText(getString(R.string.skip));
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);
        }
    }

    /*
     *  显示协议
     */
    private void showAgreementCenterPopup() {
        // Back presses and outside touches are disabled, so the popup closes only through confirm
        // or cancel.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AgreementCenterPopup(SplashActivity.this, new ConfirmCancelListener() {

                    @Override
                    public void onConfirm() {
                        // Confirming reports the grant to the analytics SDK and stores the flag
                        // before starting, so the popup is not shown again on the next launch.
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
                        startTime();
                    }

                    @Override
                    public void onCancel() {
                        AppManager.getInstance().exitApp();
                    }
                })).show();
    }

    /*
     *  跳转到主页
     *
     */
    private void switchMain() {
        ActivityUtility.switchTo(mContext, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, so no tick can update the views or open
        // MainActivity after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
