/*
 * Pairs the upload presenter with its view: each uploadBooks call sends one batch and should be
 * answered by exactly one of the two view callbacks.
 */
package com.dorratec.novel.ui.novel.outline.content;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.util.FileChaiShuUtils;

import java.util.List;

public interface NovelContentInputContract {

    interface Presenter extends IPresenter {
        void uploadBooks(Context context, long novelId, List<FileChaiShuUtils.ChaiShuContentBean> list);
    }

    interface View extends IView {
        void uploadBooksSuccess(long novelId);

        void uploadBooksError(String error);
    }
}
