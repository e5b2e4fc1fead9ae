/*
 * Shows the chapter's original content read-only, with a live character count and a button that
 * copies the text to the clipboard. The bean arrives through the constructor. The no-argument
 * constructor leaves it null, and then the text is set to null and nothing is shown. The count
 * watcher is registered before the text is set, so the first count already reflects the loaded
 * content.
 */
package com.dorratec.novel.ui.chaishu.result.content;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.databinding.FragmentChaiShuResultYwBinding;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;

public class ChaiShuResultYWFragment extends SimpleFragment {
    /**
     * The binding belongs to this instance and holds the view from its own inflate.
     */
    private FragmentChaiShuResultYwBinding ui;
    private ChaiShuChapterBean chapterBean;

    public ChaiShuResultYWFragment() {
    }

    /**
     * The bean is kept only in a field, not in the fragment arguments, so an instance recreated
     * through the empty constructor has no bean.
     */
    public ChaiShuResultYWFragment(ChaiShuChapterBean chapterBean) {
        this.chapterBean = chapterBean;
    }

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentChaiShuResultYwBinding.inflate(getLayoutInflater(), parent, false);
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
                // Counts UTF-16 characters, including spaces and line breaks; for example, "你好 a"
                // gives "约4字".
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ui.lyContent.tvContent.setText(chapterBean == null ? null : chapterBean.getContent());
        ui.lyContent.tvContent.setEnabled(true);
        // A null key listener blocks keyboard input, so the text stays read-only while the view
        // remains enabled for scrolling and selection.
        ui.lyContent.tvContent.setKeyListener(null);

        ui.lyContent.tvCopy.setOnClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("内容已复制到粘贴板");
        });
    }
}
