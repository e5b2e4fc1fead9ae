/*
 * Defines the calls the outline detail presenter offers and the results it reports back to its
 * view.
 */
package com.dorratec.novel.ui.script.outline.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelOverviewBean;

import java.util.List;
import java.util.Map;

public interface ScriptOutlineDetailContract {
    interface Presenter extends IPresenter{
        void queryOutlineDetail(Context context, long scriptId);

        /**
         * params is sent as the request body, as built by the activity's submit handler.
         */
        void updateOutline(Context context,Map params);
    }

    interface View extends IView{

        void queryOutlineDetailSuccess(List<NovelOverviewBean> scriptBeans);

        void onEmpty(String message);

        void updateOutlineSuccess();
    }
}
