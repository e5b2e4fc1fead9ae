/*
 * The MVP contract for the chapter-outline screen: the presenter queries the next outline, loads
 * an existing chapter, or saves one, and reports back through the matching View callbacks, or
 * through over and showError.
 */
package com.dorratec.novel.ui.novellong.zhanggang;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelLongOutlineBean;

import java.util.Map;

public interface NovelLongZhangGangContract {
    interface View extends IView {
        void zhangGangSubmitSuccess();

        void over(String msg);

        void queryOverViewSuccess(NovelLongOutlineBean overviewBean);

        void loadContentInfoSuccess(NovelLongOutlineBean mBean);
    }

    interface Presenter extends IPresenter {
        void queryOverView(Context mContext, long id);

        void zhangGangSubmit(Context mContext, Map params);

        void loadContentInfo(Context mContext, long id);
    }
}
