/*
 * Bottom sheet that checks a chapter's text with AI against a check requirement, streams the
 * findings into an editable box, then opens a result screen that applies corrections. The check
 * requirement is prefilled from a stored value or, when none is stored, from the first entry of a
 * dictionary request. Each submit stores the requirement again so it is reused next time. submit()
 * sends the novel id, text, requirement and chapter to one of two streaming endpoints chosen by
 * isLongNovel, builds resultStr from the chunks and renders it as Markdown. While streaming, the
 * correction section is hidden and the result is locked; onWriteOver or the stop button reveal the
 * section and unlock the result. A loading flag shared through WriteCommonUtils gates the check
 * and correct buttons and is cleared on dismiss.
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

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.novel.content.xiuzheng.XiuZhengResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;
import java.util.List;

public class NovelContentXiuZhengBottomPopup extends BottomPopupView {
    private AiWriteInputTextView mTvJcyq;
    private AiWriteInputTextView mTvXzyq;
    private EditText mTvContent;
    private TextView mTvSuccess;
    private ImageView mImgLoad;
    private NestedScrollView nestedScroll;
    private LinearLayout lyStop, lyXiuZheng;
    /**
     * content is the chapter text under check, sent both in the check request and to the result
     * screen. resultStr collects the streamed findings of the current run.
     */
    private String content, resultStr = "";
    /**
     * Chooses the long-novel or the regular check endpoint in submit().
     */
    private boolean isLongNovel = false;
    private long novelId;
    private long chapter;

    /**
     * @param novelId  小说ID
     * @param content  审核内容（正文内容）
     * @param chapter  章节数
     */
    public NovelContentXiuZhengBottomPopup(Context context, long novelId, String content, long chapter) {
        super(context);
        this.novelId = novelId;
        this.content = content;
        this.chapter = chapter;
    }

    public NovelContentXiuZhengBottomPopup(Context context,
                                           long novelId,
                                           String content,
                                           long chapter,
                                           boolean isLongNovel) {
        super(context);
        this.novelId = novelId;
        this.content = content;
        this.chapter = chapter;
        this.isLongNovel = isLongNovel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_xiu_zheng_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(v -> dismiss());

        mTvJcyq = findViewById(R.id.tv_jcyq); //检测要求
        // A requirement saved by an earlier submit takes priority; the dictionary request is made
        // only when nothing is stored.
        String systemCheckPrompt = CommonUtils.getString("system_novel_check_prompt");
        if (!TextUtils.isEmpty(systemCheckPrompt)) {
            mTvJcyq.setText(systemCheckPrompt);
        } else {
          loadDefaultPrompt();
        }

        // Hides the keyboard after the input's content view has been laid out, so opening the
        // sheet does not leave the keyboard showing for the prefilled field.
        mTvJcyq.getContentView().post(() -> {
            ActivityUtility.hideKeyboard(getContext(), mTvJcyq.getContentView());
        });

        // Reset fetches the dictionary value again. The user's edit is replaced only if that
        // request returns a non-empty list.
        findViewById(R.id.tv_reset_jcyq).setOnClickListener(v -> {
            loadDefaultPrompt();
        });

        mTvXzyq = findViewById(R.id.tv_prompt); // 修正要求

        mTvContent = findViewById(R.id.tv_content); //检测结果
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        lyXiuZheng = findViewById(R.id.ly_xiu_zheng);
        // Starts the check; refused while a stream is running because the result box is shared.
        findViewById(R.id.btn_check).setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("\u8bf7\u7b49\u5f85\u8bf7\u6c42\u52a0\u8f7d\u7ed3\u675f\u518d\u64cd\u4f5c..");
                return;
            }
            submit();
        });

        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("\u8bf7\u7b49\u5f85\u8bf7\u6c42\u52a0\u8f7d\u7ed3\u675f\u518d\u64cd\u4f5c..");
                return;
            }

            // Correction needs check findings; an empty box, e.g. after stopping before any chunk,
            // is refused.
            if (TextUtils.isEmpty(mTvContent.getText())) {
                ToastUtils.showShort("\u68c0\u6d4b\u7ed3\u679c\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u68c0\u6d4b~");
                return;
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("textContent", content);
            // An empty correction requirement is replaced by a fixed placeholder string, so the
            // key always carries a value.
            data.put("requirement", TextUtils.isEmpty(mTvXzyq.getText()) ? "\u65e0" : mTvXzyq.getText());
            data.put("checkResult", mTvContent.getText().toString());
            // The result screen gets the request map and the raw chapter text as separate extras
            // and is started with request code 273.
            Params params = new Params("request_params", data);
            params.put("param_string",content);
            ActivityUtility.switchTo(getContext(), XiuZhengResultActivity.class,params, 273);
        });

        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count of the findings, e.g. 300 characters shows 300 between
                // the two fixed strings.
                mTvNum.setText("\u7ea6" + s.length() + "\u5b57");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lyStop = findViewById(R.id.ly_content_stop);
        // Mirrors onWriteOver: besides clearing the flag it reveals the correction section and
        // unlocks the result, so partial findings can still be corrected.
        lyStop.setOnClickListener(v -> {
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
            lyXiuZheng.setVisibility(View.VISIBLE);
            mTvContent.setEnabled(true);
        });

    }

    /**
     * Asks for the "requirement" entries of the zwjc function type and puts the first entry's
     * placeholder into the check requirement field.
     */
    public void loadDefaultPrompt() {
        HttpParams params = new HttpParams();
        params.put("functionType", "zwjc");
        params.put("paramKey", "requirement");
        HttpUtils.getInstance().get(getContext(),
                HttpApi.LOAD_DICTION_LIST,
                params,
                "\u6b63\u5728\u67e5\u8be2",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        List<DictionBean> list =
                                new Gson().fromJson(result,new TypeToken<List<DictionBean>>() {}.getType());
                        // A null or empty list, or a failed request, leaves the field unchanged.
                        if (list != null && !list.isEmpty()) {
                            mTvJcyq.setText(list.get(0).getPlaceholder());
                        }
                    }

                    @Override
                    public void onFailed(String failedMsg) {
                    }
                });
    }

    @Override
    public void dismiss() {
        // Only delegates; unlike the other bottom sheet there is no listener to notify.
        super.dismiss();
    }

    private void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void submit() {
        // An empty check requirement stops the submit with a toast; any non-empty text is
        // accepted.
        String errorMsg = TextUtils.isEmpty(mTvJcyq.getText()) ? "\u68c0\u6d4b\u8981\u6c42\u4e0d\u80fd\u4e3a\u7a7a" : "";
        if (TextUtils.isEmpty(errorMsg)) {
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);

            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("novelId", novelId);
            dataMap.put("textContent", content);
            dataMap.put("requirement", mTvJcyq.getText());
            dataMap.put("chapter", chapter);

            // Stored before the request starts, so the requirement is kept for next time even if
            // the check fails.
            CommonUtils.put("system_novel_check_prompt", mTvJcyq.getText());

            // Both the accumulator and the box are cleared so a new check never shows findings
            // from the previous one.
            resultStr = "";
            mTvContent.setText("");


            // Locked during streaming so user typing cannot mix with the chunks being rendered.
            mTvContent.setEnabled(false);
            ActivityUtility.hideKeyboard(getContext(), mTvContent);
            mTvSuccess.setVisibility(View.GONE);
            mImgLoad.setVisibility(View.VISIBLE);
            lyStop.setVisibility(View.VISIBLE);
            lyXiuZheng.setVisibility(View.GONE);
            nestedScroll.post(() -> nestedScroll.fullScroll(View.FOCUS_DOWN));
            ((AnimationDrawable) mImgLoad.getDrawable()).start();
            // The URL is BASE_URL plus AI_NOVEL_LONG_WRITE_ID for long novels or AI_NOVEL_WRITE_ID
            // otherwise, followed by the zwjc write type name.
            WriteCommonUtils.submitQuestion((Activity) getContext(), dataMap, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String content) {
                    // Each chunk is appended and the whole text rendered again, e.g. "A" then "B"
                    // gives "AB".
                    resultStr += content;
                    MarkDownUtils.setMarkdown(mTvContent, resultStr);
                }

                @Override
                public void onWriteOver() {
                    mTvSuccess.setVisibility(View.VISIBLE);
                    mImgLoad.setVisibility(View.GONE);
                    lyStop.setVisibility(View.GONE);
                    lyXiuZheng.setVisibility(View.VISIBLE);
                    // Unlocking here lets the user adjust the findings before they are sent on as
                    // checkResult.
                    mTvContent.setEnabled(true);
                }
            }, HttpApi.BASE_URL + (isLongNovel ?
                    HttpApi.AI_NOVEL_LONG_WRITE_ID : HttpApi.AI_NOVEL_WRITE_ID) + WriteCommonUtils.WriteType.zwjc.name());
        } else {
            ToastUtils.showShort(errorMsg);
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared flag so a check still running when the sheet closes does not block
        // later requests elsewhere.
        WriteCommonUtils.setIsLoading(false);
    }
}
