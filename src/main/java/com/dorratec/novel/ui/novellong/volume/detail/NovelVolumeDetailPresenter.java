/*
 * Sends the volume-detail HTTP requests through HttpUtils and turns each reply into one View
 * callback. Loading parses JSON into NovelVolumeBean rows, append posts the caller's map
 * unchanged, and delete passes the row id in the URL query. Each failure message goes back to the
 * View; a failed load is reported as an empty state, not as a toast.
 */
package com.dorratec.novel.ui.novellong.volume.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NovelVolumeDetailPresenter extends BasePresenter<NovelVolumeDetailContract.View> implements NovelVolumeDetailContract.Presenter {
    public NovelVolumeDetailPresenter(NovelVolumeDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void queryOutlineDetail(Context context, long novelId) {
        HttpParams params = new HttpParams();
        // The request is a GET with novelId as its only parameter; the string argument is the
        // progress text shown while it runs.
        params.put("novelId", novelId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_NOVEL_LONG_VOLUME_LIST, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // Gson parses the body as a bare JSON array of NovelVolumeBean through a
                // TypeToken, so an empty array becomes an empty list.
                List<NovelVolumeBean> list = new Gson().fromJson(json, new TypeToken<List<NovelVolumeBean>>() {
                }.getType());
                // A null or empty list sends the View to its empty state with a fixed message, not
                // to the success path.
                if (list == null || list.isEmpty()) {
                    mView.onEmpty("暂无分卷内容");
                } else {
                    mView.queryOutlineDetailSuccess(list);
                }
            }

            @Override
            public void onFailed(String error) {
                // A failure also goes to onEmpty, so the error text replaces the content area.
                mView.onEmpty(error);
            }
        });
    }

    @Override
    public void updateOutline(Context context, Map<String, Object> params) {
        // The map from the View, holding novelId and the unsaved rows, is posted as given; the
        // reply body is not read.
        HttpUtils.getInstance().post(context, HttpApi.APPEND_NOVEL_LONG_VOLUME, params, "正在保存分卷..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.updateOutlineSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void deleteBatchOutline(Context context, long id) {
        // The id goes in the URL query string and the body is an empty map; on success the View
        // reloads the full list.
        HttpUtils.getInstance().post(context, HttpApi.DELETE_NOVEL_LONG_VOLUME + "?id=" + id, new HashMap<>(), "正在删除分卷..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.deleteOutlineSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
