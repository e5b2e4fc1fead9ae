/*
 * Declares the paired interfaces for the novel-info screen: the presenter fetches a novel, loads
 * one dictionary entry and submits edits. The view answers each request with a matching success
 * callback, and errors arrive through showError inherited from IView.
 */
package com.dorratec.novel.ui.novel.info;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelBean;

public interface NovelInfoContract {
    interface Presenter extends IPresenter {
        void getAppNovelFindNovel(Context mContext, long mNovelId);

        void loadDiction(Context mContext, String mTypeName, String mFunctionType, String paramKey);

        void updateSubmit(Context mContext, HttpParams mHttpParams);
    }

    interface View extends IView {
        void getAppNovelFindNovelSuccess(NovelBean novelBean);

        void loadDictionSuccess(String mType, DictionBean dictionBean);

        void updateSubmitSuccess();
    }
}
