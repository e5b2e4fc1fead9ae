/*
 * Shows a two-tab pager holding an imitation text and its source chapter, and hands the intent's
 * chapter bean, request params and history record to the pager adapter. The bottom bar's save and
 * share buttons read the current text through the info fragment's static getContent. The info
 * fragment calls setOperaView to hide that bar while text is being generated and to show it again
 * when generation ends. The rewrite and copy buttons of the bottom bar are always hidden on this
 * page.
 */
package com.dorratec.novel.ui.chaishu.fangxie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.bean.ChaiShuFangXieRecordBean;
import com.dorratec.novel.databinding.ActivityChaiShuFangXieBinding;
import com.dorratec.novel.ui.chaishu.fangxie.info.ChaiShuFangXieInfoFragment;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.ToastUtils;

import java.util.HashMap;

/**
 * 仿写功能页面
 */
public class ChaiShuFangXieActivity extends SimpleActivity {

    private ActivityChaiShuFangXieBinding ui;
    private ChaiShuChapterBean chapterBean;
    private ChaiShuFangXieFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // The binding is stored in ui as part of the return, so ui is set before initEventAndData
        // runs.
        return ui = ActivityChaiShuFangXieBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.ivTitleBack.setOnClickListener(v -> onBackPressed());

        chapterBean = (ChaiShuChapterBean) getIntent().getSerializableExtra("param_bean");

        // When the page is opened from FangXieListAdapter.loadRecordDetail, only "recordBean" and
        // "param_bean" are sent, so params is null here and the info fragment starts in history
        // mode.
        HashMap params = (HashMap) getIntent().getSerializableExtra("request_params");
        ChaiShuFangXieRecordBean.MimicsBean recordBean = (ChaiShuFangXieRecordBean.MimicsBean) getIntent().getSerializableExtra("recordBean");
        mAdapter = new ChaiShuFangXieFragmentAdapter(getSupportFragmentManager(), chapterBean, params, recordBean);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);
        ui.lyBottom.imgReWrite.setVisibility(View.GONE);
        ui.lyBottom.imgCopy.setVisibility(View.GONE);
        ui.lyBottom.imgSave.setOnClickListener(v -> saveTextToFile());
        ui.lyBottom.imgShare.setOnClickListener(v ->
                FileUtils.shareFile(mContext, ChaiShuFangXieInfoFragment.getContent(), chapterBean.getTitle()));
    }

    private void saveTextToFile() {
        // The file name is the current time in milliseconds plus ".txt", so each save gets a new
        // name; the toast depends only on whether a Uri came back.
        Uri uri = FileUtils.saveTextToFile(mContext, ChaiShuFangXieInfoFragment.getContent(), System.currentTimeMillis() + ".txt");
        ToastUtils.showShort(uri != null ? "保存成功" : "保存失败");
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * Called with true when generation has finished, which makes the bottom bar visible.
     */
    public void setOperaView(boolean isOver) {
        ui.fragmentBottom.setVisibility(isOver ? View.VISIBLE : View.GONE);
    }
}
