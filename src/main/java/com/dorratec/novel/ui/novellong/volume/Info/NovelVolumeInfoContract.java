/*
 * Pairs the volume info screen with its presenter. The presenter sends an update map, and the view
 * learns of success through volumeUpdateSuccess.
 */
package com.dorratec.novel.ui.novellong.volume.Info;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelVolumeInfoContract {

    interface View extends IView {
        void volumeUpdateSuccess();

    }

    interface Presenter extends IPresenter {
        void volumeUpdate(Context context, Map<String,Object> param);
    }
}
