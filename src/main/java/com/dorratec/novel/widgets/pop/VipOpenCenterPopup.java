/*
 * Membership purchase popup showing package prices, a countdown shared across openings, a payment
 * method choice and an agreement check. The countdown start time is kept under
 * "system_coupon_time_start" and restarts only after ten minutes have passed, so reopening the
 * popup continues the same countdown. The price drops trailing zeros, so 20.00 shows as 20.
 * Submitting with the agreement unchecked first asks for consent, then calls onPay with the
 * package type and the chosen pay type. onDestroy cancels the timer.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.VipDialogListener;

/**
 * 会员购买提示弹框
 */

public class VipOpenCenterPopup extends CenterPopupView {
    /**
     * Epoch milliseconds at which the current ten-minute window began.
     */
    private long time;
    private CountDownTimer mCountDownTimer;
    private VipTaoCanBean vipTaoCanBean;
    private VipDialogListener vipDialogListener;
    private String payType = "wx";//wx  微信支付 zfb支付宝支付
    private RadioButton payWx, payZfb;
    private LinearLayout lyWx, lyZfb;
    private AppCompatCheckBox agreeXy;

    public VipOpenCenterPopup(@NonNull Context context, VipTaoCanBean vipTaoCanBean, VipDialogListener listener) {
        super(context);
        this.vipDialogListener = listener;
        this.vipTaoCanBean = vipTaoCanBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_back_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With no stored value (0), or with a window older than ten minutes, a new window starts
        // now and is saved.
        time = CommonUtils.getLong("system_coupon_time_start", 0);
        if (time == 0 || (System.currentTimeMillis() - time >= 10 * 60 * 1000L)) {
            time = System.currentTimeMillis();
            CommonUtils.put("system_coupon_time_start", time);
        }
        TextView tvTimeH = findViewById(R.id.tv_time_h);
        TextView tvTimeM = findViewById(R.id.tv_time_m);
        TextView tvTimeS = findViewById(R.id.tv_time_s);
        // Remaining time is ten minutes minus what has passed since the window started. If it
        // started 4 minutes ago, the timer runs for 6 minutes, ticking every 10 ms.
        mCountDownTimer = new CountDownTimer((10 * 60 * 1000L - System.currentTimeMillis() + time), 10) {
            @Override
            public void onTick(long l) {
                // Splits the remaining milliseconds into whole hours (the first value), h minutes
                // within the hour, m seconds and ms hundredths. For l = 125,430: l/1000 = 125, so
                // day is 0, h is 2, m is 5, and ms is (125,430 - 120,000 - 5,000)/10 = 43, shown
                // as 02, 05, 43.
                int day = (int) (l / 1000 / 3600);
                int h = (int) (l / 1000 % 3600 / 60);
                int m = (int) (l / 1000 % 3600 % 60);
                int ms = (int) (l - day * 3600000L - h * 1000 * 60 - m * 1000) / 10;

                // Values below 10 get a leading zero so each field shows two digits.
                tvTimeH.setText(String.valueOf(h < 10 ? ("0" + h) : h));
                tvTimeM.setText(String.valueOf(m < 10 ? ("0" + m) : m));
                tvTimeS.setText(String.valueOf(ms < 10 ? ("0" + ms) : ms));
            }

            @Override
            public void onFinish() {
            }
        }.start();

        ((TextView) findViewById(R.id.tv_yuanjia_l)).setText(getContext().getString(R.string.vip_yuanjia_tip, vipTaoCanBean.getOriginalCost()));
        ((TextView) findViewById(R.id.tv_yuanjia_r)).setText(getContext().getString(R.string.vip_yuanjia_tip, vipTaoCanBean.getOriginalCost()));
        ((TextView) findViewById(R.id.tv_coupon_price)).setText(getContext().getString(R.string.vip_coupon_price_tip, vipTaoCanBean.getCoupon()));
        ((TextView) findViewById(R.id.tv_price)).setText(getContext().
                getString(R.string.vip_xianjia_tip, vipTaoCanBean.getPrice().stripTrailingZeros().toPlainString(), vipTaoCanBean.getTypeName()));
        // Opens the membership agreement in WebViewActivity, passing a title and a URL built from
        // DRAW_PUBLIC_PROTOCOL plus "hyxy".
        findViewById(R.id.tv_hyxy).setOnClickListener(view1 -> {
            Params params = new Params("system_webview_load_title", "会员协议");
            params.put("system_webview_load_url", (HttpApi.DRAW_PUBLIC_PROTOCOL + "hyxy"));
            ActivityUtility.switchTo(getContext(), WebViewActivity.class, params);
        });
        agreeXy = findViewById(R.id.chx_agree);
        lyWx = findViewById(R.id.ly_pay_wx);
        lyZfb = findViewById(R.id.ly_pay_zfb);
        // Both a row and its radio button lead to setPayType; each radio button forwards to its
        // row through performClick.
        lyWx.setOnClickListener(view -> {
            setPayType("wx");
        });
        lyZfb.setOnClickListener(view -> {
            setPayType("zfb");
        });
        payWx = findViewById(R.id.radio_wx);
        payZfb = findViewById(R.id.radio_zfb);
        payWx.setOnClickListener(view -> lyWx.performClick());
        payZfb.setOnClickListener(view -> lyZfb.performClick());
        // Nothing happens when no listener was given, because the payment call always goes through
        // vipDialogListener.
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            if (vipDialogListener != null) {
                if (!agreeXy.isChecked()) {
                    // Confirming the consent dialog ticks the box and pays at once; cancelling
                    // leaves the popup open and sends nothing.
                    ActivityUtility.showDialog(getContext(), "同意会员服务协议", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            agreeXy.setChecked(true);
                            vipDialogListener.onPay(vipTaoCanBean.getType(), payType);
                            dismiss();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    vipDialogListener.onPay(vipTaoCanBean.getType(), payType);
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            if (vipDialogListener != null) {
                vipDialogListener.onCancel();
            }
            dismiss();
        });
    }

    /**
     * Sets both radio buttons from payType, so for "wx" or "zfb" exactly one of them is checked.
     */
    private void setPayType(String type) {
        payType = type;
        payWx.setChecked(payType.equals("wx"));
        payZfb.setChecked(payType.equals("zfb"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 10 ms ticks so they no longer write to this popup's text views after it is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
