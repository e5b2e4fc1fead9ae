/*
 * Two callbacks that each receive a NovelOverviewBean, so one implementer handles both actions on
 * it.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.NovelOverviewBean;

public interface NovelOverviewOperaListener {
    void onOverviewClick(NovelOverviewBean overviewId);


    void onDeleteClick(NovelOverviewBean overviewId);
}
