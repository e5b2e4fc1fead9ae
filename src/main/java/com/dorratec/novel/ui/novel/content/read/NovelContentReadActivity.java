/*
 * Shows a title and a body taken from the launching intent's "title" and "content" extras, with
 * the layout extending under the status bar. A back arrow closes the screen, and a missing extra
 * leaves that text view empty.
 */
package com.dorratec.novel.ui.novel.content.read;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityNovelContentReadBinding;
import com.dorratec.novel.util.ActivityUtility;

/**
 * 点击内容跳转进行阅读
 */

public class NovelContentReadActivity extends SimpleActivity {

    private ActivityNovelContentReadBinding ui;

    @Override
    public ViewBinding getLayout() {
        // The binding is stored in ui as it is returned, and initEventAndData relies on ui having
        // been set here.
        return ui = ActivityNovelContentReadBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        // 设置全屏扩展
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The back arrow goes through onBackPressed, so it behaves exactly like the system back
        // key.
        ui.imgBack.setOnClickListener(v -> onBackPressed());

        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        ui.tvTitle.setText(title);
        ui.tvContent.setText(content);
    }

}
