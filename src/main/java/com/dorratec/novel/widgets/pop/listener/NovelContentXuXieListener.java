/*
 * Two callbacks: one without arguments, one receiving a single string.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelContentXuXieListener {
    void dismiss();

    void save(String content);
}
