/*
 * Six callbacks, each receiving a NovelBean, so the implementer gets the bean that each action
 * applies to.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.NovelBean;

public interface NovelOperaListener {
    void onToTop(NovelBean novelBean);

    void onDown(NovelBean novelBean);

    void onDelete(NovelBean novelBean);

    void onCopy(NovelBean novelBean);

    void onOutLine(NovelBean novelBean);

    void onSetting(NovelBean novelBean);

}
