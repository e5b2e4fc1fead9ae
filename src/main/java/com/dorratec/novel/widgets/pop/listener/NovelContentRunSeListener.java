/*
 * Two callbacks: one receives two strings, the other takes no arguments.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelContentRunSeListener {
    void save(String currentContent, String title);

    void dismiss();
}
