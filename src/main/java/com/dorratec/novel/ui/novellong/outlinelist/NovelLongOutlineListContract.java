/*
 * Pairs the volume chapter-list screen with its presenter: the presenter loads the volume detail,
 * the chapter list and one chapter's text, and reports each through the matching View callback,
 * with empty or failed list loads going to onShowEmptyView.
 */
package com.dorratec.novel.ui.novellong.outlinelist;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;

import java.util.List;

public interface NovelLongOutlineListContract {
    interface View extends IView{
        void loadDetailSuccess(NovelVolumeBean mVolumeBean);//加载详情成功
        void loadChaptersList(List<NovelLongOutlineBean> data);//加载章节列表数据成功
        void onShowEmptyView(String msg);//没有数据，展示错误提示
        void loadContentInfoSuccess(NovelLongOutlineBean mOverview);//查询章节正文详情成功
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long id);
        void loadChaptersList(Context mContext, long seriesChapterId);
        void loadContentInfo(Context mContext, long id);
    }
}
