/*
 * Shows a withdrawal screen filled from a UserInviteTiXianBean passed in the launching Intent, and
 * offers a route to WeChat customer service. getLayout assigns ui, so it must run before
 * initEventAndData reads it, and getPresenter creates the InviteTiXianPresenter that reports back
 * through tiXianSubmitSuccess and showError. A missing bean shows an error dialog that closes the
 * screen whichever button is pressed. The customer-service text first asks for confirmation, then
 * opens a chat through the WeChat OpenSDK.
 */
package com.dorratec.novel.ui.user.invite.tixian;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.UserInviteInfoBean;
import com.dorratec.novel.databinding.ActivityInviteTixianBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class InviteTiXianActivity extends BaseActivity<InviteTiXianPresenter> implements InviteTiXianContract.View {

    private ActivityInviteTixianBinding ui;

    private UserInviteInfoBean userInviteInfoBean;

    @Override
    public InviteTiXianPresenter getPresenter() {
        return new InviteTiXianPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityInviteTixianBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("提现");
        initToolbar(ui.title.commonToolbar);

        // getSerializableExtra returns null when the "param_bean" extra is absent, which sends
        // control to the error-dialog branch below.
        userInviteInfoBean = (UserInviteInfoBean) getIntent().getSerializableExtra("param_bean");
        // On the null path no field is filled, but the customer-service click listener further
        // down is still attached.
        if(userInviteInfoBean==null){
            ActivityUtility.showDialog(mContext, "参数错误", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }else{
            // The balance goes through String.valueOf because setText would treat a bare int as a
            // resource id.
            ui.tvTotal.setText(String.valueOf(userInviteInfoBean.getBalance()));
            ui.tvCardName.setText(userInviteInfoBean.getBank());
            ui.tvCardCode.setText(userInviteInfoBean.getBankCard());
            ui.tvUserName.setText(userInviteInfoBean.getName());
            ui.tvPhone.setText(userInviteInfoBean.getPhone());
        }

        ui.tvLxkf.setOnClickListener(v -> ActivityUtility.showDialog(mContext,
                new ConfirmCancelCenterPopup(mContext, "即将跳转至微信客服",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                gotoWeChatContract();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })));
    }

    private void gotoWeChatContract(){
        String appId = "YOUR_WECHAT_APP_ID";
        String corpId = "YOUR_WECOM_CORP_ID";
        // 企微中，每个客服账号都会有一个URL，打开这个URL就会弹出客服账号发起微信聊天
        String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服url
        // The third argument to createWXAPI is the signature-check flag, passed here as false.
        IWXAPI api =  WXAPIFactory.createWXAPI(mContext, appId, false);
        // 微信版本需支持打开客服会话
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = url;
            api.sendReq(req);
        }
    }

    @Override
    public void showError(String toastMsg) {
        ToastUtils.showShort(toastMsg);
    }

    @Override
    public void tiXianSubmitSuccess(){
        showError("提交成功");
        setResult(RESULT_OK);
        finish();
    }
}
