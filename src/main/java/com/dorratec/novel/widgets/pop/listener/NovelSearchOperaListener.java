/*
 * Single callback receiving one string argument from its caller.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelSearchOperaListener {
    void onOverviewClick(String content);
}
