/*
 * Bottom popup that asks how many chapters to continue, clamped to 1–50 as the user types, and can
 * stream an AI-generated passage into mTvQjsd before handing both back through the listener. The
 * id and type given at construction decide which endpoint the request goes to and which id key it
 * carries. Generation runs through WriteCommonUtils.submitQuestion: each chunk is appended to
 * mTvQjsd until onWriteOver clears its loading state. Closing notifies the listener and resets the
 * loading flag held by WriteCommonUtils.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.listener.OutlineContentXuXieListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;

public class OutlineContentXuXieBottomPopup extends BottomPopupView {

    private OutlineContentXuXieListener outlineContentXuXieListener;
    private EditText mTvOutlineNum;
    private AiWriteInputTextView mTvQjsd;
    private long id;
    /**
     * Defaults to the xswjxx write type, which the request builder treats as the novel branch; any
     * other value sends a script request.
     */
    private String type = WriteCommonUtils.WriteType.xswjxx.name();

    public OutlineContentXuXieBottomPopup(@NonNull Context context, long id, OutlineContentXuXieListener outlineContentXuXieListener) {
        super(context);
        this.id = id;
        this.outlineContentXuXieListener = outlineContentXuXieListener;
    }
    /**
     * Lets callers pick the write type; the three-argument constructor keeps the xswjxx default.
     */
    public OutlineContentXuXieBottomPopup(@NonNull Context context, long id, String type, OutlineContentXuXieListener outlineContentXuXieListener) {
        super(context);
        this.id = id;
        this.type = type;
        this.outlineContentXuXieListener = outlineContentXuXieListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_outline_content_xuxie_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(view -> dismiss());
        mTvQjsd = findViewById(R.id.tv_qjsd);
        mTvOutlineNum = findViewById(R.id.tv_outline_num);
        mTvOutlineNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing 0 rewrites the field to 1 and typing 73 rewrites it to 50. The setText
                // call re-enters this watcher with an in-range value, so it stops after one
                // correction. The cursor is then moved back to the end because setText resets it.
                if(ValidUtils.isValid(charSequence)){
                    try{
                        int num = Integer.parseInt(charSequence.toString());
                        if(num < 1){
                            mTvOutlineNum.setText("1");
                            showError("最少生成1章节，已自动更正");
                            mTvOutlineNum.setSelection(mTvOutlineNum.getText().length());//将光标移至字符串末尾
                        } else if(num > 50){
                            mTvOutlineNum.setText("50");
                            showError("最多生成50章节，已自动更正");
                            mTvOutlineNum.setSelection(mTvOutlineNum.getText().length());//将光标移至字符串末尾
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        mTvQjsd.setTvBangXie(true, ()->{
            // A chapter count is required before generating, and it is sent as the raw string from
            // the field.
            if(TextUtils.isEmpty(mTvOutlineNum.getText())){
                showError("请输入续写章节数量");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("chapter",mTvOutlineNum.getText().toString());
            String url ="";
            // The type string picks both the endpoint suffix and whether the id goes under novelId
            // or scriptId. For example, type xswjxx with id 7 posts {chapter, novelId=7} to
            // BASE_URL + AI_NOVEL_WRITE_ID + xswjxx.
            if(type.equals(WriteCommonUtils.WriteType.xswjxx.name())){
                map.put("novelId", id);
                url = HttpApi.AI_NOVEL_WRITE_ID + type;
            }else{
                url = HttpApi.AI_SCRIPT_WRITE_ID + type;
                map.put("scriptId", id);
            }
            // Cleared first so that the streamed chunks appended below start from an empty view.
            mTvQjsd.setText("");
            ActivityUtility.hideKeyboard((Activity) getContext());
            mTvQjsd.setLoading(true);
            WriteCommonUtils.submitQuestion((Activity) getContext(), map, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String s) {
                    // Each streamed chunk is appended after the text already shown.
                    mTvQjsd.setText(mTvQjsd.getText() + s);
                }

                @Override
                public void onWriteOver() {
                    mTvQjsd.setLoading(false);
                }
            }, HttpApi.BASE_URL + url);
        });
        findViewById(R.id.btn_submit).setOnClickListener( view -> {
            String text = "";
            if(TextUtils.isEmpty(mTvOutlineNum.getText())){
                text = "请输入续写章节数";
            }
            if(TextUtils.isEmpty(text)){
                try {
                    // dismiss runs before save, so the listener gets dismiss() first and then
                    // save. An empty generated text is passed as the literal 无. A count that
                    // parseInt rejects is caught and logged after the popup has already closed.
                    dismiss();
                    outlineContentXuXieListener.save(TextUtils.isEmpty(mTvQjsd.getText()) ? "无" : mTvQjsd.getText(), Integer.parseInt(mTvOutlineNum.getText().toString()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                showError(text);
            }
        } );
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(null != outlineContentXuXieListener){
            outlineContentXuXieListener.dismiss();
        }
        // Clears the shared loading flag so that the isIsLoading checks used by other popups stop
        // reporting a request in progress once this one closes.
        WriteCommonUtils.setIsLoading(false);
    }

    private void showError(String error){
        ToastUtils.showShort(error);
    }

}
