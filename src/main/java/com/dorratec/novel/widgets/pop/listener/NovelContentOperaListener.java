/*
 * Six no-argument callbacks that an implementer must all supply, one per action.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelContentOperaListener {
    void onFangXie();

    void onKuoXie();

    void onGaiXie();

    void onRunSe();

    void onClearAi();

    void onAijh();
}
