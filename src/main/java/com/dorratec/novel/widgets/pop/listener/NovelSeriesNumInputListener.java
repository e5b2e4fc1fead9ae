/*
 * Two callbacks: one receives an int, the other takes no arguments.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface NovelSeriesNumInputListener {
    void onConfirm(int num);

    void onCreateAll();
}
