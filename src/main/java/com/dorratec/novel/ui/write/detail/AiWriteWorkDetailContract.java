/*
 * Defines the detail screen's MVP contract: the presenter runs a detail request and then a
 * field-definition request, and reports each result to the view's matching success callback or to
 * its error display.
 */
package com.dorratec.novel.ui.write.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.bean.AiWriteWorkBean;

import java.util.List;

public interface AiWriteWorkDetailContract {
    interface View extends IView {
        void loadDetailSuccess(AiWriteWorkBean bean);

        void loadParamsSuccess(List<AiWriteParamsBean> beans);
    }

    interface Presenter extends IPresenter {
        /**
         * The id is the record id taken from the list screen's Intent extra.
         */
        void loadDetail(Context context, long id);

        void loadParams(Context context, String questionType);
    }
}
