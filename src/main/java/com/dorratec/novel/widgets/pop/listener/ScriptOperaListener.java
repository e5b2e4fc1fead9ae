/*
 * Five callbacks: four are keyed by a long id, one of those also gets two strings, and one takes a
 * plain Object.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface ScriptOperaListener {
    void onDown(long id, String content, String title);

    void onCopy(long id);

    void onSetting(long id);

    void onDelete(long id);

    void onOutLine(Object scriptBaseBean);
}
