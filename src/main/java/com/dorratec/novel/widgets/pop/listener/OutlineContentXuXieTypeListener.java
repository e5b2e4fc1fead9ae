/*
 * Two no-argument callbacks that the implementer supplies together.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface OutlineContentXuXieTypeListener {
    void onText();

    void onAi();
}
