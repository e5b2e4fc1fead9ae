/*
 * Pairs the volume edit screen with its presenter: the presenter sends an update and reports
 * success through volumeUpdateSuccess and errors through showError.
 */
package com.dorratec.novel.ui.novellong.volume.edit;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelVolumeEditContract {
    interface View extends IView {
        void volumeUpdateSuccess();
    }

    interface Presenter extends IPresenter {
        void volumeUpdate(Context context, Map<String, Object> params);
    }
}
