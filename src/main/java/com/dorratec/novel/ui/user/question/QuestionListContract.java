/*
 * Contract for the help screen: the presenter loads the categories and the contact address, and
 * reports back through the view's success and error callbacks.
 */
package com.dorratec.novel.ui.user.question;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.QuestionTypeBean;

import java.util.List;

/**
 * @Description: 常见问题
 **/
public interface QuestionListContract {
    interface Presenter extends IPresenter{
        void loadList(Context context);
        void loadCustomUrl(Context context);
    }

    interface View extends IView{
        void loadListSuccess(List<QuestionTypeBean> beans);
        void loadListError(String msg);
        void loadCustomUrlSuccess(String url);
    }
}
