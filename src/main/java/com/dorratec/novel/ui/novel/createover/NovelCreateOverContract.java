/*
 * Declares the detail load that the create-over presenter performs and the callback that gives the
 * view the parsed novel.
 */
package com.dorratec.novel.ui.novel.createover;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelBean;

public interface NovelCreateOverContract {
    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long novelId);
    }
    interface View extends IView {
        void loadDetailSuccess(NovelBean bean);
    }
}
