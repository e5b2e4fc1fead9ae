/*
 * Pairs the create-breakdown view, which is told when the record is made and when each batch
 * uploads or fails, with the presenter, which creates the record by title and uploads chapter
 * lists to it.
 */
package com.dorratec.novel.ui.chaishu.create;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.util.FileChaiShuUtils;

import java.util.List;

public interface ChaiShuCreateContract {

    interface View extends IView {
        void initBooksSuccess(long id);

        void uploadBooksSuccess(long id);

        void uploadBooksError(String msg);
    }

    interface Presenter extends IPresenter {

        void initBooks(Context context, String title);

        void uploadBooks(Context context, long id, List<FileChaiShuUtils.ChaiShuContentBean> lList);
    }
}
