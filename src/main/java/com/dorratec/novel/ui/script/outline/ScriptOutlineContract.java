/*
 * Declares the view and presenter for saving an outline: the presenter posts a parameter map, and
 * the view is told when it succeeds.
 */
package com.dorratec.novel.ui.script.outline;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface ScriptOutlineContract {
    interface View extends IView{
        void outlineSubmitSuccess();
    }

    interface Presenter extends IPresenter{
        void outlineSubmit(Context context, Map<String,Object> map);
    }
}
