/*
 * Lets the user pick between two server environments with radio buttons and applies the choice on
 * confirm. The stored "ip_config_setting" flag decides which button starts checked. Confirming
 * overwrites the static base URLs in HttpApi, saves the flag, shows a toast, notifies the listener
 * and dismisses.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmListener;

/**
 * 设置IP提示信息
 */

public class SettingIpCenterPopup extends CenterPopupView {
    private ConfirmListener mConfirmlListener;

    public SettingIpCenterPopup(@NonNull Context context, ConfirmListener listener) {
        super(context);
        mConfirmlListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_ip_setting_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        RadioButton radioButton = findViewById(R.id.radio_bd);
        RadioButton xsButton = findViewById(R.id.radio_xs);
        // Defaults to true, so with nothing stored the radio_bd option starts checked.
        boolean isBd = CommonUtils.getBoolean("ip_config_setting", true);
        radioButton.setChecked(isBd);
        xsButton.setChecked(!isBd);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The static fields are written directly, so requests built from them after this point
            // use the new base. The saved flag lets the next opening show the same choice.
            if (radioGroup.getCheckedRadioButtonId() == R.id.radio_bd) {
                HttpApi.BASE_URL = "http://192.168.1.88:8081";
                HttpApi.BASE_WEB_LOGIN_URL = "http://192.168.1.47:8080";
                CommonUtils.put("ip_config_setting", true);
            } else {
                HttpApi.BASE_URL = "https://api.service.example/rest";
                HttpApi.BASE_WEB_LOGIN_URL = "https://api.service.example/nllogin.html";
                CommonUtils.put("ip_config_setting", false);
            }
            ToastUtils.showShort("环境已切换");
            if (mConfirmlListener != null) {
                mConfirmlListener.onConfirm();
            }
            dismiss();
        });
    }
}
