/*
 * Shows a bottom popup that rewrites a passage of text in a chosen style through a streamed AI
 * write request and hands the result back to a listener. The original text is prefilled from the
 * constructor or pasted in, and the style is either a preset from a grid filled by a dictionary
 * request or typed as a custom style; each choice clears the other. submit() posts the original,
 * the style and the requirement, then appends each streamed chunk to rawData and renders the whole
 * buffer as markdown into the result field. A loading flag read and written through
 * WriteCommonUtils blocks submit, edit, regenerate and replace while a request runs; stopping and
 * onDismiss clear it.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentRunSeListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NovelContentGaiXieBottomPopup extends BottomPopupView {

    private NovelContentRunSeListener novelContentRunSeListener;
    /**
     * Holds every chunk streamed back for the current request; submit() swaps in a new buffer so
     * text from an earlier run is never mixed into the next result.
     */
    private StringBuffer rawData = new StringBuffer();
    private TextView mTvSuccess;
    private ImageView mImgLoad;
    private LinearLayout lyStop;
    private AiWriteInputTextView mTvPrompt;
    private AiWriteInputTextView mTvRsyw;
    private EditText mEvCustomize;
    private TextView mTvCustomize;
    private LinearLayout mLyCustomize;
    private TextView mTvCustomizeNum;
    private NovelRunseStyleAdapter mAdapter;
    private NestedScrollView nestedScroll;

    /**
     * Initial original text from the caller; it is used only to prefill the original-text field
     * and is skipped when null or empty.
     */
    private String content;

    public NovelContentGaiXieBottomPopup(Context context, String content, NovelContentRunSeListener novelContentRunSeListener) {
        super(context);
        this.novelContentRunSeListener = novelContentRunSeListener;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_gaixie_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(view -> {
            this.dismiss();
        });

        mTvRsyw = findViewById(R.id.tv_rsyw);
        mTvPrompt = findViewById(R.id.tv_requirements);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        if (!TextUtils.isEmpty(content))
            mTvRsyw.setText(content);

        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Refuses a second submit while the shared loading flag is still set, so two streams
            // cannot write into the same result field.
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            submit();
        });
        //点击粘贴按钮
        mTvRsyw.setClearImg(R.mipmap.icon_paste);
        // The paste icon replaces the whole original-text field with the clipboard text rather
        // than inserting at the cursor.
        mTvRsyw.setClearClick(v -> mTvRsyw.setText(CommonUtils.getTextToClipboard(getContext())));

        //风格胶囊按钮
        mAdapter = new NovelRunseStyleAdapter(getContext());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        recyclerView.setAdapter(mAdapter);
        // Picking a preset collapses the custom input, which also empties it; the custom watcher
        // then sees empty text and leaves the new index in place.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
            onCustomizeClick(false);
        });

        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count of the result field, e.g. 120 characters gives
                // "约120字"; it updates on every streamed render as well as on manual edits.
                mTvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        lyStop = findViewById(R.id.ly_content_stop);
        // Stopping only clears the loading flag and switches the indicators back to the finished
        // state; whatever the running request does next is left to WriteCommonUtils.
        lyStop.setOnClickListener(view -> {
            WriteCommonUtils.setIsLoading(false);//停止请求
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
        });

        findViewById(R.id.tv_edit).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // Enabling the field is what lets the user edit the generated text before replacing
            // the original.
            mTvContent.setEnabled(true);
            showError("编辑功能已开启，点击文字即可编辑");
        });

        mTvCustomize = findViewById(R.id.tv_customize);
        mLyCustomize = findViewById(R.id.ly_customize_input);
        mEvCustomize = findViewById(R.id.ev_custom_style);
        mTvCustomizeNum = findViewById(R.id.tv_text_num);
        mEvCustomize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty custom text deselects the preset (index -1), so clearing the
                // input programmatically keeps a preset chosen just before.
                if (!TextUtils.isEmpty(s)) {
                    mAdapter.setCurrentIndex(-1);
                    mAdapter.postChange();
                }
                mTvCustomizeNum.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.ly_customize_parent).setOnClickListener(view -> {
            onCustomizeClick(true);
        });

        findViewById(R.id.tv_re_write).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }

            // Regenerating asks for confirmation first, then empties the result and runs the same
            // validation and request as the submit button.
            ActivityUtility.showDialog(getContext(), "确定要重新生成吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mTvContent.setText("");
                    submit();
                }

                @Override
                public void onCancel() {

                }
            });
        });
        TextView button = findViewById(R.id.tv_submit);
        button.setText("替换原文");
        button.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // Replacing requires both a finished request and a non-empty result.
            if (TextUtils.isEmpty(mTvContent.getText())) {
                showError("内容为空，请重新生成");
                return;
            }
            if (novelContentRunSeListener != null) {
                // The listener receives the original text and the result formatted through the
                // novel_content_dialog_input string resource, not the raw result text.
                novelContentRunSeListener.save(mTvRsyw.getText(), getContext().getString(R.string.novel_content_dialog_input, mTvContent.getText().toString()));
            }
            // dismiss() also calls the listener's dismiss, so the listener always gets save before
            // dismiss on this path.
            dismiss();
        });

        loadStyle();
    }

    /**
     * Switches between the collapsed custom-style label and its input; collapsing also empties the
     * input and hides the keyboard, so a hidden custom style can never override a preset.
     */
    private void onCustomizeClick(boolean showInput) {
        mTvCustomize.setVisibility(showInput ? View.GONE : View.VISIBLE);
        mLyCustomize.setVisibility(showInput ? View.VISIBLE : View.GONE);
        if (showInput) {
            mEvCustomize.requestFocus();
            ActivityUtility.showKeyboard(getContext(), mEvCustomize);
        } else {
            mEvCustomize.setText("");
            mEvCustomize.clearFocus();
            ActivityUtility.hideKeyboard(getContext(), mEvCustomize);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs for every close path that goes through dismiss(), including back, replace and the
        // style-load failure popup.
        if (novelContentRunSeListener != null) novelContentRunSeListener.dismiss();
    }

    /*主要内容输入框*/
    private EditText mTvContent;


    private void showError(String content) {
        ToastUtils.showShort(content);
    }


    //提交数据
    private void submit() {
        String intro = mEvCustomize.getText().toString();
        // Checks run in order: an empty original text wins first; otherwise a style is missing
        // only when the custom text is empty and no preset is selected. E.g. with text present,
        // empty custom input and index 2, errMsg is "" and the request goes out.
        String errMsg = mTvRsyw.isEmpty() ? "请粘贴需要改写的内容" : (TextUtils.isEmpty(intro) && mAdapter.getCurrentIndex() < 0) ? "请选择或输入风格" : "";
        if (TextUtils.isEmpty(errMsg)) {
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("xsgxyw", mTvRsyw.getText());
            // Typed custom text takes priority; the preset label is used only when the custom text
            // is empty.
            map.put("xsgxfg", TextUtils.isEmpty(intro) ? mAdapter.getCurrentStyle() : intro);
            map.put("requirement", mTvPrompt.getText());
            rawData = new StringBuffer();
            mTvContent.setText("");
            // The cast requires the popup to be built with an Activity context; another context
            // type would throw ClassCastException here and again at the submit call.
            ActivityUtility.hideKeyboard((Activity) getContext());
            mTvSuccess.setVisibility(View.GONE);
            mImgLoad.setVisibility(View.VISIBLE);
            lyStop.setVisibility(View.VISIBLE);
            // Scrolling is posted so it runs after the newly shown result area has been laid out.
            // The loading image's drawable must be an AnimationDrawable for the next cast to
            // succeed.
            nestedScroll.post(() -> nestedScroll.fullScroll(NestedScrollView.FOCUS_DOWN));
            ((AnimationDrawable) mImgLoad.getDrawable()).start();
            // The endpoint is the base URL plus the write path plus the novel_rewrite type name;
            // chunks arrive through onWriteResult and completion through onWriteOver.
            WriteCommonUtils.submitQuestion((Activity) getContext(), map, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String content) {
                    rawData.append(content);
                    // The whole buffer is rendered again on every chunk, so markdown that spans
                    // chunk boundaries still displays correctly.
                    MarkDownUtils.setMarkdown(mTvContent, rawData.toString());
                }

                @Override
                public void onWriteOver() {
                    // Restores the finished-state indicators; the loading flag itself is not
                    // touched in this callback.
                    mTvSuccess.setVisibility(View.VISIBLE);
                    mImgLoad.setVisibility(View.GONE);
                    lyStop.setVisibility(View.GONE);
                }
            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.novel_rewrite.name());
        } else {
            ToastUtils.showShort(errMsg);
        }
    }

    private void loadStyle() {
        HttpParams params = new HttpParams();
        params.put("writerType", WriteCommonUtils.WriteType.novel_rewrite.name());
        params.put("paramKey", "xsgxfg");
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DICTION_LABEL_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response is a JSON string of comma-separated labels, e.g. "\"a,b,c\"" gives
                // three presets; an empty string still yields one empty label, because Java's
                // split returns [""].
                String[] labels = new Gson().fromJson(data, String.class).split(",");
                List<LocalVo> list = new ArrayList<>();
                for (String s : labels) {
                    list.add(new LocalVo(s));
                }
                mAdapter.update(list);
                mAdapter.postChange();
            }

            @Override
            public void onFailed(String message) {
                // Styles are needed to submit, so a load failure shows a notice whose confirm
                // action closes this popup.
                ActivityUtility.showDialog(getContext(),
                        new ConfirmCenterPopup(getContext(), "风格数据获取失败", () -> NovelContentGaiXieBottomPopup.this.dismiss()));
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared loading flag so it is not left set after the popup closes mid-request.
        WriteCommonUtils.setIsLoading(false);
    }
}
