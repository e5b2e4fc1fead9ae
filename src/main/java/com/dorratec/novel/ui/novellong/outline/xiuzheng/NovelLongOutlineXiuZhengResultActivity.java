/*
 * Shows the result of a long-novel outline revision as two tabs. It reads the request parameter
 * map and the original outline JSON string from the launching Intent and hands both to the
 * fragment adapter. The tab strip is then linked to the pager. Back navigation goes through a
 * confirm dialog so generated content is not dropped by accident. Activity results are passed on
 * to whichever fragment the adapter reports as current.
 */
package com.dorratec.novel.ui.novellong.outline.xiuzheng;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityNovelXiuZhengBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;

public class NovelLongOutlineXiuZhengResultActivity extends SimpleActivity {

    private ActivityNovelXiuZhengBinding ui;
    private NovelLongOutlineXiuZhengResultFragmentAdapter mAdapter;//fragment适配器

    /**
     * 获取布局文件
     */
    @Override
    public ViewBinding getLayout() {
        // The binding is kept in ui because initEventAndData reads its views.
        return ui = ActivityNovelXiuZhengBinding.inflate(getLayoutInflater());
    }

    /**
     * 实例化控件
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.ivTitleBack.setOnClickListener((v) -> onBackPressed());
        // The map is the request sent to the generation endpoint. If the extra is absent this is
        // null, and the info fragment then shows its parameter error dialog.
        HashMap hashMap = (HashMap) getIntent().getSerializableExtra("request_params");
        // The original outline as a JSON array of outline beans, parsed by the original-text tab.
        String param_string = getIntent().getStringExtra("param_string");

        mAdapter = new NovelLongOutlineXiuZhengResultFragmentAdapter(getSupportFragmentManager(), hashMap, param_string);
        ui.viewpagerContent.setAdapter(mAdapter);
        // Tab labels come from the adapter's getPageTitle.
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);
    }

    @Override
    public void onBackPressed() {
        // Both the title back arrow and the system back end up here. Only confirming finishes the
        // activity; cancelling leaves the screen as it is.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment last set as primary receives the result. The null check covers results
        // arriving before the pager has chosen a page.
        if (mAdapter.getCurrentFragment() != null) {
            mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}
