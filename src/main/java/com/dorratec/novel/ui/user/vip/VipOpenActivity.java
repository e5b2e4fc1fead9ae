/*
 * Runs the VIP purchase screen: three tabs each show a fragment, the tab fragments start orders
 * through the pay*Submit methods, and payment results come back as a dialog. The flow is submit,
 * then the presenter posts the order, then paySubmitSuccess launches the WeChat or Alipay SDK
 * chosen by payType. Alipay reports back on a worker thread that hands its status to
 * showOrderDialog. WeChat reports through an EventBus event to onGetEventBus. Pressing back as a
 * non-VIP can show a one-time offer popup whose pay button uses the same order path.
 */
package com.dorratec.novel.ui.user.vip;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.PayParamResultEntity;
import com.dorratec.novel.bean.PayResultEntity;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.bean.WxPayResultBean;
import com.dorratec.novel.databinding.ActivityVipOpenBaseBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.user.vip.aixh.VipAixhFragment;
import com.dorratec.novel.ui.user.vip.jchy.VipJchyFragment;
import com.dorratec.novel.ui.user.vip.zyhy.VipZyhyFragment;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.VipOpenCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.VipDialogListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

public class VipOpenActivity extends BaseActivity<VipOpenPresenter> implements VipOpenContract.View {

    /**
     * Assigned in getLayout. initEventAndData reads its views, so it relies on getLayout having
     * run first.
     */
    private ActivityVipOpenBaseBinding ui;
    /**
     * The three tab fragments are built once in initEventAndData and reused on every tab switch,
     * so returning to a tab reattaches the same instance.
     */
    private VipZyhyFragment zyhyFragment;
    private VipJchyFragment jchyFragment;
    private VipAixhFragment aixhFragment;
    /**
     * Set by every submit method before its request goes out. paySubmitSuccess switches on it, so
     * it must describe the most recent order.
     */
    private String payType;
    /**
     * Null until setVipTaoCanBean is called. While null, a back press skips the offer popup and
     * leaves.
     */
    private VipTaoCanBean vipTaoCanBean;
    /**
     * Starts at -1 so that the first switchTitleStyle call, for any index from 0 to 2, passes the
     * same-index guard.
     */
    private int currentIndex = -1;
    /**
     * Makes the offer popup appear at most once for each activity instance.
     */
    private boolean showCoupon = true;

    @Override
    public VipOpenPresenter getPresenter() {
        return new VipOpenPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityVipOpenBaseBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        // Lets the layout draw behind the status bar, which was made transparent on the line
        // above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ui.lyBack.setOnClickListener(v -> onBackPressed());
        zyhyFragment = new VipZyhyFragment();
        jchyFragment = new VipJchyFragment();
        aixhFragment = new VipAixhFragment();
        // The starting tab comes from the "param_int" extra and defaults to 0. It must run after
        // the fragments are built, because switchFragment attaches them.
        switchTitleStyle(getIntent().getIntExtra("param_int", 0));
        ui.lyTitleZyhy.setOnClickListener(v -> switchTitleStyle(0));
        ui.lyTitleJchy.setOnClickListener(v -> switchTitleStyle(1));
        ui.lyTitleAixh.setOnClickListener(v -> switchTitleStyle(2));
        // The answer arrives in loadVipTypeSuccess.
        mPresenter.loadVipType(mContext);
    }

    /**
     * Indexes 0, 1 and 2 are the three tabs. Repeating the current index returns at once, so the
     * same fragment is not replaced again. An index outside 0 to 2 styles every tab as unselected,
     * and switchFragment then leaves the container as it is.
     */
    private void switchTitleStyle(int newIndex) {
        if (newIndex == currentIndex) {
            return;
        }
        currentIndex = newIndex;
        // The selected tab gets a drawable background and the others get a plain color. Tabs 1 and
        // 2 share the same drawable.
        ui.lyTitleZyhy.setBackground(ContextCompat.getDrawable(mContext, newIndex == 0 ? R.drawable.res_vip_zyhy_bg : R.color.text_color12));
        ui.lyTitleJchy.setBackground(ContextCompat.getDrawable(mContext, newIndex == 1 ? R.drawable.res_vip_jchy_bg : R.color.text_color12));
        ui.lyTitleAixh.setBackground(ContextCompat.getDrawable(mContext, newIndex == 2 ? R.drawable.res_vip_jchy_bg : R.color.text_color12));
        ui.viewZyhySolid.setVisibility(newIndex == 0 ? View.VISIBLE : View.GONE);
        ui.viewJchySolid.setVisibility(newIndex == 1 ? View.VISIBLE : View.GONE);
        ui.viewAixhSolid.setVisibility(newIndex == 2 ? View.VISIBLE : View.GONE);
        Typeface typeface_bold = Typeface.DEFAULT_BOLD;
        Typeface typeface_default = Typeface.DEFAULT;
        ui.tvTitleZyhy.setTypeface(newIndex == 0 ? typeface_bold : typeface_default);
        // Only the first title's text color changes with selection. The other two titles keep
        // their layout color and differ only in weight.
        ui.tvTitleZyhy.setTextColor(ContextCompat.getColor(mContext, newIndex == 0 ? R.color.colorTitle : R.color.white));
        ui.tvTitleJchy.setTypeface(newIndex == 1 ? typeface_bold : typeface_default);
        ui.tvTitleAixh.setTypeface(newIndex == 2 ? typeface_bold : typeface_default);
        switchFragment(newIndex);
    }

    /**
     * replace removes whatever is in fragment_container and puts the chosen fragment there. Any
     * other index does nothing.
     */
    public void switchFragment(int index) {
        switch (index) {
            case 0:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, zyhyFragment).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, jchyFragment).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, aixhFragment).commit();
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Stores the package that the back-press popup offers. The last call wins.
     */
    public void setVipTaoCanBean(VipTaoCanBean vipTaoCanBean) {
        this.vipTaoCanBean = vipTaoCanBean;
    }

    /**
     * A logged-in VIP leaves at once. For anyone else, the first press shows the popup if a
     * package is known, and any later press leaves. Example: non-VIP with a package set; first
     * press shows the popup and clears showCoupon; second press calls super.
     */
    @Override
    public void onBackPressed() {
        UserInfoBean userInfoBean = CommonUtils.getLoginData(mContext);
        if (userInfoBean != null && userInfoBean.isVip()) {
            super.onBackPressed();
        } else if (showCoupon) {
            // Cleared before the package check, so a press with no package also uses up the one
            // chance.
            showCoupon = false;
            if (vipTaoCanBean == null) {
                super.onBackPressed();
            } else {
                VipOpenCenterPopup centerPopup = new VipOpenCenterPopup(mContext, vipTaoCanBean, new VipDialogListener() {
                    @Override
                    public void onPay(String vipType, String payType) {
                        VipOpenActivity.this.payType = payType;
                        // The popup's purchase goes through the same endpoint as the first tab's
                        // submit.
                        payZyhySubmit(vipType, VipOpenActivity.this.payType);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel closes the whole screen, not just the popup.
                        VipOpenActivity.this.finish();
                    }
                });
                ActivityUtility.showDialog(mContext, centerPopup);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The four submit methods differ only in their key (vipType or id) and endpoint. Each records
     * payType first, so the response handler knows which SDK to launch.
     */
    public void payZyhySubmit(String vipType, String payType) {
        this.payType = payType;
        HttpParams httpParams = new HttpParams();
        httpParams.put("vipType", vipType);
        httpParams.put("payType", this.payType);
        mPresenter.paySubmit(mContext, httpParams, HttpApi.QUERY_VIP_ZYHY_BUY);
    }

    public void payJchySubmit(String vipType, String payType) {
        this.payType = payType;
        HttpParams httpParams = new HttpParams();
        httpParams.put("vipType", vipType);
        httpParams.put("payType", this.payType);
        mPresenter.paySubmit(mContext, httpParams, HttpApi.QUERY_VIP_JCHY_BUY);
    }

    public void payZiFuSubmit(int id, String payType) {
        this.payType = payType;
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("payType", this.payType);
        mPresenter.paySubmit(mContext, httpParams, HttpApi.QUERY_VIP_ZIFU_BUY);
    }

    public void payAixhSubmit(int id, String payType) {
        this.payType = payType;
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("payType", this.payType);
        mPresenter.paySubmit(mContext, httpParams, HttpApi.LOAD_AIXH_TAOCAN_BUY);
    }

    @Override
    public void loadVipTypeSuccess(String result) {
    }

    @Override
    public void paySubmitSuccess(PayResultEntity resultData) {
        // Only "wx" and "zfb" are handled. Any other payType drops the response without feedback.
        switch (payType) {
            case "wx":
                PayParamResultEntity weChatParam = resultData.getWxParam();
                // sendReq only hands the order to WeChat. The outcome arrives later in
                // onGetEventBus.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
                PayReq request = new PayReq();
                request.appId = weChatParam.getAppid();
                request.partnerId = weChatParam.getPartnerId();
                request.prepayId = weChatParam.getPrepayId();
                request.packageValue = weChatParam.getPackageVal();
                request.nonceStr = weChatParam.getNonceStr();
                request.timeStamp = weChatParam.getTimestamp();
                request.sign = weChatParam.getSign();//签名
                api.sendReq(request);
                break;
            case "zfb":
                String paramZFB = resultData.getZfbParam();
                // payV2 blocks until Alipay returns, so it runs on a new thread. The dialog is
                // posted back with runOnUiThread because views must be touched on the main thread.
                new Thread(() -> {
                    // PayTask needs an Activity, so mContext is cast to one.
                    PayTask alipay = new PayTask((Activity) mContext);
                    Map<String, String> result = alipay.payV2(paramZFB, true);
                    String resultStatus = result.get("resultStatus");
                    // Parsed to int so that Alipay's status and WeChat's status both go through
                    // showOrderDialog.
                    int resultStatusInt = Integer.parseInt(resultStatus);
                    runOnUiThread(() -> showOrderDialog(resultStatusInt));
                }).start();
                break;
        }
    }

    /**
     * 提示支付状态
     */
    private void showOrderStatus(String msg) {
        // Both buttons finish the activity, so every payment outcome closes the screen once the
        // message is dismissed.
        ConfirmCancelCenterPopup centerPopup = new ConfirmCancelCenterPopup(mContext, msg, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                VipOpenActivity.this.finish();
            }

            @Override
            public void onCancel() {
                VipOpenActivity.this.finish();
            }
        });
        ActivityUtility.showDialog(mContext, centerPopup);
    }

    /**
     * One code table serves both SDKs: Alipay statuses such as 9000 and WeChat statuses such as 0
     * and -2. An unlisted code, for example 5000, falls to default.
     */
    private void showOrderDialog(int code) {
        switch (code) {
            case 6001://取消订单
            case -2://用户取消支付
                showOrderStatus("订单已取消");
                break;
            case 9000://支付成功
                showOrderStatus("订单支付成功");
                break;
            case 0://支付成功
                showOrderStatus("订单支付成功");
                break;
            case -1://支付失败
            case 4000://订单支付失败
                showOrderStatus("支付失败");
                break;
            default:
                showOrderStatus("订单支付异常");
                break;
        }
    }

    //监听微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(WxPayResultBean result) {
        // Delivered on the main thread because of ThreadMode.MAIN, so the dialog can be shown
        // directly.
        showOrderDialog(result.status);
    }
}
