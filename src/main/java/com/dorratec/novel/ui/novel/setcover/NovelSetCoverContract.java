/*
 * Contract between the cover-setting screen and its presenter. The presenter runs the requests for
 * preset covers, AI records, AI generation and deletion, file upload and cover saving, and reports
 * each outcome through the matching View callback.
 */
package com.dorratec.novel.ui.novel.setcover;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.bean.NovelCoverBean;

import java.util.List;
import java.util.Map;

public interface NovelSetCoverContract {
    interface View extends IView {
        void queryListSuccess(List<NovelCoverBean> data);

        void loadEmpty(String msg);

        void queryAiRecordSuccess(List<CoverAiRecordBean> data);

        void queryAiRecordError(String errMsg);

        void submitAiCoverSuccess();

        void deleteAiCoverSuccess();

        void setCoverSubmitSuccess();

        /**
         * Receives the uploaded image URL; the screen then submits it as the cover.
         */
        void uploadFileSuccess(String url);
    }

    interface Presenter extends IPresenter {
        void queryList(Context context);

        void queryAiRecord(Context context);

        void submitAiCover(Context context, HttpParams params);

        void deleteAiCover(Context context, long id);

        void setCoverSubmit(Context context, HttpParams params);

        /**
         * Map-based variant of cover saving; the screen uses it only for type 2.
         */
        void setCoverSubmit(Context context, Map<String, Object> map);

        void uploadFile(Context context, LocalMedia media);
    }
}
