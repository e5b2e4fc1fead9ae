/*
 * Shows a sample outline text. The title and an outline id come from the launching intent, and the
 * presenter fetches the text for that id. The result is rendered as HTML in a text view. A missing
 * or empty id falls back to a fixed id, and failures appear as a short toast.
 */
package com.dorratec.novel.ui.novel.outline.demo;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.databinding.ActivityOutlineDemoBinding;
import com.dorratec.novel.util.ToastUtils;

public class TextOutlineDemoActivity extends BaseActivity<TextOutlineDemoPresenter> implements TextOutlineDemoContract.View {

    private ActivityOutlineDemoBinding ui;

    @Override
    public TextOutlineDemoPresenter getPresenter() {
        return new TextOutlineDemoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Storing the binding in ui while returning it is what gives initEventAndData and
        // getOutlineDemoSuccess access to the inflated views.
        return ui = ActivityOutlineDemoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("param_string");
        ui.title.titleName.setText(title);
        initToolbar(ui.title.commonToolbar);

        final String param = getIntent().getStringExtra("param_bean");
        mPresenter.getOutlineDemo(mContext, TextUtils.isEmpty(param) ? "70746522759489" : param);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getOutlineDemoSuccess(String data) {
        // HTML parsing collapses plain line breaks, so each newline becomes <br/> first; "A\nB"
        // then renders on two lines.
        ui.tvDemoStr.setText(Html.fromHtml(data.replace("\n", "<br/>")));
    }
}
