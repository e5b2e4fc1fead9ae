/*
 * Pairs the volume import screen with its presenter: one submit call, answered by
 * outlineSubmitSuccess or by outlineError with the server's message.
 */
package com.dorratec.novel.ui.novellong.volume.write;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelVolumeWriteContract {
    interface View extends IView {
        void outlineSubmitSuccess();

        void outlineError(String errorMsg);
    }

    interface Presenter extends IPresenter {
        void outlineSubmit(Context context, Map<String, Object> params);


    }
}
