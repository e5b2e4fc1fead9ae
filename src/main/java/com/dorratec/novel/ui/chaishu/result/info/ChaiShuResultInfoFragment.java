/*
 * Shows a chapter's result as Markdown, using one of three cases. With no request parameters it
 * renders the bean's stored result. With both parameters and a bean it streams a new result from
 * the server, appending each chunk to rawData and re-rendering the whole text. With only one of
 * the two it shows a dialog that closes the host. setStopView switches between the generating
 * state and the finished state. The finished state clears the shared loading flag in
 * WriteCommonUtils, which the copy button checks.
 */
package com.dorratec.novel.ui.chaishu.result.info;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.databinding.FragmentChaiShuResultInfoBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.chaishu.result.ChaiShuResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;

public class ChaiShuResultInfoFragment extends SimpleFragment {
    /**
     * Binding of this instance's own view, set when this fragment inflates its layout.
     */
    private FragmentChaiShuResultInfoBinding ui;
    /**
     * Holds all streamed chunks so far. It starts empty, so the first render shows only the first
     * chunk.
     */
    private String rawData = "";
    /**
     * Null selects the stored-result case. When a request is made, the map is modified in place by
     * adding the chapter id.
     */
    private HashMap params;
    private ChaiShuChapterBean chapterBean;

    public ChaiShuResultInfoFragment() {
    }

    public ChaiShuResultInfoFragment(ChaiShuChapterBean chapterBean, HashMap params) {
        this.chapterBean = chapterBean;
        this.params = params;
    }

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentChaiShuResultInfoBinding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.lyContent.tvContent.setEnabled(true);
        ui.lyContent.tvContent.setKeyListener(null);
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The case is chosen here: params null with a bean present renders the stored result; both
        // present starts a request; anything else shows the error dialog.
        if (null == params && null != chapterBean) {
            // Both "->" and its escaped form "-&gt;" become " ### " before Markdown rendering.
            MarkDownUtils.setMarkdown(ui.lyContent.tvContent, chapterBean.getResult()
                    .replace("->", " ### ").replace("-&gt;", " ### "));
        } else {
            if (null == params || null == chapterBean) {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () ->
                        getActivity().finish()));
            } else {
                //设置停止说话
                ui.lyContentStop.setOnClickListener(v -> setStopView(false));
                // The chapter id is added to the caller's map so the submitted request carries it.
                params.put("chapterId", chapterBean.getId());
                //开始写作
                setStopView(true);
                WriteCommonUtils.submitQuestion(getActivity(), params, new WriteCommonUtils.OnWriteResult() {
                    @Override
                    public void onWriteResult(String result) {
                        // The replacement runs over the whole accumulated text on each chunk, so
                        // an arrow split across chunks ("-" then ">") is still replaced once both
                        // parts have arrived.
                        rawData = rawData + result;
                        String reg = rawData.replace("->", "### ").replace("-&gt;", " ### ");
                        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, reg);
                    }

                    @Override
                    public void onWriteOver() {
                        // Restores the finished state, which also clears the shared loading flag.
                        setStopView(false);
                    }
                }, HttpApi.BASE_URL + HttpApi.LOAD_CHAI_SHU_SUBMIT);
            }
        }

        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // While the shared flag is set, the text is still incomplete, so copying is refused.
            if (WriteCommonUtils.isIsLoading()) {
                ToastUtils.showShort("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
                ToastUtils.showShort("内容已复制到粘贴板");
            }
        });
    }

    /**
     * Casts the host to ChaiShuResultActivity, so this fragment only works inside that screen.
     * Text selection is turned off while generating and turned back on when finished.
     */
    private void setStopView(boolean isVisible) {
        ui.lyContentStop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ((ChaiShuResultActivity) getActivity()).setOperaView(!isVisible);
        ui.lyContent.imgLoad.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setTextIsSelectable(!isVisible);

        if (isVisible) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared flag on destroy so a leftover loading state does not block copying
        // after this page is gone.
        WriteCommonUtils.setIsLoading(false);
    }
}
