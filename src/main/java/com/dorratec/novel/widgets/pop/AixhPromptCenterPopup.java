/*
 * Centered prompt popup with two modes: when isShowOpera is true it shows the confirm and cancel
 * buttons, otherwise only a close button. Confirm and cancel both save the checkbox state under
 * FIRST_OPEN_AIXH before dismissing, and confirm also opens AixhCreateActivity if the user is
 * logged in. onCreate then fetches the prompt text from the server and shows each #...# run
 * without its hashes, in a smaller size and another color.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类描述：AI写话 初次进入弹窗提示
 */
public class AixhPromptCenterPopup extends CenterPopupView {

    /**
     * The one-argument constructor sets this to true; the two-argument one takes it from the
     * caller.
     */
    private boolean isShowOpera;
    private TextView mTvContent;

    public AixhPromptCenterPopup(@NonNull Context context) {
        super(context);
        isShowOpera = true;
    }

    public AixhPromptCenterPopup(@NonNull Context context, boolean isShowOpera) {
        super(context);
        this.isShowOpera = isShowOpera;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_aixh_prompt_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout ll_opera = findViewById(R.id.ly_opera);
        TextView tv_close = findViewById(R.id.tv_close);

        ll_opera.setVisibility(isShowOpera ? View.VISIBLE : View.GONE);
        // The two checks are opposite, so exactly one of the button row and the close button is
        // visible.
        tv_close.setVisibility(!isShowOpera ? View.VISIBLE :View.GONE);

        tv_close.setOnClickListener(view -> dismiss());


        mTvContent = findViewById(R.id.tv_content);

        CheckBox checkBox = findViewById(R.id.check_show);
        // The checkbox starts from the saved flag, or unchecked if nothing is saved, so it shows
        // the last choice.
        checkBox.setChecked(CommonUtils.getBoolean("FIRST_OPEN_AIXH", false));

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The flag is saved whether or not the user is logged in; only the activity launch
            // depends on login.
            CommonUtils.put("FIRST_OPEN_AIXH", checkBox.isChecked());
            if (CommonUtils.isLogin(getContext())) {
                ActivityUtility.switchTo(getContext(), AixhCreateActivity.class);
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            CommonUtils.put("FIRST_OPEN_AIXH", checkBox.isChecked());
            dismiss();
        });

        // Called after mTvContent is found, because the success callback writes into it.
        loadContent();

    }

    private void loadContent() {
        // Sends a GET with no parameters and passes 正在查询 to HttpUtils as its message text.
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_AIXH_CONTENT, new HttpParams(), "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The response body is a JSON string literal, so Gson removes its quotes and
                // escapes; a null or empty result leaves the layout's text as it was.
                String content = new Gson().fromJson(s, String.class);
                if (content != null && !content.isEmpty()) {
                    mTvContent.setText(getContent(content));
                }
            }

            @Override
            public void onFailed(String message) {
                // On failure only a toast is shown, and the text view keeps its current content.
                ToastUtils.showShort(message);

            }
        });
    }

    private CharSequence getContent(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Uses the same pair rule as the drawer popup: an empty ## pair is not matched and stays
        // as plain text.
        Pattern pattern = Pattern.compile("#([^#]+)#");
        Matcher matcher = pattern.matcher(text);

        int lastEnd = 0;

        while (matcher.find()) {
            // 添加普通文本
            if (matcher.start() > lastEnd) {
                builder.append(text.substring(lastEnd, matcher.start()));
            }

            // 添加 #...# 中变色缩小的文本
            String boldContent = matcher.group(1);
            // Bounds are builder offsets because the hashes are dropped; in x#yz# the run yz
            // covers 1 to 3.
            int boldStart = builder.length();
            builder.append(boldContent);
            int boldEnd = builder.length();
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_color7)), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans cover the same range, so the run is recolored and drawn at 80 percent of
            // the surrounding text size.
            builder.setSpan(new RelativeSizeSpan(0.8f), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            lastEnd = matcher.end();
        }

        // 添加剩余的普通文本
        if (lastEnd < text.length()) {
            // Text after the last pair, including an unpaired hash, is added unstyled.
            builder.append(text.substring(lastEnd));
        }

        return builder;
    }

}
