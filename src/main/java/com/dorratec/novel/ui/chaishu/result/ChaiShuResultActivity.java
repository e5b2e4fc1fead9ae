/*
 * Hosts the result screen for one chapter. It reads a chapter bean and an optional
 * request-parameter map from the launching intent and hands both to a two-page adapter shown under
 * a tab strip. It also offers two follow-up actions that open ChaiShuParamsActivity. The info page
 * calls setOperaView to hide the bottom action bar while a result is being generated.
 */
package com.dorratec.novel.ui.chaishu.result;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.databinding.ActivityChaiShuResultBinding;
import com.dorratec.novel.ui.chaishu.params.ChaiShuParamsActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

import java.util.HashMap;

public class ChaiShuResultActivity extends SimpleActivity {

    private ChaiShuResultFragmentAdapter mAdapter;
    private ActivityChaiShuResultBinding ui;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityChaiShuResultBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.ivTitleBack.setOnClickListener(v -> onBackPressed());

        ChaiShuChapterBean bean = (ChaiShuChapterBean) getIntent().getSerializableExtra("param_bean");
        // May be null when the extra is absent; the info page then shows the bean's stored result
        // instead of requesting a new one.
        HashMap params = (HashMap) getIntent().getSerializableExtra("request_params");
        mAdapter = new ChaiShuResultFragmentAdapter(getSupportFragmentManager(), bean, params);
        ui.viewpagerContent.setAdapter(mAdapter);
        // Tab labels are taken from the adapter's page titles.
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);

        ui.tvWrite.setOnClickListener(v -> {
            Params param = new Params("param_bean", bean);
            param.put("param_string", "仿写内容");
            param.put("type", 1);
            // Started for a result with request code 273, and this screen stays open underneath,
            // unlike the re-run action below, which finishes it.
            ActivityUtility.switchTo(mContext, ChaiShuParamsActivity.class, param, 273);
        });

        ui.tvReWrite.setOnClickListener(v -> {
            Params param = new Params("param_bean", bean);
            param.put("param_string", "重新拆书");
            ActivityUtility.switchTo(mContext, ChaiShuParamsActivity.class, param);
            finish();
        });
    }

    /**
     * Called by the info page: hidden while generation runs and shown again when it ends or is
     * stopped.
     */
    public void setOperaView(boolean isVisible) {
        ui.lyOpera.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
