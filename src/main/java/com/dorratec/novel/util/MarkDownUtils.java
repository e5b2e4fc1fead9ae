package com.dorratec.novel.util;

import android.widget.TextView;

import io.noties.markwon.Markwon;

/**
 * Renders Markdown into a TextView (or an EditText, which stays editable) with Markwon.
 */
public class MarkDownUtils {

    public static void setMarkdown(TextView textView, String markdown) {
        Markwon.create(textView.getContext()).setMarkdown(textView, markdown == null ? "" : markdown);
    }
}
