/*
 * Asks how many volumes to generate the first time. It keeps the typed number within 1 to 5 while
 * the user types. Confirm passes the parsed number to the listener. "Create all" calls onCreateAll
 * and ignores the number. Both actions dismiss the popup, except that confirm with an empty field
 * only shows a toast.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.widgets.pop.listener.NovelSeriesNumInputListener;

public class NovelSeriesFirstNumCenterPopup extends CenterPopupView {
    private NovelSeriesNumInputListener novelSeriesNumInputListener;
    private String mContent;
    private String title;

    public NovelSeriesFirstNumCenterPopup(@NonNull Context context, NovelSeriesNumInputListener novelSeriesNumInputListener) {
        super(context);
        this.novelSeriesNumInputListener = novelSeriesNumInputListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_series_num_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText mTvNum = findViewById(R.id.tv_series);
        mTvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clamping runs only when ValidUtils.isValid accepts the current text.
                if (ValidUtils.isValid(s)) {
                    try {
                        // If the text does not parse as an int, the exception is caught and
                        // printed, and the text is left uncorrected.
                        int num = Integer.parseInt(s.toString());
                        if (num < 1) {
                            // Typing "0" becomes "1". setText fires this watcher again with "1",
                            // which is in range, so the correction does not loop.
                            mTvNum.setText("1");
                            ToastUtils.showShort("最少生成1卷，已自动更正");

                            // setText moves the cursor, so it is put back at the end of the
                            // corrected text.
                            mTvNum.setSelection(mTvNum.getText().length());
                        } else if (num > 5) {
                            // Typing "7" is replaced with "5" and a toast tells the user.
                            mTvNum.setText(String.valueOf(5));
                            ToastUtils.showShort("最多生成5卷，已自动更正");

                            mTvNum.setSelection(mTvNum.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // An empty field shows a toast and keeps the popup open.
            if (TextUtils.isEmpty(mTvNum.getText())) {
                ToastUtils.showShort("请输入首次生成分卷数");
            } else {
                // The value is parsed again from the field's text; the watcher has already clamped
                // any value that parsed as an int to the range 1..5.
                if (novelSeriesNumInputListener != null)
                    novelSeriesNumInputListener.onConfirm(Integer.parseInt(mTvNum.getText().toString()));
                dismiss();
            }

        });

        // Generating everything does not depend on the entered number or on it being present.
        findViewById(R.id.tv_create_all).setOnClickListener(view -> {
            if (novelSeriesNumInputListener != null)
                novelSeriesNumInputListener.onCreateAll();
            dismiss();

        });
    }
}
