/*
 * Splits a whole novel text into chapters at headings shaped like 第…章 and reports either the
 * result or the first problem through a ChaiShuListener. upload creates new result lists, strips
 * invisible characters and special spaces, collects every heading match, then walks the matches in
 * order. It cuts out the text between headings and rejects a heading that repeats earlier text or
 * that has a blank body. Each chapter becomes a ChaiShuContentBean numbered from indexSize.
 * Chapters whose title exceeds 50 characters or whose content exceeds 10,000 characters are also
 * listed by their 1-based position.
 */
package com.dorratec.novel.util;

import android.text.TextUtils;

import anet.channel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本内容拆书类
 */
public class TextContentChaiShuUtils {

    /**
     * Multiline heading match: optional spaces, 第, a number in Arabic or Chinese numerals, 章, then
     * the rest of the line. The lookahead requires a line break after the heading, so a heading on
     * the last line with no newline is not found.
     */
    public static final Pattern pattern = Pattern.compile("^\\s*第\\s*(["
            + "\\d一二两三四五六七八九十百千万零]+"
            + ")\\s*章\\s*(.*?)\\s*(?=\\r?\\n)", Pattern.MULTILINE);


    /**
     * Chapters built by the latest upload call; a new list replaces it at each call.
     */
    private static List<FileChaiShuUtils.ChaiShuContentBean> mList;

    //用哪个标题长度过长
    private static List<Integer> mTitleLongList;

    //用哪个内容长度过长  超过 10000 个字符
    private static List<Integer> mContentLongList;

    /**
     * Text before the first newline, used as the book title. It keeps the value from an earlier
     * call when the new text has no newline.
     */
    private static String title = "";

    public static void upload(String fileContent, FileChaiShuUtils.ChaiShuListener chaiShuListener) {
        // Numbers chapters starting from 1.
        upload(fileContent, 1, chaiShuListener);
    }

    /**
     * @param fileContent 文本内容
     * @param indexSize   起始序
     *                    方法主要作用是 对章节标题 检测是否有章节顺序重复 小说章节内容是否有重复标题或者标题identifier之间内容为空检测
     */
    public static void upload(String fileContent, int indexSize, FileChaiShuUtils.ChaiShuListener chaiShuListener) {
        // Fresh lists at each call, so result beans handed out by earlier calls keep their own
        // lists.
        mList = new ArrayList<>();
        mTitleLongList = new ArrayList<>();
        mContentLongList = new ArrayList<>();
        String errorMsg;
        if (TextUtils.isEmpty(fileContent)) {
            errorMsg = "内容为空！！";
            if (chaiShuListener != null) {
                chaiShuListener.error(errorMsg);
            }
            return;
        }
        //替换零宽字符
        fileContent = fileContent.replaceAll("[\u200B\u200C\u200D\u2060\uFEFF]", "");
        //替换不间断空格
        fileContent = fileContent.replaceAll("\\u00A0", " ");
        //全角空格
        fileContent = fileContent.replaceAll("\\u3000", " ");
        // The book title is everything before the first newline, which may itself be the first
        // heading.
        if (fileContent.contains("\n")) {
            int firstIndex = fileContent.indexOf("\n");
            title = fileContent.substring(0, firstIndex);
        }
        // Headings are matched after the normalization above, so headings indented with full-width
        // or non-breaking spaces still match the ASCII-only \s parts.
        Matcher matcher = pattern.matcher(fileContent);
        List<String> bookTitleList = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        //判断 上传文本是否有相关章节标题
        while (matcher.find()) {
            // group(0) keeps the whole matched heading, leading spaces included, because it is
            // later used as a search string.
            bookTitleList.add(matcher.group(0));
        }
        if (bookTitleList.isEmpty()) {
            errorMsg = "未检测到有效章节标题";
            if (chaiShuListener != null) {
                chaiShuListener.error(errorMsg);
            }
            return;
        }
        //检测每章节顺序是否重复 以及章节内容是否有单独空章的
        int oldTitleIndex = 0;
        for (int i = 0; i < bookTitleList.size(); i++) {
            // indexOf returns the first occurrence of the heading text. If 第1章 appears at 10 and
            // again later, the second lookup also returns 10, which is below oldTitleIndex, so the
            // heading is reported as repeated.
            int index = fileContent.indexOf(bookTitleList.get(i));
            // oldTitleIndex is 0 only before the first heading, so text ahead of the first heading
            // is never kept as chapter content.
            if (oldTitleIndex > 0) {
                //判断是否章节重复
                if (index < oldTitleIndex) {
                    errorMsg = bookTitleList.get(i) + "<font color=\"red\">章节重复</font>";
                    if (chaiShuListener != null) {
                        chaiShuListener.error(errorMsg);
                    }
                    return;
                } else {
                    // The body runs from the end of the previous heading up to the start of this
                    // one.
                    String content = fileContent.substring(oldTitleIndex, index);
                    if (StringUtils.isBlank(content)) {
                        errorMsg = bookTitleList.get(i - 1) + "<font color=\"red\">内容为空</font>";
                        if (chaiShuListener != null) {
                            chaiShuListener.error(errorMsg);
                        }
                        return;
                    }
                    contentList.add(content);
                }
            }
            // Moves to the end of this heading, where the next chapter's body begins.
            oldTitleIndex = bookTitleList.get(i).length() + index;
        }

        //添加最后一章 作者不一定是以空行为结尾
        String aLast = fileContent.substring(oldTitleIndex);
        // A blank final body is reported through error, but the method does not return here; it
        // goes on and still calls success below.
        if (StringUtils.isBlank(aLast) && !bookTitleList.isEmpty()) {
            if (chaiShuListener != null) {
                errorMsg = bookTitleList.get(bookTitleList.size() - 1) + "内容为空";
                chaiShuListener.error(errorMsg);
            }
        }
        contentList.add(aLast);

        // 拆分内容及相关信息
        for (int i = 0; i < bookTitleList.size(); i++) {
            if (contentList.size() >= i) {
                mList.add(new FileChaiShuUtils.ChaiShuContentBean((i + indexSize), bookTitleList.get(i).trim(), contentList.get(i)));
                if (bookTitleList.get(i).trim().length() > 50) {
                    // The value is mList.size() after the add, which is the chapter's 1-based
                    // position in this batch.
                    mTitleLongList.add(mList.size());
                }
                if (contentList.get(i).length() > 10000) {
                    mContentLongList.add(mList.size());
                }
            }
        }
        if (chaiShuListener != null) {
            chaiShuListener.success(new FileChaiShuUtils.ChaiShuResultBean(title, mList, mTitleLongList, mContentLongList));
        }
    }

    /**
     * Returns the text from the first 第 through the first 章, followed by 、. For example, "第12章 开端"
     * gives "第12章、". A non-empty title that lacks either character makes substring throw.
     */
    public static String getErrorTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title.substring(title.indexOf("第"), title.indexOf("章") + 1) + "、";
    }
}
