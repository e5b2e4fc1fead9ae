/*
 * Lets the user pick a VIP package and a payment method, then pay. initEventAndData wires the
 * views and asks the presenter for packages and privileges, which come back through
 * loadTaoCanSuccess and loadTeQuanSuccess to fill the two adapters. submit checks login, a
 * non-empty package list and the agreement box before paySubmit sends the selected package and
 * method. paySubmitSuccess then starts the SDK that matches payType. Both payment paths end in
 * showOrderDialog: Alipay through a worker thread that posts back to the UI thread, and WeChat
 * through an event bus message that is handled only while the app pay status is 2.
 */
package com.dorratec.novel.ui.main.vip;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.novel.app.AINovelApp;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.PayParamResultEntity;
import com.dorratec.novel.bean.PayResultEntity;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.bean.VipTeQuanIconBean;
import com.dorratec.novel.bean.WxPayResultBean;
import com.dorratec.novel.databinding.ActivityVipOpenBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.user.tequan.VipTeQuanActivity;
import com.dorratec.novel.ui.user.vip.VipOpenContract;
import com.dorratec.novel.ui.user.vip.VipOpenPresenter;
import com.dorratec.novel.ui.user.vip.VipTaoCanAdapter;
import com.dorratec.novel.ui.user.vip.VipTeQuanAdapter;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipOpenFragment extends BaseFragment<VipOpenPresenter> implements VipOpenContract.View {


    /**
     * Current payment method, either "wx" or "zfb". It defaults to WeChat and is read both when
     * the order is sent and when the response chooses which SDK to start.
     */
    private String payType = "wx";

    private ActivityVipOpenBinding ui;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return (ui = ActivityVipOpenBinding.inflate(getLayoutInflater(), container, false));
    }

    @Override
    public VipOpenPresenter getPresenter() {
        return new VipOpenPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.lyBack.setVisibility(View.GONE);

        ui.tvHyxy.setOnClickListener(v -> {
            Params mParams = new Params("system_webview_load_title", "会员协议");
            // The protocol page is chosen by appending its key to the public protocol URL.
            mParams.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "hyxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, mParams);
        });


        mVipAdapter = new VipTeQuanAdapter(mContext);
        // Privilege icons are laid out four per row.
        ui.recyclerVipTequan.setLayoutManager(new GridLayoutManager(mContext, 4));
        ui.recyclerVipTequan.setAdapter(mVipAdapter);


        mTaoCanAdapter = new VipTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);

        mTaoCanAdapter.setOnItemClickListener((view, position) -> {
            // The stored index is what getCurrentType later sends as vipType, so a tap both
            // redraws the list and changes which package is ordered.
            mTaoCanAdapter.setCurrentIndex(position);
            mTaoCanAdapter.postChange();
            showCouponView(mTaoCanAdapter.getItem(position));

        });

        // Tapping a radio button forwards to its row, so both routes go through setPayType, which
        // keeps exactly one button checked.
        ui.radioWx.setOnClickListener(v -> ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v -> ui.lyPayZfb.performClick());

        ui.lyPayWx.setOnClickListener(v -> setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v -> setPayType("zfb"));

        ui.btnSubmit.setOnClickListener(v -> submit());

        ui.tvQybd.setOnClickListener(view -> ActivityUtility.switchTo(mContext, VipTeQuanActivity.class));


        mPresenter.loadTaoCan(mContext);
        mPresenter.loadTeQuan(mContext);

    }


    @Override
    public void onResume() {
        super.onResume();
        // marks this screen as the origin of WeChat pay results
        AINovelApp.setPayStatus(2);
    }

    private void showCouponView(VipTaoCanBean bean) {
        // The coupon row is hidden when the package has no coupon text. Otherwise the amount is
        // shown as a deduction, so a coupon of "5" reads "- ¥5".
        ui.lyCoupon.setVisibility(TextUtils.isEmpty(bean.getCoupon()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(bean.getCoupon())) {
            ui.tvCoupon.setText("- ¥" + bean.getCoupon());
        }
    }

    private void setPayType(String type) {
        payType = type;

        ui.radioWx.setChecked(payType.equals("wx"));
        ui.radioZfb.setChecked(payType.equals("zfb"));
    }


    private void submit() {

        // When the user is not logged in, submit does nothing further here.
        if (CommonUtils.isLogin(mContext)) {

            // An empty package list means loading failed or has not finished. The popup offers to
            // call loadTaoCan again so no order is sent without a package.
            if (mTaoCanAdapter.getDataSet().isEmpty()) {
                ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "套餐获取失败,重新加载？", new ConfirmCancelListener() {

                    @Override
                    public void onConfirm() {
                        mPresenter.loadTaoCan(mContext);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
                return;
            }

            if (!ui.chxAgree.isChecked()) {
                ActivityUtility.showDialog(mContext, "同意会员服务协议", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming ticks the box and clicks submit again, so every check reruns
                        // from the top with the agreement accepted.
                        ui.chxAgree.setChecked(true);
                        ui.btnSubmit.performClick();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            }

            paySubmit(mTaoCanAdapter.getCurrentType(), payType);
        }

    }

    private VipTaoCanAdapter mTaoCanAdapter;

    private void paySubmit(String vipType, String payType) {
        HttpParams mParams = new HttpParams();
        // The selected package type and the payment method are the only parameters sent with the
        // order.
        mParams.put("vipType", vipType);
        mParams.put("payType", payType);
        mPresenter.paySubmit(mContext, mParams);

    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> data) {
        mTaoCanAdapter.update(data);
        mTaoCanAdapter.postChange();

        // The first package's coupon is shown before any tap. An empty list leaves the coupon row
        // as it was.
        if (!data.isEmpty()) {
            showCouponView(data.get(0));
        }
    }

    @Override
    public void paySubmitSuccess(PayResultEntity mResultEntity) {

        // The SDK is chosen from the current payType field, not from the response.
        switch (payType) {
            case "wx":
                PayParamResultEntity mWxParamResultEntity = mResultEntity.getWxParam();
                // Each PayReq field is copied from the parameters the server returned. sendReq
                // hands the request to WeChat, and the outcome arrives later through
                // onGetEventBus.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", false);
                PayReq req = new PayReq();
                req.appId = mWxParamResultEntity.getAppid();
                req.partnerId = mWxParamResultEntity.getPartnerId();
                req.prepayId = mWxParamResultEntity.getPrepayId();
                req.packageValue = mWxParamResultEntity.getPackageVal();
                req.nonceStr = mWxParamResultEntity.getNonceStr();
                req.timeStamp = mWxParamResultEntity.getTimestamp();
                req.sign = mWxParamResultEntity.getSign();
                wxApi.sendReq(req);

                break;
            case "zfb":
                String orderInfo = mResultEntity.getZfbParam();
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread. mContext
                // must be an Activity for both PayTask and runOnUiThread. The parsed resultStatus
                // is posted back to the UI thread because views may only change there.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask((Activity) mContext);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    int status = Integer.parseInt(result.get("resultStatus"));
                    ((Activity) mContext).runOnUiThread(() -> showOrderDialog(status));

                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;

        }

    }


    private VipTeQuanAdapter mVipAdapter;

    @Override
    public void loadTeQuanSuccess(List<VipTeQuanIconBean> data) {
        // Replaces the privilege grid's items and redraws it.
        mVipAdapter.update(data);
        mVipAdapter.postChange();
    }


    private boolean showCoupon = true;


    private void showOrderStatus(String msg) {
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, msg, null));
    }

    /**
     * Maps status codes from both SDKs to one message: 9000, 4000 and 6001 arrive from the Alipay
     * thread, and 0, -1 and -2 arrive from the WeChat event. Any other value shows the default
     * message.
     */
    private void showOrderDialog(int payStatus) {
        switch (payStatus) {
            case 9000: //  订单支付成功
                showOrderStatus("订单支付成功");

                break;
            case 4000: //  订单支付失败
                showOrderStatus("支付失败");

                break;
            case 6001: //  订单取消
            case -2: //  订单取消
                showOrderStatus("订单已取消");

                break;
            case -1://  订单支付失败
                showOrderStatus("支付失败");

                break;
            case 0://  订单支付成功
                showOrderStatus("订单支付成功");

                break;
            default: //  订单支付异常
                showOrderStatus("订单支付异常");

                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(WxPayResultBean bean) {

        // The result is handled only while the pay status set in onResume is still 2, so a WeChat
        // result meant for a screen that set a different value is ignored here.
        if (AINovelApp.getPayStatus() == 2) {
            showOrderDialog(bean.status);
        }
    }
}
