/*
 * Builds clickable, coloured text from two kinds of matches: #tag# runs, whose # marks are removed
 * from the display, and plain keywords found anywhere in the text. All matches are first collected
 * with their positions in the original string. They are then applied from the last start position
 * to the first, so removing one tag's # marks never shifts the positions of matches still to be
 * applied. Each match gets a colour span and a ClickableSpan that passes its text and kind to the
 * single listener. setMixHighlightText puts the result into a TextView and turns on link clicks.
 */
package com.dorratec.novel.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHyxzUtils {
    /**
     * 回调监听接口 - 所有文字点击 统一回调
     */
    public interface OnTextClickListener {
        /**
         * @param text #内文字 | #之间文字
         * @param isHashTag true=#标签 false=普通关键字
         */
        void onClick(String text, boolean isHashTag);
    }

    /**
     * 混合解析：支持 #标签# + 普通关键字 按原文起始位置准确匹配 替换
     *
     * @param fullText 原文本内容
     * @param keywords 待高亮的关键字列表
     * @param listener 点击事件回调
     */
    public static SpannableStringBuilder buildMixSpannable(String fullText, List<String> keywords, final OnTextClickListener listener) {
        // The builder starts as a copy of the full text and is edited in place; every stored
        // position refers to the unedited text.
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        List<MatchItem> allMatches = new ArrayList<>();
        //高亮颜色
        int hashTagColor = Color.parseColor("#ffffff");

        // 1. 收集 匹配规则 #关键字内容#
        Matcher matcherTag = Pattern.compile("#(.+?)#").matcher(fullText);
        // The lazy .+? stops at the nearest closing #, so "#a#b#" yields one tag "a" and leaves
        // "b#" as plain text. A bare "##" has nothing between the marks and is skipped.
        while (matcherTag.find()) {
            int start = matcherTag.start();
            int end = matcherTag.end();
            String content = matcherTag.group(1); // 只取#中间文字
            allMatches.add(new MatchItem(start, end, content, true));
        }

        // 2. 收集普通关键字匹配
        for (String key : keywords) {
            // Pattern.quote makes each keyword match literally, even when it contains regex
            // symbols.
            if (key == null || key.isEmpty()) continue;
            Pattern p = Pattern.compile(Pattern.quote(key));
            Matcher matcher = p.matcher(fullText);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                //剔除与#标签#高度重叠的内容
                boolean isOverlap = false;
                for (MatchItem item : allMatches) {
                    // A keyword match is dropped only when it lies wholly inside a tag's range, #
                    // marks included; a match that only partly overlaps a tag is kept.
                    if (item.isHashTag && item.originStart <= start && item.originEnd >= end) {
                        isOverlap = true;
                        break;
                    }
                }
                if (!isOverlap) {
                    allMatches.add(new MatchItem(start, end, key, false));
                }
            }
        }

        // 3. ✅ 降序排序！！！从后往前替换，不影响前面索引！
        Collections.sort(allMatches, new Comparator<MatchItem>() {
            @Override
            public int compare(MatchItem o1, MatchItem o2) {
                // Sorted by start, descending. Collections.sort is stable, so matches with equal
                // starts keep their collection order, tags first.
                return Integer.compare(o2.originStart, o1.originStart);
            }
        });

        // Every match, tag or keyword, uses this one colour.
        final int color = hashTagColor;
        // 4. 从后往前替换 + 绑定点击事件
        for (final MatchItem item : allMatches) {
            final int originStart = item.originStart;
            final int originEnd = item.originEnd;
            final String showText = item.displayText;
            final boolean isHash = item.isHashTag;

            // 删除原占位内容 + 插入干净的显示文字
            if (isHash) {
                // Only tags change the text: the # run is replaced by its inner text, which is two
                // characters shorter. For example, "#abc#" at 4–9 becomes "abc" at 4–7, and the
                // spans below cover 4–7.
                builder.delete(originStart, originEnd);
                builder.insert(originStart, showText);
            }

            // For a keyword, showText is the keyword itself, so the spans cover exactly
            // originStart to originEnd.
            int spanLen = showText.length();
            int drawEnd = originStart + spanLen;

            // 文字高亮
            builder.setSpan(
                    new ForegroundColorSpan(color),
                    originStart, drawEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 点击事件 - 用当前item的文本 + 类型回调
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(showText, isHash);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link underline is removed and the link colour is forced to the same
                    // colour as the foreground span.
                    ds.setUnderlineText(false);
                    ds.setColor(color);
                }
            }, originStart, drawEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public static void setMixHighlightText(TextView tv, String text, List<String> keys, OnTextClickListener listener) {
        SpannableStringBuilder builder = buildMixSpannable(text, keys, listener);
        tv.setText(builder);
        // LinkMovementMethod lets touches reach each ClickableSpan's onClick. A highlight colour
        // of 0 hides the background shown while a link is pressed.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(0);
    }

    // 内部匹配项封装
    static class MatchItem {
        /**
         * Start and end are offsets in the original text; displayText holds the tag's inner text
         * or the keyword.
         */
        int originStart;
        int originEnd;
        String displayText;
        boolean isHashTag;

        MatchItem(int originStart, int originEnd, String displayText, boolean isHashTag) {
            this.originStart = originStart;
            this.originEnd = originEnd;
            this.displayText = displayText;
            this.isHashTag = isHashTag;
        }
    }
}
