/*
 * Shows the chapter's original text with a live character count and a button that copies the text.
 * The text watcher is added before setText, so the first setText already fills the count. If these
 * two steps were swapped, the count would stay blank until the next edit.
 */
package com.dorratec.novel.ui.xstojuben.result.content;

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

public class XsToJuBenResultYWFragment extends SimpleFragment {
    /**
     * The binding belongs to this instance and holds the view from its own inflate.
     */
    private FragmentChaiShuResultYwBinding ui;
    private ChaiShuChapterBean chapterBean;
    /**
     * The framework recreates fragments with this constructor, which leaves chapterBean null, so
     * the content is set to null.
     */
    public XsToJuBenResultYWFragment() {
    }

    public XsToJuBenResultYWFragment(ChaiShuChapterBean bean) {
        this.chapterBean = bean;
    }
    @Override
    public ViewBinding getLayout(ViewGroup containerView) {
        ui = FragmentChaiShuResultYwBinding.inflate(getLayoutInflater(), containerView, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the UTF-16 characters of the whole text; for example, the text 你好 shows
                // 约2字.
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        ui.lyContent.tvContent.setText(chapterBean == null ? null : chapterBean.getContent());
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // Copies the text as currently shown, not the bean's content, so later changes to the
            // view are included.
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("内容已复制到粘贴板");
        });

    }


}
