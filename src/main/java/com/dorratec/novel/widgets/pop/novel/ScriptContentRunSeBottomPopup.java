/*
 * Bottom popup for polishing a piece of script text with AI. The user pastes the source text or
 * receives it from the constructor, then picks a grid style or types a custom one and may add a
 * requirement in mTvRsyq. Submit then streams the rewritten text into mTvContent as markdown. The
 * WriteCommonUtils loading flag is shared state that gates submit, edit, regenerate and replace
 * while a request runs; the stop button and onDismiss clear it. Style selection keeps the grid and
 * the custom input from both being active, so submit sends only one style. Replace returns the
 * source and the formatted result to the listener and closes.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentRunSeListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;

public class ScriptContentRunSeBottomPopup extends BottomPopupView {

    private NovelContentRunSeListener novelContentRunSeListener;
    private String content;
    private AiWriteInputTextView mTvRsyw;
    private EditText mTvContent;
    private TextView mTvSuccess;
    private ImageView mImgLoad;
    private LinearLayout lyStop;
    private NovelRunseStyleAdapter mAdapter;
    private EditText mEvCustomize;
    private TextView mTvCustomize;
    private AiWriteInputTextView mTvRsyq;
    private LinearLayout mLyCustomize;
    private TextView mTvCustomizeNum;
    private NestedScrollView nestedScroll;
    /**
     * Holds the raw streamed text. mTvContent shows the markdown-rendered form, so each chunk is
     * appended here and the whole buffer is rendered again. A new buffer is made for every submit.
     */
    private StringBuffer rawData = new StringBuffer();

    public ScriptContentRunSeBottomPopup(@NonNull Context context, NovelContentRunSeListener novelContentRunSeListener) {
        super(context);
        this.novelContentRunSeListener = novelContentRunSeListener;
    }
    /**
     * A non-empty content pre-fills the source field in onCreate.
     */
    public ScriptContentRunSeBottomPopup(@NonNull Context context, String content, NovelContentRunSeListener novelContentRunSeListener) {
        super(context);
        this.novelContentRunSeListener = novelContentRunSeListener;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_script_content_runse_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(view -> dismiss());
        mTvRsyw = findViewById(R.id.tv_rsyw);
        mTvRsyq = findViewById(R.id.tv_prompt);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        if(!TextUtils.isEmpty(content)){
            mTvRsyw.setText(content);
        }

        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // The shared WriteCommonUtils loading flag blocks a second request while one is
            // streaming. The same check guards edit, regenerate and replace.
            if(WriteCommonUtils.isIsLoading()){
                showError("请等待请求加载结束再操作..");
                return;
            }
            submit();
        });
        // The source field's clear button is reused as a paste button, which replaces its text
        // with the clipboard contents.
        mTvRsyw.setClearImg(R.mipmap.icon_paste);
        mTvRsyw.setClearClick(view -> {
            mTvRsyw.setText(CommonUtils.getTextToClipboard(getContext()));
        });
        mAdapter = new NovelRunseStyleAdapter(getContext());
        mAdapter.update(LocalVo.getNovelRunseStyleData());
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        mRecyclerView.setAdapter(mAdapter);
        // Picking a grid style collapses the custom input and clears its text. The clearing fires
        // the custom watcher with empty text, and the watcher then leaves the index just chosen
        // untouched.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
            onCustomizeClick(false);
        });

        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the characters of the rendered result shown in mTvContent, not of
                // rawData.
                mTvNum.setText("约" + charSequence.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        lyStop = findViewById(R.id.ly_content_stop);
        // Stop clears the loading flag and shows the finished status, which lets the guarded
        // buttons act again.
        lyStop.setOnClickListener(view -> {
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
        });
        findViewById(com.dorratec.novel.R.id.tv_edit).setOnClickListener(view -> {
            if(WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
                return;
            }
            // The result field is made editable only when asked, and only when no generation is
            // running.
            mTvContent.setEnabled(true);
            showError("编辑功能已开启，点击文字即可编辑");
        });
        mTvCustomize = findViewById(R.id.tv_customize);
        mLyCustomize = findViewById(R.id.ly_customize_input);
        mEvCustomize = findViewById(R.id.ev_custom_style);
        mTvCustomizeNum = findViewById(R.id.tv_text_num);
        mEvCustomize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing a custom style deselects the grid by setting index -1, so submit uses the
                // typed style. Deleting the text back to empty does not restore the old selection.
                if(!TextUtils.isEmpty(charSequence)){
                    mAdapter.setCurrentIndex(-1);
                    mAdapter.postChange();
                }
                mTvCustomizeNum.setText(String.valueOf(charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        findViewById(R.id.ly_customize_parent).setOnClickListener(view -> {
            onCustomizeClick(true);
        });
        findViewById(R.id.tv_re_write).setOnClickListener(view -> {
            if(WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
                return;
            }
            ActivityUtility.showDialog(getContext(), "确定要重新生成吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // A confirmed regeneration clears the result and reruns submit with the
                    // current source, style and requirement.
                    mTvContent.setText("");
                    submit();
                }

                @Override
                public void onCancel() {}
            });
        });

        TextView mTvSubmit = findViewById(R.id.tv_submit);
        mTvSubmit.setText("替换原文");
        mTvSubmit.setOnClickListener(view -> {
            if(WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
                return;
            }
            if(TextUtils.isEmpty(mTvContent.getText())){
                showError("内容为空，请重新生成");
                return;
            }
            if(null != novelContentRunSeListener){
                // Hands back the source text and the result wrapped by the
                // novel_content_dialog_input string resource, then closes.
                novelContentRunSeListener.save(mTvRsyw.getText(), getContext().getString(R.string.novel_content_dialog_input, mTvContent.getText().toString()));
            }
            dismiss();
        });
    }

    /**
     * Switches between the collapsed custom-style label and its input. Showing focuses the input
     * and opens the keyboard. Hiding clears the typed style and closes the keyboard.
     */
    private void onCustomizeClick(boolean show){
        mTvCustomize.setVisibility(show ? View.GONE : View.VISIBLE);
        mLyCustomize.setVisibility(show ? View.VISIBLE : View.GONE);
        if(show){
            mEvCustomize.requestFocus();
            ActivityUtility.showKeyboard(getContext(), mEvCustomize);
        }else{
            mEvCustomize.setText("");
            mEvCustomize.clearFocus();
            ActivityUtility.hideKeyboard(getContext(), mEvCustomize);
        }
    }

    @Override
    public void dismiss() {
        // Only notifies the listener; the loading flag is reset in onDismiss.
        super.dismiss();
        if(null != novelContentRunSeListener){
            novelContentRunSeListener.dismiss();
        }
    }

    private void showError(String error){
        ToastUtils.showShort(error);
    }

    private void submit(){
        String customizeStyle = mEvCustomize.getText().toString();
        String text = "";
        // An empty source is reported before a missing style. A style counts as given when the
        // custom text is non-empty or the grid index is 0 or higher.
        if(mTvRsyw.isEmpty()){text = "请粘贴需要润色的内容";
        } else if(TextUtils.isEmpty(customizeStyle) && mAdapter.getCurrentIndex() < 0){text = "请选择或输入风格";
        }
        if(TextUtils.isEmpty(text)){
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);
            HashMap<String, Object> map = new HashMap<>();
            map.put("content", mTvRsyw.getText());
            // Custom text takes priority. For example, grid index 2 with an empty custom field
            // sends the adapter's current style, while any typed text is sent as is.
            map.put("style", TextUtils.isEmpty(customizeStyle) ? mAdapter.getCurrentStyle() : customizeStyle);
            map.put("requirement", mTvRsyq.getText());
            // Each run starts from a fresh buffer and an empty result view, so output from an
            // earlier run is not mixed in.
            rawData = new StringBuffer();
            mTvContent.setText("");
            ActivityUtility.hideKeyboard((Activity) getContext());
            mTvSuccess.setVisibility(View.GONE);
            mImgLoad.setVisibility(View.VISIBLE);
            lyStop.setVisibility(View.VISIBLE);
            // The scroll is posted so it runs after the newly shown views are laid out. The loader
            // drawable must be an AnimationDrawable for the cast that follows.
            nestedScroll.post(() -> nestedScroll.fullScroll(ScrollView.FOCUS_DOWN));
            ((AnimationDrawable)mImgLoad.getDrawable()).start();

            // Sends the request under the djrs write type. Chunks are rendered as they arrive, and
            // onWriteOver restores the finished status views.
            WriteCommonUtils.submitQuestion((Activity) getContext(), map, WriteCommonUtils.WriteType.djrs.name(), new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String s) {
                    rawData.append(s);
                    MarkDownUtils.setMarkdown(mTvContent, rawData.toString());
                }

                @Override
                public void onWriteOver() {
                    mTvSuccess.setVisibility(View.VISIBLE);
                    mImgLoad.setVisibility(View.GONE);
                    lyStop.setVisibility(View.GONE);
                }
            });
        }else{
            ToastUtils.showShort(text);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Resetting the flag when the popup is dismissed keeps the isIsLoading guards, here and in
        // other popups, from staying blocked after it closes.
        WriteCommonUtils.setIsLoading(false);
    }
}
