/*
 * Shows a chapter title and its outline in a drawer popup; a null or empty outline shows a tip
 * string instead. The drawer has one button that closes it and hands control back through the
 * ConfirmListener. The constructor only stores values, and all views are wired in onCreate once
 * the layout named by getImplLayoutId exists.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.DrawerPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.ConfirmListener;

/**
 * 大纲检索：抽屉显示本章的章纲，底部按钮去更新章纲（回调 listener）
 */
public class NovelOverflowLoadDrawerPopup extends DrawerPopupView {

    private String title;
    private String overview;
    private ConfirmListener listener;

    /**
     * @param title    章节标题
     * @param overview 章纲内容
     */
    public NovelOverflowLoadDrawerPopup(Context context, String title, String overview, ConfirmListener listener) {
        super(context);
        this.title = title;
        this.overview = overview;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_read_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 与上一章抽屉一样占满屏宽
        ConstraintLayout lyContentBase = findViewById(R.id.ly_content_base);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = lyContentBase.getLayoutParams();
        // Setting the content width to the screen width makes the drawer span the whole screen
        // instead of the layout's own width.
        params.width = dm.widthPixels;
        lyContentBase.setLayoutParams(params);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(overview)
                ? getContext().getString(R.string.load_novel_overflow_content_tip) : overview);
        // The close control dismisses the drawer without calling the listener.
        findViewById(R.id.ly_close).setOnClickListener(v -> dismiss());

        TextView tvUpdate = findViewById(R.id.tv_update);
        // The button is made visible here, so it shows whatever its visibility is in the layout.
        tvUpdate.setVisibility(View.VISIBLE);
        tvUpdate.setText(R.string.to_new_overflow);
        tvUpdate.setBackgroundResource(R.drawable.btn_novel_new_overflow_bg);
        tvUpdate.setOnClickListener(v -> {
            // Dismiss is requested before the listener runs; with a null listener the button only
            // closes the drawer.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
