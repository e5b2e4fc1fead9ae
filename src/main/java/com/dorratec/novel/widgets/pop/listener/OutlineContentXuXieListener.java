/*
 * Two callbacks: one without arguments, one receiving a string and an int.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface OutlineContentXuXieListener {
    void dismiss();

    void save(String realDesc, int type);
}
