/*
 * Links the chapter content screen with its presenter: the presenter loads one chapter by id, and
 * the view receives the parsed chapter.
 */
package com.dorratec.novel.ui.xstojuben.content;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ChaiShuChapterBean;

public interface XsToJuBenContentContract {
    interface View extends IView {
        void loadDetailSuccess(ChaiShuChapterBean bean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long chapterId);
    }
}
