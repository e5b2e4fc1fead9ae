/*
 * Defines the calls between the volume detail screen and its presenter: three requests for load,
 * append and delete, and the View callbacks that report each result.
 */
package com.dorratec.novel.ui.novellong.volume.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelVolumeBean;

import java.util.List;
import java.util.Map;

public interface NovelVolumeDetailContract {
    interface View extends IView {
        void queryOutlineDetailSuccess(List<NovelVolumeBean> list);

        void onEmpty(String reason);

        void updateOutlineSuccess();

        void deleteOutlineSuccess();

    }

    interface Presenter extends IPresenter {
        void queryOutlineDetail(Context context, long novelId);

        void updateOutline(Context context, Map<String, Object> params);

        void deleteBatchOutline(Context context, long id);
    }
}
