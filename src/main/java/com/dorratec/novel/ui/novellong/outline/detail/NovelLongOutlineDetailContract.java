/*
 * Pairs the outline screen with its presenter. The presenter fetches a volume's outline entries by
 * series id and posts edited entries, and it reports back through the view's success, empty or
 * error callbacks.
 */
package com.dorratec.novel.ui.novellong.outline.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelLongOutlineBean;

import java.util.List;
import java.util.Map;

public interface NovelLongOutlineDetailContract {

    interface View extends IView {
        void queryOutlineDetailSuccess(List<NovelLongOutlineBean> list);
        void outlineSubmitSuccess();

        void onEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void queryOutlineDetail(Context context, long seriesId);
        void outlineSubmit(Context context, Map json);
    }
}
