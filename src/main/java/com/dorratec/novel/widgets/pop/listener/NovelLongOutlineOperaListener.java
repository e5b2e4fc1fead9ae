/*
 * Single callback that receives a NovelLongOutlineBean instance from its caller.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.NovelLongOutlineBean;

public interface NovelLongOutlineOperaListener {
    void onOverviewClick(NovelLongOutlineBean overviewId);
}
