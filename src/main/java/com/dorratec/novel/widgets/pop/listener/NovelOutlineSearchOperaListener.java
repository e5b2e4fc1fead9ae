/*
 * Single callback receiving a NovelOverviewBean instance from its caller.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.NovelOverviewBean;

public interface NovelOutlineSearchOperaListener {
    void onOverviewClick(NovelOverviewBean overviewId);
}
