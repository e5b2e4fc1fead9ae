/*
 * Defines the requests and view callbacks for the script-creation screen. Each Presenter request
 * has a matching View success callback, and failures are reported through showError, which View
 * inherits.
 */
package com.dorratec.novel.ui.script.create;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.bean.ScriptBean;

import java.util.List;
import java.util.Map;

public interface ScriptCreateContract {
    interface View extends IView{
        void loadDictionSuccess(DictionBean bean);
        /**
         * Receives the label dictionary as one decoded string rather than a list of beans.
         */
        void loadLabelDictionSuccess(String type);
        /**
         * Receives the id that the server returned for the newly saved script.
         */
        void postAppNovelInsertSuccess(long id);
        void loadCreateParamsSuccess(List<NovelWriteParamsBean> mList);
        void findDetailSuccess(ScriptBean script);
    }
    interface Presenter extends IPresenter{
        void loadDiction(Context context);
        void loadLabelDiction(Context context);
        void loadCreateParams(Context context);
        void postAppNovelInsert(Context context,Map params);
        void findDetail(Context context,long id);
    }
}
