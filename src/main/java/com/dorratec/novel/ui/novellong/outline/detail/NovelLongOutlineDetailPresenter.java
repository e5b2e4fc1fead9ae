/*
 * Runs the two network calls for the outline screen through HttpUtils and turns their replies into
 * view callbacks. The fetch parses a JSON array of entries. It sends both failures and empty
 * results to onEmpty, so the screen shows its empty view rather than a toast. The save posts the
 * given map and reports failures through showError.
 */
package com.dorratec.novel.ui.novellong.outline.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class NovelLongOutlineDetailPresenter extends BasePresenter<NovelLongOutlineDetailContract.View> implements NovelLongOutlineDetailContract.Presenter {

    public NovelLongOutlineDetailPresenter(NovelLongOutlineDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void queryOutlineDetail(Context context, long seriesId) {
        HttpParams params = new HttpParams();
        params.put("seriesId", seriesId);
        HttpUtils.getInstance().get(context, HttpApi.AI_NOVEL_LONG_OUTLINE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<NovelLongOutlineBean> list = new Gson().fromJson(data, new TypeToken<List<NovelLongOutlineBean>>() {}.getType());
                // A null parse result and an empty array are handled alike.
                if (list == null || list.isEmpty()) {
                    mView.onEmpty("暂无内容");
                    return;
                }
                mView.queryOutlineDetailSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                mView.onEmpty(msg);
            }
        });
    }

    @Override
    public void outlineSubmit(Context context, Map json) {
        // The map is passed on as the caller built it, with no keys added here.
        HttpUtils.getInstance().post(context, HttpApi.UPDATE_NOVEL_LONG_OUTLINES, json, "正在保存大纲..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // A failed save only shows the message; the save button stays visible, so the user
                // can try again.
                mView.showError(msg);
            }
        });
    }
}
