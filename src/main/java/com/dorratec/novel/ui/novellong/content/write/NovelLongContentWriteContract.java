/*
 * Contract for the hand-written chapter screen. The presenter fetches the chapter outline and
 * saves body text. The view receives the outline, a ready-made success message, or a message to
 * show before the screen closes.
 */
package com.dorratec.novel.ui.novellong.content.write;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelLongOutlineBean;

import java.util.Map;

public interface NovelLongContentWriteContract {

    interface View extends IView {
        void queryOverViewSuccess(NovelLongOutlineBean overview);

        void contentSubmitSuccess(String data);

        /**
         * Takes text to show before the screen closes.
         */
        void over(String data);

    }

    interface Presenter extends IPresenter {

        void queryOverView(Context mContext, long novelId);

        void contentSubmit(Context mContext, Map params, int status);
    }
}
