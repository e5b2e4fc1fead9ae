/*
 * Drawer popup that stretches its base layout to the full screen width and shows text in which
 * each #...# run loses its hash marks and gets a strike-through span. The constructor stores the
 * text, and onCreate sets it once the text view is found. setContent can replace it later, but
 * only after onCreate.
 */
package com.dorratec.novel.widgets.pop;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.DrawerPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.CustomStrikethroughSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AixhContentReadDrawerPopup extends DrawerPopupView {
    private TextView mTvContent;
    private String content;
    private String result;

    public AixhContentReadDrawerPopup(@NonNull Context context, String content,String result) {
        super(context);
        this.content = content;
        this.result = result;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_aixh_content_read_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ConstraintLayout baseLayout = findViewById(R.id.ly_content_base);
        // The context must be an Activity, since it is cast to read the display metrics.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        ViewGroup.LayoutParams params = baseLayout.getLayoutParams();

        params.width = screenWidth;
        baseLayout.setLayoutParams(params);

        mTvContent = findViewById(R.id.tv_content);

        setContent(content);
        findViewById(R.id.ly_close).setOnClickListener(v -> dismiss());

    }
    /**
     * mTvContent is null until onCreate runs, so calling this earlier throws.
     */
    public void setContent(String contentStr) {
        mTvContent.setText(getContent(contentStr));
    }

    private CharSequence getContent(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Matches a hash, one or more non-hash characters, then a hash; an empty ## pair does not
        // match and stays as plain text.
        Pattern pattern = Pattern.compile("#([^#]+)#");
        Matcher matcher = pattern.matcher(text);

        int lastEnd = 0;

        while (matcher.find()) {
            // 添加普通文本
            if (matcher.start() > lastEnd) {
                builder.append(text.substring(lastEnd, matcher.start()));
            }

            // 添加 #...# 中带删除线的文本
            String boldContent = matcher.group(1);
            // Span bounds come from the builder, not the source, because the hashes are dropped;
            // in ab#cd#e the run cd covers 2 to 4 in the builder, while the match covered 2 to 6
            // in the text.
            int boldStart = builder.length();
            builder.append(boldContent);
            int boldEnd = builder.length();
            int ystColor = ContextCompat.getColor(getContext(), R.color.text_color6);
            // The same color goes to the text and the line, the line is 3px wide, and the position
            // ratio defaults to 0.5.
            builder.setSpan(new CustomStrikethroughSpan(ystColor,ystColor,3),boldStart,boldEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            lastEnd = matcher.end();
        }

        // 添加剩余的普通文本
        if (lastEnd < text.length()) {
            // Text after the last pair, including any hash left unpaired, is copied as it is.
            builder.append(text.substring(lastEnd));
        }

        return builder;
    }

}
