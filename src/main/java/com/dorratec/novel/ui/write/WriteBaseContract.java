/*
 * Pairs the screen that shows AI writing parameter definitions with the presenter that loads them
 * by question type.
 */
package com.dorratec.novel.ui.write;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AiWriteParamsBean;

import java.util.List;

public interface WriteBaseContract {
    interface View extends IView {
        void loadParamsSuccess(List<AiWriteParamsBean> data);
    }

    interface Presenter extends IPresenter {
        void loadParams(Context mContext, String questionType);
    }
}
