/*
 * Pairs the screen's callbacks with the presenter's two requests. initBooks creates a record from
 * a title and reports its id, uploadBooks sends a chapter batch under that id, and each request is
 * answered by the matching View method.
 */
package com.dorratec.novel.ui.xstojuben.create;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.util.FileChaiShuUtils;

import java.util.List;

public interface XsToJuBenCreateContract {
    interface View extends IView {
        void initBooksSuccess(long id);

        void uploadBooksSuccess(long id);

        void uploadBooksError(String msg);
    }

    interface Presenter extends IPresenter {
        void initBooks(Context mContext, String title);

        void uploadBooks(Context mContext, long id, List<FileChaiShuUtils.ChaiShuContentBean> list);
    }
}
