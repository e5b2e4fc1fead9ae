/*
 * MVP contract for the script info screen: the Presenter methods each start one request, and the
 * View methods receive each result, with failures reported through the error method inherited from
 * IView.
 */
package com.dorratec.novel.ui.script.info;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.bean.ScriptBean;

import java.util.List;
import java.util.Map;

public interface ScriptInfoContract {
    interface View extends IView {
        void findDetailSuccess(ScriptBean obj);
        void loadDictionSuccess(DictionBean diction);
        void loadLabelDictionSuccess(String json);
        void loadCreateParamsSuccess(List<NovelWriteParamsBean> list);
        void updateSubmitSuccess();
    }

    interface Presenter extends IPresenter {
        //动作指令：请求详情|保存提交|加载字典列表
        void findDetail(Context context, long scriptId);
        void loadDiction(Context context);
        void loadLabelDiction(Context context);
        /**
         * The raw Map is forwarded unchanged as the POST body, so its keys must already match the
         * server's field names.
         */
        void updateSubmit(Context context, Map params);
        void loadCreateParams(Context context);
    }
}
