/*
 * Centered popup that reads the logged-in user's data and shows today's free word quota and the
 * remaining paid word quota. Cancel only dismisses; buy opens VipOpenActivity with param_int set
 * to 2, then dismisses.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;

/**
 * 类描述：次数不够 购买会员弹窗
 */
public class AixhCountCenterPopup extends CenterPopupView {

    public AixhCountCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_aixh_count_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvFreeCount = findViewById(R.id.tv_free_count);
        TextView tvPayCount = findViewById(R.id.tv_pay_count);
        // The quotas are read once, when the popup is created, and are not refreshed while it is
        // open.
        UserInfoBean info = CommonUtils.getLoginData(getContext());
        tvFreeCount.setText("今日免费额度：" + info.getFreeReduce()+"字");
        tvPayCount.setText("剩余付费额度：" + info.getPayReduce()+"字");


        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            Params params = new Params("param_int", 2);
            ActivityUtility.switchTo(getContext(), VipOpenActivity.class, params);
            dismiss();
        });

    }
}
