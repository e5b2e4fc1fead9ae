/*
 * Declares the two sides of the script-list screen: the presenter loads or deletes, and the view
 * receives a list, an empty state or a delete confirmation.
 */
package com.dorratec.novel.ui.script.main;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ScriptBean;

import java.util.List;

/**
 * Pairs the script-list screen with the presenter that performs its requests.
 */
public interface ScriptMainContract {
    /**
     * Callbacks the presenter sends back to the screen.
     */
    interface View extends IView {
        void onShowEmptyView(String msg);

        void loadScriptListSuccess(List<ScriptBean> list);

        void deleteSuccess();
    }

    /**
     * Requests that the screen can start.
     */
    interface Presenter extends IPresenter {
        void loadScriptList(Context context);

        void delete(Context context, long id);
    }
}
