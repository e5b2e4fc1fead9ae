/*
 * Links the chapter-outline screen to its presenter: the presenter makes three network requests,
 * and the view gets each result through the matching callback, while over reports a final message
 * that ends the screen.
 */
package com.dorratec.novel.ui.script.zhanggang;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelOverviewBean;

public interface ScriptZhangGangContract {

    interface View extends IView {

        void zhangGangSubmitSuccess();

        void over(String message);

        void queryOverViewSuccess(NovelOverviewBean content);

        void loadOutlineContentSuccess(String content);

    }

    interface Presenter extends IPresenter {

        void zhangGangSubmit(Context mContext, HttpParams params);

        void queryOverView(Context mContext,long scriptId);

        void loadOutlineContent(Context mContext,long scriptId);

    }

}
