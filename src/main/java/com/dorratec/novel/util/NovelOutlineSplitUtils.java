package com.dorratec.novel.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 大纲拆分类：把生成的大纲文本拆成一条条（标题、内容）
 * 章纲按"第N章"，分卷按"第N卷"，剧本按"第N集"；标题行可带 Markdown 的 #、*、- 标记。
 * 回调在调用线程上执行。
 */
public class NovelOutlineSplitUtils {

    public interface NovelOutlineSplitListener {
        void success(List<NovelOutlineSplit> list);

        void error(String msg);
    }

    public static void splitOutline(String text, NovelOutlineSplitListener listener) {
        split(text, "章", "未检测到有效章节标题，请重新生成", listener);
    }

    public static void splitVolume(String text, NovelOutlineSplitListener listener) {
        split(text, "卷", "未检测到有效分卷标题，请重新生成", listener);
    }

    public static void splitScriptOutline(String text, NovelOutlineSplitListener listener) {
        split(text, "集", "未检测到有效剧集标题，请重新生成", listener);
    }

    /**
     * 标题行：行首的 Markdown 标记之后是"第N章(卷/集)"，其后同一行的文字一并作为标题
     */
    private static Pattern headingPattern(String unit) {
        return Pattern.compile("^[\\s#*>\\-]*(第\\s*[\\d一二两三四五六七八九十百千万零]+\\s*" + unit + "[^\\n]*?)[\\s*#]*$",
                Pattern.MULTILINE);
    }

    private static void split(String text, String unit, String emptyMsg, NovelOutlineSplitListener listener) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            listener.error("大纲内容为空，请重新生成");
            return;
        }
        //替换零宽字符、不间断空格、全角空格
        text = text.replaceAll("[\u200B\u200C\u200D\u2060\uFEFF]", "")
                .replaceAll("\\u00A0", " ")
                .replaceAll("\\u3000", " ")
                .replace("\r\n", "\n");
        Matcher matcher = headingPattern(unit).matcher(text);
        List<String> titles = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<Integer> ends = new ArrayList<>();
        while (matcher.find()) {
            titles.add(matcher.group(1).replace("*", "").trim());
            starts.add(matcher.start());
            ends.add(matcher.end());
        }
        if (titles.isEmpty()) {
            listener.error(emptyMsg);
            return;
        }
        List<NovelOutlineSplit> list = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // 内容为标题行之后到下一标题行之前的文字
            int end = i + 1 < titles.size() ? starts.get(i + 1) : text.length();
            list.add(new NovelOutlineSplit(titles.get(i), cleanContent(text.substring(ends.get(i), end))));
        }
        listener.success(list);
    }

    /**
     * 去掉每行行首的 Markdown 列表、引用标记和加粗符号，去掉空行
     */
    private static String cleanContent(String content) {
        StringBuilder builder = new StringBuilder();
        for (String line : content.split("\n")) {
            String clean = line.replaceAll("^[\\s#>]*([-*+]\\s+)?", "").replace("**", "").trim();
            if (clean.isEmpty() || clean.matches("[-*_=]{3,}")) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(clean);
        }
        return builder.toString();
    }

    public static class NovelOutlineSplit {
        private String title;
        private String content;

        public NovelOutlineSplit(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
