/*
 * Three callbacks that each receive a NovelVolumeBean, so one implementer handles every action on
 * it.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.NovelVolumeBean;

public interface NovelVolumeOperaListener {
    void onOverviewClick(NovelVolumeBean volumeBean);


    void onDeleteClick(NovelVolumeBean volumeBean);

    void onClearClick(NovelVolumeBean volumeBean);
}
