/*
 * Streams a revision of the user's text from the AI write endpoint and lets the user copy it or
 * send it back as the activity result. When requestParams is present, it shows the stop panel and
 * calls WriteCommonUtils.submitQuestion with the zwxz write type. Each streamed chunk is appended
 * to rawData, the whole accumulated text is re-rendered as Markdown, and the panel is hidden when
 * the stream ends. Loading state is shared through the static flag in WriteCommonUtils:
 * setStopView(false) and onDestroy clear it, and the copy button checks it. Without parameters, a
 * popup offers only to finish the activity.
 */
package com.dorratec.novel.ui.novel.content.xiuzheng.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.databinding.FragmentXiuZhengResultInfoBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;

public class XiuZhengResultInfoFragment extends SimpleFragment {

    private FragmentXiuZhengResultInfoBinding ui;
    private HashMap requestParams;
    /**
     * The field starts empty rather than null, so the first chunk concatenates without a leading
     * "null".
     */
    private String rawData = "";

    public XiuZhengResultInfoFragment() {
    }

    public XiuZhengResultInfoFragment(HashMap requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentXiuZhengResultInfoBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        //设置编辑框监听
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

        if(requestParams!=null){
            // Tapping the stop panel runs setStopView(false), which switches the views back and
            // also clears the shared loading flag in WriteCommonUtils.
            ui.lyContentStop.setOnClickListener(v -> {
                setStopView(false);
            });
            setStopView(true);
            //开始请求数据加载
            WriteCommonUtils.submitQuestion(getActivity()
                    , requestParams
                    , new WriteCommonUtils.OnWriteResult() {
                        @Override
                        public void onWriteResult(String content) {
                            // Chunks are appended and the full text is re-rendered on each
                            // callback; for example, chunks "Hel" then "lo" render "Hel" and then
                            // "Hello".
                            rawData += content;
                            MarkDownUtils.setMarkdown(ui.lyContent.tvContent, rawData);
                        }

                        @Override
                        public void onWriteOver() {
                            //结束请求
                            setStopView(false);
                        }
                    }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.zwxz.name());
        }else{
            // The popup's action finishes the host activity, so no request is sent when parameters
            // are missing.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> getActivity().finish()));
        }

        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // Copying is refused while generation runs, because the text is still growing.
            if (WriteCommonUtils.isIsLoading()) {
                ToastUtils.showShort("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
                ToastUtils.showShort("内容已复制到粘贴板");
            }
        });

        ui.tvReplace.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The current text, including any edits the user made after generation, is returned
            // with RESULT_OK under the same param_string key the activity was started with.
            intent.putExtra("param_string",ui.lyContent.tvContent.getText().toString());
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        });
    }

    private void setStopView(boolean show) {
        // show=true means generating: the stop panel and loading animation are visible, the action
        // row and success marker are hidden, and the text cannot be edited; false reverses each of
        // these.
        ui.lyContentStop.setVisibility(show ? View.VISIBLE : View.GONE);
        ui.lyOpera.setVisibility(show ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setEnabled(!show);
        ui.lyContent.imgLoad.setVisibility(show ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // imgLoad's drawable must be an AnimationDrawable for this cast to succeed.
            AnimationDrawable drawable = (AnimationDrawable) ui.lyContent.imgLoad.getDrawable();
            drawable.start();
        }else{
            // Clearing the flag on every hide is what lets the copy button work after the stream
            // ends or is stopped.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void onDestroy() {
        // When the page is destroyed, the shared loading flag is also cleared, as the stop panel
        // does.
        super.onDestroy();
        //页面销毁，终止数据加载
        WriteCommonUtils.setIsLoading(false);
    }
}
