/*
 * Single callback that receives one string argument from its caller.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelContentSizeOperaListener {
    void onSizeSetting(String s);
}
