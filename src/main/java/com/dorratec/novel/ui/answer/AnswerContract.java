/*
 * Pairs the answer screen's view callbacks with the presenter requests that trigger them: creating
 * an answer, loading records by page and uploading a file, each reporting success or an error
 * message.
 */
package com.dorratec.novel.ui.answer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AnswerRecordBean;

import java.util.List;

public interface AnswerContract {
    interface View extends IView {
        void createAnswerSuccess(long adId);

        void loadRecordSuccess(List<AnswerRecordBean> recordList, int pageNum);

        void loadError(String msg);

        void uploadFileSuccess(long fileId);

        void uploadFileError(String msg);

    }

    interface Presenter extends IPresenter {
        void createAnswer(Context context);

        void loadRecord(Context context, long sessionId, int pageNum);

        void uploadFile(Context context, HttpParams params);

    }
}
