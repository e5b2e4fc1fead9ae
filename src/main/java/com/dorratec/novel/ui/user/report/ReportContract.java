/*
 * Contract for the feedback screen: the presenter uploads one file or submits the form, and the
 * view receives each uploaded address and the submit result.
 */
package com.dorratec.novel.ui.user.report;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.io.File;

/**
 * @Description: 举报建议
 **/
public interface ReportContract {

    interface Presenter extends IPresenter {
        void fileUpload(Context context, File file);
        void submit(Context context, HttpParams params);
    }

    interface View extends IView {
        void uploadSuccess(String url);
        void submitSuccess();
    }
}
