/*
 * MVP contract for the answer screen: the presenter loads records page by page and creates
 * answers, and the view receives the records with their page, the new answer's ID, or an error
 * message.
 */
package com.dorratec.novel.ui.main.answer;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AnswerRecordBean;

import java.util.List;

public interface AnswerContract {

    interface View extends IView {
        void loadRecordSuccess(List<AnswerRecordBean> list, int page);

        void loadError(String message);

        void createAnswerSuccess(long answerId);
    }

    interface Presenter extends IPresenter {
        void loadRecord(Context context, long answerId, int page);

        void createAnswer(Context context);
    }
}
