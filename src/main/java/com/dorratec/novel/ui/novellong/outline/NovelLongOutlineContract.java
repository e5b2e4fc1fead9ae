/*
 * Pairs the outline screen with a presenter whose single request saves an outline and reports
 * success back to the view.
 */
package com.dorratec.novel.ui.novellong.outline;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelLongOutlineContract {


    interface View extends IView {

        void outlineSubmitSuccess();
    }

    interface Presenter extends IPresenter {
        void outlineSubmit(Context mContext, Map map);
    }

}
