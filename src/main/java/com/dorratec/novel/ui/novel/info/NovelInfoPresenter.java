/*
 * Runs the novel-info screen's three requests: fetching a novel by id, looking up a dictionary
 * entry and posting edits. Each goes through HttpUtils.getInstance(), and its reply is routed to
 * one NovelInfoContract.View callback. Replies are parsed with Gson, null or empty results become
 * showError calls with fixed messages, and failures forward the listener's message.
 */
package com.dorratec.novel.ui.novel.info;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class NovelInfoPresenter extends BasePresenter<NovelInfoContract.View> implements NovelInfoContract.Presenter {

    public NovelInfoPresenter(NovelInfoContract.View view) {
        super(view);
    }

    /**
     * Sends the same request and parsing as NovelDetailPresenter.loadDetail, but reports through
     * getAppNovelFindNovelSuccess.
     */
    @Override
    public void getAppNovelFindNovel(Context mContext, long mNovelId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("novelId", mNovelId);

        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_FIND_NOVEL_DETAIL, httpParams, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                NovelBean novelBean = gson.fromJson(result, NovelBean.class);
                if (null != novelBean) {
                    mView.getAppNovelFindNovelSuccess(novelBean);
                } else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * mType is never sent to the server; it is only handed back with the result. That lets a view
     * that issues several lookups match each reply to the request that produced it.
     */
    @Override
    public void loadDiction(Context mContext, String mType, String mFunctionType, String mParamKey) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("functionType", mFunctionType);
        httpParams.put("paramKey", mParamKey);

        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_DICTION_LIST, httpParams, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<DictionBean> mResult = gson.fromJson(result, new TypeToken<List<DictionBean>>() {
                }.getType());
                // Only the first entry of a non-empty list is used. A null or empty list produces
                // a fixed error message instead of a callback.
                if (null != mResult && mResult.size() > 0) {
                    DictionBean dictionBean = mResult.get(0);
                    mView.loadDictionSuccess(mType, dictionBean);
                } else {
                    mView.showError("没有获取到数据，请重试或联系客服！");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * Posts the caller's params unchanged and never reads the reply body, so any success triggers
     * updateSubmitSuccess.
     */
    @Override
    public void updateSubmit(Context mContext, HttpParams mHttpParams) {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_NOVEL_UPDATE, mHttpParams, "正在提交修改..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.updateSubmitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
