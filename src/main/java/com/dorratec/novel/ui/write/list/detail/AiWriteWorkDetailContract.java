/*
 * MVP contract for the work detail screen: the presenter loads a record by id and then parameter
 * definitions by question type. The view receives each result, while errors go through showError,
 * inherited from IView.
 */
package com.dorratec.novel.ui.write.list.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.bean.AiWriteWorkBean;

import java.util.List;

public interface AiWriteWorkDetailContract {
    interface View extends IView {
        void loadDetailSuccess(AiWriteWorkBean writeWorkBean);

        void loadParamsSuccess(List<AiWriteParamsBean> params);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long id);

        void loadParams(Context context, String questionType);
    }
}
