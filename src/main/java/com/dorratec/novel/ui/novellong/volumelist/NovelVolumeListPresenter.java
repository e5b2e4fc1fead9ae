/*
 * Sends one HttpUtils request per method, each with its own loading message, and forwards the
 * outcome to exactly one View callback. Only the two loads parse the response, with Gson. Delete
 * and clear put the volume id in the URL query and post an empty map. closeNovelMemory posts the
 * parameters the caller built. The other methods report failures through showError.
 */
package com.dorratec.novel.ui.novellong.volumelist;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class NovelVolumeListPresenter extends BasePresenter<NovelVolumeListContract.View> implements NovelVolumeListContract.Presenter {

    public NovelVolumeListPresenter(NovelVolumeListContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context mContext, long novelId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", novelId);
        HttpUtils.getInstance().get(mContext, HttpApi.NOVEL_LONG_FIND_NOVEL_DETAIL, httpParams, "正在获取数据..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Gson returns null for an empty body, which lands in the error branch
                        // instead of reaching the view.
                        NovelLongBean bean = new Gson().fromJson(result, NovelLongBean.class);
                        if (bean != null) {
                            mView.loadDetailSuccess(bean);
                        } else {
                            mView.showError("数据异常，请重试");
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }

    @Override
    public void loadChaptersList(Context mContext, long novelId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("novelId", novelId);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_NOVEL_LONG_VOLUME_LIST, httpParams, "正在拼命加载中..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // TypeToken keeps the List<NovelVolumeBean> element type for Gson; a null
                        // or empty result both end in the empty view with a fixed message.
                        List<NovelVolumeBean> data = new Gson().fromJson(result, new TypeToken<List<NovelVolumeBean>>() {
                        }.getType());
                        if (data == null || data.isEmpty()) {
                            mView.onShowEmptyView("暂无分卷内容");
                        } else {
                            mView.loadChaptersList(data);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        // A failed list request also uses the empty view, so the error text
                        // replaces the list rather than appearing as a toast.
                        mView.onShowEmptyView(error);
                    }
                });
    }

    @Override
    public void deleteOutline(Context mContext, long id) {
        // The volume id travels as the "id" query parameter; the body is empty.
        HttpUtils.getInstance().post(mContext, HttpApi.DELETE_NOVEL_LONG_VOLUME + "?id=" + id, new HashMap<>(), "正在删除数据..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        mView.deleteOutlineSuccess();
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }

    @Override
    public void clearOutline(Context mContext, long id) {
        // The same volume id is sent here as "seriesId".
        HttpUtils.getInstance().post(mContext, HttpApi.CLEAR_NOVEL_LONG_VOLUME_OUTLINE + "?seriesId=" + id, new HashMap<>(), "正在清空大纲..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        mView.clearOutlineSuccess();
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }

    @Override
    public void closeNovelMemory(Context mContext, HttpParams httpParams) {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_CLOSE_MEMORY, httpParams, "正在关闭长记忆功能..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The response body is ignored; any success reply counts as closed.
                        mView.closeNovelMemorySuccess();
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }
}
