/*
 * Shows a chapter's text and lets the user move on to a parameters screen to convert it. The
 * chapter passed in the intent only supplies its id. The presenter loads the full chapter, and
 * loadDetailSuccess displays it. When the parameters screen returns RESULT_OK for request 273,
 * this screen closes too.
 */
package com.dorratec.novel.ui.xstojuben.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.databinding.ActivityChaiShuContentBinding;
import com.dorratec.novel.ui.chaishu.params.ChaiShuParamsActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

public class XsToJuBenContentActivity extends BaseActivity<XsToJuBenContentPresenter> implements XsToJuBenContentContract.View {
    private ActivityChaiShuContentBinding ui;
    /**
     * Chapter taken from the server response, not from the intent. It stays null until
     * loadDetailSuccess runs, and it is the object the menu button forwards.
     */
    private ChaiShuChapterBean chapterBean;

    @Override
    public XsToJuBenContentPresenter getPresenter() {
        return new XsToJuBenContentPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityChaiShuContentBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("正文内容");
        initToolbar(ui.commonToolbar);

        ui.tvMenu.setText(getString(R.string.xs_to_ju_ben_submit_tip));
        ui.tvMenu.setOnClickListener(view -> {
            Params params = new Params("param_bean", chapterBean);
            params.put("param_string", "转换内容");
            // The extras carry the loaded chapter, a label string and type 2 to
            // ChaiShuParamsActivity. The value 273 is the request code matched in
            // onActivityResult.
            params.put("type", 2);
            ActivityUtility.switchTo(mContext, ChaiShuParamsActivity.class, params, 273);
        });

        ChaiShuChapterBean bean = (ChaiShuChapterBean) getIntent().getSerializableExtra("param_bean");
        // Without a chapter there is no id to load. A dialog is shown, the activity finishes once
        // the user confirms, and the return skips the load below.
        if (bean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> {
                finish();
            }));
            return;
        }
        mPresenter.loadDetail(mContext, bean.getId());
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadDetailSuccess(ChaiShuChapterBean bean) {
        chapterBean = bean;
        ui.tvContent.setText(chapterBean.getContent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 273:
                finish();
                break;
        }
    }

}
