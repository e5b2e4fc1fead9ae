/*
 * Shows the text of one book-breakdown chapter. The chapter passed in as the "param_bean" extra
 * supplies only its id; the presenter then fetches the full chapter, and loadDetailSuccess shows
 * its content. The menu button opens the parameter editor with the loaded chapter under request
 * code 273. When that editor returns RESULT_OK, this screen closes too rather than reloading.
 */
package com.dorratec.novel.ui.chaishu.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.databinding.ActivityChaiShuContentBinding;
import com.dorratec.novel.ui.chaishu.params.ChaiShuParamsActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

/**
 * ---------------------我的拆书-正文内容------------------------
 */
public class ChaiShuContentActivity extends BaseActivity<ChaiShuContentPresenter> implements ChaiShuContentContract.View {

    private ActivityChaiShuContentBinding ui;
    /**
     * Stays null until loadDetailSuccess runs, so tapping the menu before the detail arrives
     * passes null to the editor.
     */
    private ChaiShuChapterBean chapterBean;

    @Override
    public ChaiShuContentPresenter getPresenter() {
        return new ChaiShuContentPresenter(this);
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

        //---编辑------------------------
        ui.tvMenu.setOnClickListener(v -> {
            Params params = new Params("param_bean", chapterBean);
            params.put("param_string", "拆解内容");
            // 273 is the request code that onActivityResult matches below; the two must stay in
            // step.
            ActivityUtility.switchTo(mContext, ChaiShuParamsActivity.class, params, 273);
        });

        //----接收章节参数------------------------
        ChaiShuChapterBean bean = (ChaiShuChapterBean) getIntent().getSerializableExtra("param_bean");
        if (bean == null) {
            // Without a chapter there is no id to load, so the only way forward is a dialog whose
            // confirm closes the screen.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> finish()));
        } else {
            mPresenter.loadDetail(mContext, bean.getId());
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(ChaiShuChapterBean bean) {
        // The fetched bean replaces the one from the intent, so the editor receives the full
        // server copy.
        chapterBean = bean;

        ui.tvContent.setText(chapterBean.getContent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed edits leave the screen open with its current content.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 273:
                //---编辑返回-------------------------
                finish();
                break;
        }
    }
}
