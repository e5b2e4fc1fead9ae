/*
 * Contract between the outline write screen and its presenter: the presenter submits the outline
 * text, and the view receives either success or an error message.
 */
package com.dorratec.novel.ui.novellong.outline.write;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelLongOutLineWriteContract {
    interface Presenter extends IPresenter {
        void outlineSubmit(Context mContext, Map<String, Object> map);
    }

    interface View extends IView {
        void outlineSubmitSuccess();
        void outlineError(String errMsg);
    }
}
