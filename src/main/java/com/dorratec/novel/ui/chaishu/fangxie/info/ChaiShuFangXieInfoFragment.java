/*
 * Shows an imitation text in one of two modes. With no params and a recordBean, it renders the
 * stored result as Markdown. Otherwise it adds chapterId to params and streams the result from the
 * server through WriteCommonUtils.submitQuestion, appending each chunk to rawData and rendering
 * the whole text again. setStopView switches the spinner, stop button and the host's bottom bar,
 * and clears WriteCommonUtils' loading flag when loading stops. The binding is static so the
 * activity can read the text through getContent without holding the fragment.
 */
package com.dorratec.novel.ui.chaishu.fangxie.info;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.bean.ChaiShuFangXieRecordBean;
import com.dorratec.novel.databinding.FragmentChaiShuResultInfoBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.chaishu.fangxie.ChaiShuFangXieActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;

public class ChaiShuFangXieInfoFragment extends SimpleFragment {

    /**
     * Static so getContent works without an instance; it refers to whichever view was inflated
     * last.
     */
    private static FragmentChaiShuResultInfoBinding ui;
    /**
     * Holds all streamed chunks received so far; it starts empty so the first append gives just
     * that chunk.
     */
    private String rawData = "";
    private ChaiShuChapterBean chapterBean;
    private HashMap params;
    private ChaiShuFangXieRecordBean.MimicsBean recordBean;

    /**
     * Used by the fragment manager when it recreates this fragment.
     */
    public ChaiShuFangXieInfoFragment() {
    }

    /**
     * 用于仿写
     */
    public ChaiShuFangXieInfoFragment(ChaiShuChapterBean bean, HashMap params, ChaiShuFangXieRecordBean.MimicsBean recordBean) {
        this.chapterBean = bean;
        this.params = params;
        this.recordBean = recordBean;
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentChaiShuResultInfoBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Enabled with a null key listener, the view accepts no typing, while setTextIsSelectable
        // in setStopView decides whether text can be selected.
        ui.lyContent.tvContent.setEnabled(true);
        ui.lyContent.tvContent.setKeyListener(null);
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Counts characters of the whole current text, so text of 120 characters shows
                // "约120字".
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With no params this is history mode, shown from recordBean.
        if (this.params == null && recordBean != null) {
            //查询历史仿写记录
            MarkDownUtils.setMarkdown(ui.lyContent.tvContent, recordBean.getResult());
        } else {
            // params is null here only when recordBean is null too, as in a fragment recreated without its data.
            if (null == this.params || null == chapterBean) {
                // Confirming the dialog finishes the host activity.
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> getActivity().finish()));
            } else {
                // The stop button ends the loading state early through setStopView(false).
                ui.lyContentStop.setOnClickListener(v -> setStopView(false));
                //提交查问题
                this.params.put("chapterId", chapterBean.getId());
                // Loading UI is switched on before the request, so the spinner and stop button
                // show while the first chunk is awaited.
                setStopView(true);
                WriteCommonUtils.submitQuestion(getActivity(), this.params, new WriteCommonUtils.OnWriteResult() {
                    @Override
                    public void onWriteResult(String result) {
                        // Each callback re-renders the full text: chunks "ab" then "c" render
                        // "ab", then "abc".
                        rawData = rawData + result;
                        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, rawData);
                    }

                    @Override
                    public void onWriteOver() {
                        setStopView(false);
                    }
                }, HttpApi.BASE_URL + HttpApi.LOAD_CHAI_SHU_FANG_XIE_SUBMIT);
            }
        }

        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // Copying is refused while WriteCommonUtils reports that content is still loading.
            if (WriteCommonUtils.isIsLoading()) {
                ToastUtils.showShort("内容正在生成中..");
                return;
            }
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("内容已复制到粘贴板");
        });
    }

    /**
     * 设置停止按钮
     */
    private void setStopView(boolean isLoading) {
        // With true, the stop button, spinner and animation show, text selection is off and the
        // host's bottom bar is hidden; false reverses each of these and clears the loading flag.
        // The host must be a ChaiShuFangXieActivity for the cast to succeed.
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ((ChaiShuFangXieActivity) getActivity()).setOperaView(!isLoading);
        ui.lyContent.imgLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvContent.setTextIsSelectable(!isLoading);
        if (isLoading) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    public static String getContent() {
        // Needs at least one instance to have inflated its view, since ui is only set in
        // getLayout.
        return ui.lyContent.tvContent.getText().toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭数据接收
        WriteCommonUtils.setIsLoading(false);
    }
}
