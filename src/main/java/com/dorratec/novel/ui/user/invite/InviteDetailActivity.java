/*
 * Runs the invite centre screen. On every resume it asks InviteDetailPresenter for the user's
 * invite info, and the presenter answers through loadInviteDetailSuccess or showError. The loaded
 * bean is cached in a field that the click handlers share, and those handlers copy the invite code
 * or open the record, InviteTiXianActivity and TiXianListActivity screens. InviteTiXianActivity is
 * opened for a result, and a RESULT_OK return triggers another load.
 */
package com.dorratec.novel.ui.user.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.UserInviteInfoBean;
import com.dorratec.novel.databinding.ActivityInviteDetailBinding;
import com.dorratec.novel.ui.user.invite.record.InviteListActivity;
import com.dorratec.novel.ui.user.invite.tixian.InviteTiXianActivity;
import com.dorratec.novel.ui.user.invite.tixianrecord.TiXianListActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;

public class InviteDetailActivity extends BaseActivity<InviteDetailPresenter> implements InviteDetailContract.View {

    private ActivityInviteDetailBinding ui;
    /**
     * Null until the first successful load, and replaced on every reload; the copy handler checks
     * it before use.
     */
    private UserInviteInfoBean userInviteInfoBean;

    @Override
    public InviteDetailPresenter getPresenter() {
        return new InviteDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityInviteDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.tvTitle.setText("推广中心");
        ui.title.imgBack.setOnClickListener(view -> onBackPressed());

        ui.lyInviteYqm.setOnClickListener(view -> {
            // the invite info has not been loaded yet
            if (userInviteInfoBean == null) {
                return;
            }
            CommonUtils.copyTextToClipboard(mContext, userInviteInfoBean.getInviteCode());
            // showError is reused here as a plain toast to confirm the copy.
            showError("邀请码已复制");
        });

        ui.lyInviteRecord.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, InviteListActivity.class);
        });

        ui.btnTx.setOnClickListener(view -> {
            // Passes the cached invite info to InviteTiXianActivity under the "param_bean" key.
            Params params = new Params("param_bean", userInviteInfoBean);
            ActivityUtility.switchTo((Context) mContext, InviteTiXianActivity.class, params, 0x111);
        });

        ui.btnTxRecord.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, TiXianListActivity.class);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the totals each time the user comes back from any screen
        // opened here.
        mPresenter.loadInviteDetail(mContext);
    }

    @Override
    public void loadInviteDetailSuccess(UserInviteInfoBean bean) {
        userInviteInfoBean = bean;
        // String.valueOf prints accrue and balance in whatever form the bean holds them,
        // unformatted.
        ui.tvTotal.setText(String.valueOf(userInviteInfoBean.getAccrue()));
        ui.tvTxPrice.setText(String.valueOf(userInviteInfoBean.getBalance()));
        ui.tvYqm.setText("邀请码：" + userInviteInfoBean.getInviteCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 0x111 matches the request code passed when InviteTiXianActivity is opened above.
            case 0x111:
                mPresenter.loadInviteDetail(mContext);
                break;
        }
    }

    @Override
    public void showError(String error) {
        // Errors and info messages both surface as short toasts.
        ToastUtils.showShort(error);
    }
}
