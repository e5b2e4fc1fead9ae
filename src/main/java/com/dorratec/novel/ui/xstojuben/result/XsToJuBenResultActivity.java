/*
 * Shows the result of converting one chapter in two tabs. It reads the chapter bean and the
 * request parameter map from the intent extras and passes both to a pager adapter, then links the
 * tab strip to the pager. The rewrite button opens the params screen for the same chapter with
 * type 2 and closes this screen. setOperaView lets other code show or hide the operation bar.
 */
package com.dorratec.novel.ui.xstojuben.result;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.databinding.ActivityXsToJuBenResultBinding;
import com.dorratec.novel.ui.chaishu.params.ChaiShuParamsActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

import java.util.HashMap;

public class XsToJuBenResultActivity extends SimpleActivity {

    private XsToJuBenResultFragmentAdapter mAdapter;
    private ActivityXsToJuBenResultBinding ui;
    @Override
    public ViewBinding getLayout() {
        ui = ActivityXsToJuBenResultBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.ivTitleBack.setOnClickListener(v -> {
            onBackPressed();
        });
        ChaiShuChapterBean bean = (ChaiShuChapterBean) getIntent().getSerializableExtra("param_bean");
        // The cast is unchecked; if the extra is absent, getSerializableExtra returns null and
        // null goes to the adapter.
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra("request_params");
        mAdapter = new XsToJuBenResultFragmentAdapter(getSupportFragmentManager(), bean, params);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);

        ui.tvReWrite.setOnClickListener(v -> {
            Params mParams = new Params("param_bean", bean);
            mParams.put("param_string", "转换内容");
            mParams.put("type", 2);
            ActivityUtility.switchTo(mContext, ChaiShuParamsActivity.class, mParams, 273);
            // Closes this screen right after starting the params screen, so going back from there
            // skips this result.
            finish();
        });
    }


    public void setOperaView(boolean isSuccess) {
        // GONE removes the bar from the layout entirely, not just from sight.
        ui.lyOpera.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
    }
}
