/*
 * Shows one chapter's converted result as rendered markdown, either from a result already stored
 * on the chapter or streamed live from the server. With params present, the chapter id is added to
 * them and WriteCommonUtils.submitQuestion streams text chunks. Each chunk is appended to rawData,
 * and the whole text is rendered again. setStopView switches between the generating and finished
 * states, updating these views, the host activity and the static loading flag in WriteCommonUtils,
 * which also gates copying.
 */
package com.dorratec.novel.ui.xstojuben.result.info;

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
import com.dorratec.novel.ui.xstojuben.result.XsToJuBenResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;

public class XsToJuBenResultInfoFragment extends SimpleFragment {
    /**
     * Binding of this instance's own view, set when this fragment inflates its layout.
     */
    private FragmentChaiShuResultInfoBinding ui;

    /**
     * Streamed text collected so far; it starts empty and only grows, so each new chunk is
     * rendered together with everything before it.
     */
    private String rawData = "";
    private ChaiShuChapterBean chapterBean;
    /**
     * Request fields for the submit call; the chapter id is written into this same map, so the
     * caller's map is changed.
     */
    private HashMap params;

    /**
     * Leaves chapterBean and params null, which sends initEventAndData to the error dialog that
     * closes the activity.
     */
    public XsToJuBenResultInfoFragment() {
    }

    public XsToJuBenResultInfoFragment(ChaiShuChapterBean chapterBean, HashMap params) {
        this.chapterBean = chapterBean;
        this.params = params;
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentChaiShuResultInfoBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 characters of the rendered text rather than the markdown source,
                // e.g. 120 visible characters show as 约120字.
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (params == null && chapterBean != null) {
            // Both the plain arrow and its HTML-escaped form become ### markers before the stored
            // result is rendered.
            MarkDownUtils.setMarkdown(ui.lyContent.tvContent, chapterBean.getResult().replace("->", " ### ").replace("-&gt;", " ### "));
        } else {
            // params is null here only when chapterBean is null too, as in a fragment recreated
            // without its data.
            if (params == null || chapterBean == null) {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> {
                    getActivity().finish();
                }));
            } else {
                //暂停
                ui.lyContentStop.setOnClickListener(v->{
                    // Stopping only calls setStopView(false), which restores the finished views
                    // and clears the loading flag.
                    setStopView(false);
                });
                params.put("chapterId", chapterBean.getId());
                // Loading views are shown before the request starts, and the host's setOperaView
                // receives false.
                setStopView(true);
                WriteCommonUtils.submitQuestion(getActivity(), params, new WriteCommonUtils.OnWriteResult() {
                    @Override
                    public void onWriteResult(String result) {
                        // For example, chunks "ab" then "c" render "abc" after the second call,
                        // with arrows replaced across the whole text each time.
                        rawData += result;
                        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, rawData.replace("->", "### ").replace("-&gt;", " ### "));
                    }

                    @Override
                    public void onWriteOver() {
                        setStopView(false);
                    }
                }, HttpApi.BASE_URL + HttpApi.LOAD_XS_TO_JU_BEN_SUBMIT);
            }

        }
        //复制
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // The flag is static in WriteCommonUtils, so a generation running anywhere blocks
            // copying here until it is reset.
            if (WriteCommonUtils.isIsLoading()){
                ToastUtils.showShort("内容正在生成中..");
                return;
            }
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("内容已复制到粘贴板");
        });

    }


    /**
     * b true means generating: the stop control and loading animation show, the done label hides
     * and the text can't be selected; false reverses this and clears the loading flag. The host is
     * cast to XsToJuBenResultActivity, so the fragment must live in that activity.
     */
    private void setStopView(boolean b) {
        ui.lyContentStop.setVisibility(b ? View.VISIBLE : View.GONE);
        ((XsToJuBenResultActivity) getActivity()).setOperaView(!b);

        ui.lyContent.imgLoad.setVisibility(b ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(b ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setTextIsSelectable(!b);
        if (b) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static flag here keeps a destroyed screen from leaving copying blocked
        // elsewhere.
        WriteCommonUtils.setIsLoading(false);
    }
}
