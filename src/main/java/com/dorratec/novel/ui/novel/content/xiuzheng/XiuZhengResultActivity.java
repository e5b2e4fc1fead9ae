/*
 * Hosts a two-tab pager of revision results. It reads the serialized request map and the original
 * text from the launching intent, hands both to XiuZhengResultFragmentAdapter, and links the tab
 * bar to the pager. Every back action, including the title back button, goes through a
 * confirmation dialog before the activity finishes.
 */
package com.dorratec.novel.ui.novel.content.xiuzheng;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityNovelXiuZhengBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;

public class XiuZhengResultActivity extends SimpleActivity {

    private ActivityNovelXiuZhengBinding ui;
    private XiuZhengResultFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelXiuZhengBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.ivTitleBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // The extra is cast without a type check, and a missing extra yields null, which the info
        // fragment handles as a parameter error.
        @SuppressWarnings("unchecked")
        HashMap requestParams = (HashMap) getIntent().getSerializableExtra("request_params");
        String paramString = getIntent().getStringExtra("param_string");

        mAdapter = new XiuZhengResultFragmentAdapter(getSupportFragmentManager(), requestParams, paramString);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);

    }

    @Override
    public void onBackPressed() {
        // Only onConfirm finishes the activity; cancelling leaves the screen and any generation in
        // progress untouched.
        ActivityUtility.showDialog(mContext, "退出将会丢失本次生成的内容，确认退出吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
