/*
 * Bottom sheet that collects a target length and a free-text requirement before an AI content
 * request. The length comes either from a three-column grid of presets held in ContentNumAdapter
 * or from a custom numeric field, and each source clears the other so at most one is active. On
 * confirm, custom input wins: it must parse and fall within minLength..maxLength. The length is
 * then passed with the requirement text ("无" when empty) and the tv_bkkt checked state to the
 * listener, after which the popup dismisses.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ContentNumAdapter;
import com.dorratec.novel.widgets.pop.listener.ContentAIPromptConfirmListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.Arrays;
import java.util.List;

/**
 * The popup is only built in code with extra arguments, so the lint check for the standard
 * inflation constructors is silenced.
 */
@SuppressLint("ViewConstructor")
public class AiWriteContentPromptBottomPopup extends BottomPopupView {
    // 最低字数
    private int minLength = 1000;
    //最大字数
    private int maxLength = 4000;

    /**
     * Holds the selected preset; its current text is the fallback length when the custom field is
     * empty.
     */
    private ContentNumAdapter mAdapter;
    private ContentAIPromptConfirmListener confirmListener;
    private boolean isShowKT;
    private String num;
    /**
     * Copied into the requirement field only when non-empty; otherwise the field is left as the
     * layout defines it.
     */
    private String requirement;


    public AiWriteContentPromptBottomPopup(@NonNull Context context, boolean isShowKT, String num, String requirement, ContentAIPromptConfirmListener confirmListener) {
        super(context);
        this.isShowKT = isShowKT;
        this.num = num;
        this.requirement = requirement;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_content_ai_prompt_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText tvLengthCustomize = findViewById(R.id.tv_length_customize);
        tvLengthCustomize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The empty check matters: clearing this field after a preset click fires this
                // callback with empty text, and without the check the preset just chosen would be
                // deselected.
                if (!TextUtils.isEmpty(charSequence)) {
                    mAdapter.setCurrentText("");
                    mAdapter.postChange();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Created after the watcher is registered; the watcher reads mAdapter only when the field
        // changes, and nothing changes the field before this line.
        mAdapter = new ContentNumAdapter(getContext());
        List<String> paramList = loadNumList();
        mAdapter.update(paramList);


        RecyclerView rvList = findViewById(R.id.xrv_list);
        // Six presets in three columns make two rows.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentText(mAdapter.getItem(position));
            mAdapter.postChange();
            // Clearing the custom field leaves the preset as the only length source.
            tvLengthCustomize.setText("");
        });

        AiWriteInputTextView tvRequirements = findViewById(R.id.tv_requirements);
        if (!TextUtils.isEmpty(requirement)) {
            tvRequirements.setText(requirement);
        }

        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.setVisibility(isShowKT ? View.VISIBLE : View.GONE);
        RadioButton tvBkkt = findViewById(R.id.tv_bkkt);
        RadioButton tvLgkt = findViewById(R.id.tv_lgkt);
        // A non-VIP tap on tv_bkkt also checks tv_lgkt.
        tvBkkt.setOnClickListener(v -> {
            if (!CommonUtils.isVip(getContext())) {
                tvLgkt.setChecked(true);
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With no listener nothing happens and the popup stays open.
            if (confirmListener != null) {
                // Custom input takes precedence: a preset is used only when the field is empty.
                if (!TextUtils.isEmpty(tvLengthCustomize.getText()) || !TextUtils.isEmpty(mAdapter.getCurrentText())) {
                    if (!TextUtils.isEmpty(tvLengthCustomize.getText())) {
                        try {
                            // Example: "1500" passes and is sent; "500" or "4500" shows the range
                            // toast and the popup stays open.
                            int input = Integer.parseInt(tvLengthCustomize.getText().toString());
                            if (input >= minLength && input <= maxLength) {
                                // String.valueOf normalises the number, so "01500" is sent as
                                // "1500".
                                confirmListener.onConfirm(String.valueOf(input), !tvRequirements.isEmpty() ? tvRequirements.getText() : "无", tvBkkt.isChecked());
                                dismiss();
                            } else {
                                ToastUtils.showShort("字数必须在" + minLength + " - " + maxLength + "之间");
                            }
                        } catch (Exception e) {
                            // Non-numeric or int-overflowing input, such as "abc", ends here with
                            // only a stack trace and no toast, and the popup stays open.
                            e.printStackTrace();
                        }
                    } else {
                        // Preset values skip the range check, and the "智能" preset is sent as that
                        // literal text.
                        confirmListener.onConfirm(mAdapter.getCurrentText(), !tvRequirements.isEmpty() ? tvRequirements.getText() : "无", tvBkkt.isChecked());
                        dismiss();
                    }
                } else {
                    // Neither source is set: show a prompt and keep the popup open.
                    ToastUtils.showShort("请选择或输入字数要求");
                }
            }
        });

        findViewById(R.id.ly_close).setOnClickListener(v -> {
            // Closes without notifying the listener.
            dismiss();
        });
    }

    private List<String> loadNumList() {
        // Fixed order: one non-numeric option, then ascending counts, all inside the 1000–4000
        // custom range.
        return Arrays.asList("智能", "1000", "2000", "2500", "3000", "4000");
    }
}
