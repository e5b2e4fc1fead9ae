/*
 * Single no-argument callback, usable as a lambda.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelZhangGangUpdateListener {
    void onUpdate();
}
