/*
 * Settings screen: shows the app version and the current cache size, and wires each row to an
 * action. Version checks, logout and account cancellation go through SettingPresenter, which calls
 * back into updateVersionSuccess, logSuccess or showError on this activity. Clearing the cache,
 * cancelling the account and logging out each wait for the user to confirm in a dialog first.
 * Logout and cancellation end the same way: stored login data is cleared, a refresh event is
 * posted on the default EventBus, and the screen closes.
 */
package com.dorratec.novel.ui.user.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.FragmentPersonRefresh;
import com.dorratec.novel.bean.UpdateEntity;
import com.dorratec.novel.databinding.ActivitySettingBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.user.about.AboutActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AppFileCacheUtils;
import com.dorratec.novel.util.AppVersionUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarketUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.UpdateCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    /**
     * Assigned only in getLayout and read throughout initEventAndData, so getLayout must have run
     * before initEventAndData.
     */
    private ActivitySettingBinding ui;

    @Override
    public SettingPresenter getPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Stores the binding in the field as it returns it, so the views inflated here are the
        // same ones the click handlers later touch.
        return ui = ActivitySettingBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("设置");
        initToolbar(ui.title.commonToolbar);
        // The label is the installed version name with a leading V, so a version name of 1.2.0
        // shows as V1.2.0.
        ui.tvVersionNo.setText("V" + AppVersionUtils.getAppVersionName(mContext));
        ui.lyVersion.setOnClickListener(v -> {
            mPresenter.updateVersion(mContext);
        });

        // Fills the size once on open; the confirm handler below calls it again so the label
        // reflects the cache after clearing.
        loadCache();
        ui.lyClearCache.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, getString(R.string.clear_the_cache_and_all_caches_will_be_cleared), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Clearing is followed by a reload of the label; without it the size from
                    // before clearing would stay on screen.
                    AppFileCacheUtils.clearAllCache(mContext);
                    loadCache();
                }

                @Override
                public void onCancel() {

                }
            }));
        });

        ui.lyCancelAccount.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "注销账号提示", getString(R.string.all_data_will_be_erased_when_you_cancel_your_account), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // A successful cancellation lands in logSuccess, the same path as logout.
                    mPresenter.logoff(mContext);
                }

                @Override
                public void onCancel() {

                }
            }));
        });

        ui.btnLogout.setOnClickListener(v -> ActivityUtility.showDialog(mContext, "确认退出登录吗?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mPresenter.logout(mContext);
            }

            @Override
            public void onCancel() {

            }
        }));

        ui.lyAbout.setOnClickListener(v -> ActivityUtility.switchTo((Context) mContext, AboutActivity.class));

        ui.tvYhxy.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "用户协议");
            // The page URL is the shared protocol base with a page key appended; the privacy link
            // below differs only in its key and title.
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        });

        ui.tvYszc.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "隐私协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        });
    }


    /**
     * Reads the total cache size as display text and shows it; any exception from the lookup is
     * rethrown wrapped in a RuntimeException.
     */
    private void loadCache() {
        try {
            String totalCacheSize = AppFileCacheUtils.getTotalCacheSize(mContext);
            ui.tvCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void showError(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void logSuccess() {
        // Shared by logout and account cancellation, so the message is the same for both.
        showError("操作成功");

        // Order matters: login data is cleared, then the refresh event built with false is posted,
        // then the activity finishes, so receivers see the cleared state when they handle the
        // event.
        CommonUtils.clearLoginData();

        EventBus.getDefault().post(FragmentPersonRefresh.getInstance(false));

        finish();
    }

    @Override
    public void updateVersionSuccess(UpdateEntity versionInfo) {
        // The popup cannot be dismissed by tapping outside or pressing back, so the user has to
        // choose confirm or cancel; it is destroyed on dismiss, and each check builds a new one.
        XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false);
        UpdateCenterPopup updateCenterPopup = new UpdateCenterPopup(mContext, versionInfo, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Confirm hands off to the app market through MarketUtils; cancel does nothing.
                MarketUtils.getTools().startMarket(mContext);
            }

            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(updateCenterPopup).show();
    }

}
