/*
 * Loads data for the recommendation home screen through two requests. The category request
 * prepends a synthetic "全部" entry with id -1 and hands the list to an OnLoadTypeSuccess callback.
 * The content request is paged through the base list presenter and adds a category filter only for
 * ids other than -1. Failure to get categories is reported to the view as an empty state.
 */
package com.dorratec.novel.ui.recommend.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.bean.RecommendTypeBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.lang.reflect.Type;
import java.util.List;

public class RecommendHomePresenter extends BaseListPresenter<RecommendBean> {

    /**
     * May be null; the success path checks it before calling.
     */
    private OnLoadTypeSuccess onLoadTypeSuccess;

    /**
     * Kept separate from the list view contract because categories are not part of the paged list
     * the base presenter manages.
     */
    public interface OnLoadTypeSuccess {
        void onSuccess(List<RecommendTypeBean> listDate);
    }

    public RecommendHomePresenter(BaseListContract.View<RecommendBean> mView, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(mView);
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    @Override
    public void queryList(Context mContext, int page, String keyword) {

    }

    @Override
    public List<RecommendBean> getListDate(String data) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<RecommendBean>>() {
        }.getType();
        List<RecommendBean> listDate = gson.fromJson(data, type);
        return listDate;
    }

    public void queryTypeList(Context context, int targetUser) {
        queryTypeData(context, targetUser);
    }

    /**
     * typeId -1 is the value given to the "全部" entry in queryTypeData, so that tab sends only the
     * audience and gets every category.
     */
    public void queryContentList(Context context, int targetUser, long typeId, int page) {
        HttpParams params = new HttpParams();
        params.put("target", targetUser);
        if(typeId != -1) {
            params.put("categoryId", typeId);
        }
        queryListForGet(context, params, page, HttpApi.AI_RECOMMEND_CONTEND_LIST, "暂无数据");
    }

    /**
     * 获取分类数据
     */
    private void queryTypeData(Context context, int targetUser) {
        HttpParams params = new HttpParams();
        params.put("target", targetUser);

        HttpUtils.getInstance().get(context, HttpApi.AI_RECOMMEND_TYPE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<RecommendTypeBean>>() {
                }.getType();
                List<RecommendTypeBean> listDate = gson.fromJson(data, type);
                // An empty or null response ends here without calling back, so the screen keeps
                // whatever categories it showed before.
                if(listDate == null || listDate.isEmpty()) return;
                RecommendTypeBean all = new RecommendTypeBean();
                all.setCategory("全部");
                all.setId(-1L);
                // The synthetic entry is inserted at index 0, which lets the screen treat position
                // 0 as the unfiltered "全部" tab.
                listDate.add(0, all);
                if (onLoadTypeSuccess != null) {
                    onLoadTypeSuccess.onSuccess(listDate);
                }
            }

            @Override
            public void onFailed(String e) {
                // The view's empty state is its retry point, and its click handler retries the
                // categories while the type list is still empty.
                mView.loadEmpty("未获取到分类信息", 1);
            }
        });
    }
}
