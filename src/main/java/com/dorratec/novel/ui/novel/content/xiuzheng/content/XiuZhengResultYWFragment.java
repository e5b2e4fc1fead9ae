/*
 * Shows the original text that was passed in when the pager was built, keeps a live approximate
 * character count next to it, and copies the current text to the clipboard on request. The watcher
 * is attached before setText, so the count also reflects the initial content.
 */
package com.dorratec.novel.ui.novel.content.xiuzheng.content;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.databinding.FragmentChaiShuResultYwBinding;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;

public class XiuZhengResultYWFragment extends SimpleFragment{

    /**
     * The binding belongs to this instance and holds the view from its own inflate.
     */
    private FragmentChaiShuResultYwBinding ui;
    private String content;

    /**
     * The no-arg constructor leaves content null, and when the fragment is created this way
     * setText(null) shows an empty field.
     */
    public XiuZhengResultYWFragment() {
    }

    public XiuZhengResultYWFragment(String content) {
        this.content = content;
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentChaiShuResultYwBinding.inflate(getLayoutInflater(),container,false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the string length in chars; for example, a 1200-character text
                // shows 约1200字, labelled as approximate.
                ui.lyContent.tvNum.setText("约"+s.toString().length()+"字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This call must come after addTextChangedListener, otherwise the initial text would not
        // update tvNum.
        ui.lyContent.tvContent.setText(content);

        ui.lyContent.tvCopy.setOnClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("内容已复制到粘贴板");
        });

    }
}
