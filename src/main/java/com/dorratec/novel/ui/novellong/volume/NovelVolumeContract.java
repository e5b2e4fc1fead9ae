/*
 * Declares the view callback for a successful volume save and the presenter call that uploads the
 * edited volumes; NovelVolumeActivity and NovelVolumePresenter implement them.
 */
package com.dorratec.novel.ui.novellong.volume;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelVolumeContract {

    interface View extends IView {

        // 保存分卷
        void outlineSubmitSuccess();
    }

    interface Presenter extends IPresenter {

        // 上传改后数据
        void outlineSubmit(Context context, Map<String, Object> params);
    }

    
}
