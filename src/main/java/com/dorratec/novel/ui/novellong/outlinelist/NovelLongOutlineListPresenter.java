/*
 * Runs the three HTTP GET requests of the volume chapter-list screen through HttpUtils and parses
 * each JSON body with Gson before calling the view. Volume detail and chapter text results go to
 * their success callbacks, or to showError when parsing gives null or the request fails. Chapter
 * list results go to loadChaptersList only when the list is not empty; an empty, null or failed
 * result goes to onShowEmptyView instead, so the screen shows the message in place of the list.
 */
package com.dorratec.novel.ui.novellong.outlinelist;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

/**长篇 分卷*/
public class NovelLongOutlineListPresenter extends BasePresenter<NovelLongOutlineListContract.View> implements NovelLongOutlineListContract.Presenter {

    public NovelLongOutlineListPresenter(NovelLongOutlineListContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_NOVEL_LONG_VOLUME_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                // Gson returns null for an empty body, which lands in the error branch.
                NovelVolumeBean model = new Gson().fromJson(t,NovelVolumeBean.class);
                if (model!=null){
                    mView.loadDetailSuccess(model);
                }else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String err) {
                mView.showError(err);
            }
        });
    }

    @Override
    public void loadChaptersList(Context mContext, long seriesChapterId) {
        HttpParams params = new HttpParams();
        // The volume id is sent as seriesId.
        params.put("seriesId",seriesChapterId);
        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_LONG_OUTLINE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                List<NovelLongOutlineBean> data = new Gson().fromJson(t,new TypeToken<List<NovelLongOutlineBean>>(){}.getType());
                if (data != null&&!data.isEmpty()){
                    mView.loadChaptersList(data);
                }else {
                    mView.onShowEmptyView("暂无内容");//加载到的数据为空
                }
            }

            @Override
            public void onFailed(String err) {
                // Failures show in the empty view rather than as a toast, so the user can tap the
                // empty view to retry.
                mView.onShowEmptyView(err);
            }
        });
    }

    @Override
    public void loadContentInfo(Context mContext,long id) {
        HttpParams params = new HttpParams();
        params.put("chapterId",id);
        HttpUtils.getInstance().get(mContext, HttpApi.NOVEL_LONG_CHAPTER_DETAIL, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                // A body that is not a chapter shows the raw response as an error.
                try {
                    NovelLongOutlineBean data = new Gson().fromJson(t,NovelLongOutlineBean.class);
                    if (data != null){
                        mView.loadContentInfoSuccess(data);
                    }else {
                        mView.showError("未查询到正文信息");
                    }
                } catch (Exception e) {
                    mView.showError(t);
                }
            }

            @Override
            public void onFailed(String err) {
                // The server message is not shown; every failure gets the same text.
                mView.showError("未查询到正文信息");
            }
        });
    }
}
