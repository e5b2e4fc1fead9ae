/*
 * Bottom popup that runs an AI check of a long novel's outline as soon as it opens and then lets
 * the user start a revision. onCreate wires the views and calls submit, which resets the state,
 * shows the loading UI and streams the check result into mTvContent as Markdown. The stop button
 * sets the stopped flag so that later chunks are dropped. When the check ends or is stopped, the
 * text becomes editable, and btn_submit sends the shown result, the user's requirement and the
 * outline to NovelLongOutlineXiuZhengResultActivity. The loading flag is shared through
 * WriteCommonUtils and is reset on dismiss.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.outline.xiuzheng.NovelLongOutlineXiuZhengResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 大纲检测与修正
 */
public class NovelOutlineXiuZhengBottomPopup extends BottomPopupView {

    private AiWriteInputTextView mTvXzyq;
    private EditText mTvContent;
    /**
     * Raw text received so far; each chunk is appended and the whole string is rendered again.
     */
    private String resultStr = "";

    private long novelId;
    /**
     * Outline under check: sent as "currOutlineData" to the check and as "outlineContent" to the
     * revision screen.
     */
    private String content;
    private ImageView mImgLoad;
    private NestedScrollView nestedScroll;
    private LinearLayout lyXiuZheng;
    private LinearLayout lyStop;
    private TextView mTvSuccess;
    /**
     * Passed unchanged to the revision screen as "param_string".
     */
    private String listStr;
    private long series;
    /**
     * Set by the stop button and reset at the start of each submit; while true, chunks are
     * ignored.
     */
    private boolean stopped;

    public NovelOutlineXiuZhengBottomPopup(@NonNull Context context, long novelId, String content, String listStr, long series) {
        super(context);
        this.novelId = novelId;
        this.content = content;
        this.listStr = listStr;
        this.series = series;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_outline_xiu_zheng_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(v -> dismiss());

        mTvXzyq = findViewById(R.id.tv_prompt);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        lyXiuZheng = findViewById(R.id.ly_xiu_zheng);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Blocks the revision while a check is still streaming.
            if(WriteCommonUtils.isIsLoading()){
                showError("请等待请求加载结束再操作..");
            }else {
                if(TextUtils.isEmpty(mTvContent.getText())){
                    ToastUtils.showShort("检测结果异常，请重新检测~");
                }else {
                    Map params = new HashMap();
                    params.put("outlineContent",content);
                    // An empty requirement is sent as "无" instead of an empty value.
                    params.put("requirement", TextUtils.isEmpty(mTvXzyq.getText()) ? "无" : mTvXzyq.getText());
                    // Takes what the field shows now, including any edits made after it was
                    // enabled, not resultStr.
                    params.put("checkResult",mTvContent.getText().toString());
                    params.put("series",series);
                    params.put("novelId",novelId);
                    // The request map travels under "request_params" and listStr under
                    // "param_string"; 274 is passed to switchTo.
                    Params lPosterParamsBean = new Params("request_params",params);
                    lPosterParamsBean.put("param_string",listStr);
                    ActivityUtility.switchTo(getContext(), NovelLongOutlineXiuZhengResultActivity.class,lPosterParamsBean,274);
                }
            }
        });
        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters of the rendered text: 300 characters show "约300字".
                mTvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lyStop = findViewById(R.id.ly_content_stop);
        lyStop.setOnClickListener(v -> {
            // Stopping clears the shared flag and resets the UI; later chunks from the
            // request are ignored in onWriteResult.
            stopped = true;
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
            lyXiuZheng.setVisibility(View.VISIBLE);
            mTvContent.setEnabled(true);
        });

        // The check starts right away, so the popup opens in its loading state.
        submit();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void showError(String errorStr) {
        ToastUtils.showShort(errorStr);
    }

    private void submit() {
        String errorStr = "";

        if (TextUtils.isEmpty(errorStr)) {
            // errorStr is set to "" just above, so this branch always runs.
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);
            Map map = new HashMap();
            map.put("novelId", novelId);
            map.put("currOutlineData", content);
            map.put("series", series);
            // Clearing resultStr and stopped makes a new run start from empty text and accept
            // chunks again.
            resultStr = "";
            stopped = false;
            mTvContent.setText("");
            // Disabled while streaming because each chunk renders resultStr again and would
            // overwrite any edit.
            mTvContent.setEnabled(false);
            // This overload takes the field, so the context is not cast here; the submitQuestion
            // call below still needs an Activity.
            ActivityUtility.hideKeyboard(getContext(), mTvContent);
            mTvSuccess.setVisibility(View.GONE);
            mImgLoad.setVisibility(View.VISIBLE);
            lyStop.setVisibility(View.VISIBLE);
            lyXiuZheng.setVisibility(View.GONE);
            // Posted so the scroll runs after the new layout, bringing the loading area into view.
            nestedScroll.post(() -> nestedScroll.fullScroll(View.FOCUS_DOWN));
            //启动
            AnimationDrawable ad = (AnimationDrawable) mImgLoad.getDrawable();
            ad.start();
            // The endpoint is BASE_URL + AI_NOVEL_LONG_WRITE_ID followed by the enum name
            // "lnovel_outline_check".
            WriteCommonUtils.submitQuestion((Activity) getContext(), map, new WriteCommonUtils.OnWriteResult() {

                @Override
                public void onWriteResult(String msg) {
                    //请求成功
                    if (stopped) {
                        return;
                    }
                    resultStr += msg;
                    // Renders the whole text each time, so Markdown split across chunks still
                    // comes out right: "**重" then "点**" renders as one bold word.
                    MarkDownUtils.setMarkdown(mTvContent, resultStr);
                }

                @Override
                public void onWriteOver() {
                    // Has no stopped check, so after a stop it simply applies the same finished
                    // state again.
                    mTvSuccess.setVisibility(View.VISIBLE);
                    mImgLoad.setVisibility(View.GONE);
                    lyStop.setVisibility(View.GONE);
                    lyXiuZheng.setVisibility(View.VISIBLE);
                    mTvContent.setEnabled(true);
                }
            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + WriteCommonUtils.WriteType.lnovel_outline_check.name());
        } else {
            ToastUtils.showShort(errorStr);
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared flag so a check still running does not block other popups after this
        // one closes.
        WriteCommonUtils.setIsLoading(false);
    }

}
