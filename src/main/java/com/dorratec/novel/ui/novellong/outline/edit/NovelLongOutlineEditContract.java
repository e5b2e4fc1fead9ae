/*
 * Contract between the outline edit screen and its presenter: the presenter sends an outline
 * update, and the view is told when it has succeeded.
 */
package com.dorratec.novel.ui.novellong.outline.edit;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelLongOutlineEditContract {
    interface Presenter extends IPresenter {
        void outlineUpdate(Context mContext, Map<String, Object> map);
    }

    interface View extends IView {
        void outlineUpdateSuccess();
    }
}
