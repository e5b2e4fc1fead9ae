/*
 * Two callbacks: one without arguments, one receiving a NovelOverviewBean.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.NovelOverviewBean;

public interface OutlineEditListener {
    void onCancel();

    void onConfirm(NovelOverviewBean overviewBean);
}
