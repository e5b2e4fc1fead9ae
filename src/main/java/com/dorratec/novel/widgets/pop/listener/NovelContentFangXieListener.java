/*
 * Two callbacks: one receives a full string, the other takes no arguments.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelContentFangXieListener {
    void save(String allContent);

    void dismiss();
}
