/*
 * Pairs the outline screen's view, which is told when a save succeeds, with a presenter that
 * submits the outline as a map.
 */
package com.dorratec.novel.ui.novel.outline;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelOutlineContract {

    interface View extends IView {

        void outlineSubmitSuccess();
    }

    interface Presenter extends IPresenter {

        void outlineSubmit(Context context, Map map);
    }
}
