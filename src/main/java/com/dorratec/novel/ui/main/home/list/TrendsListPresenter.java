/*
 * Supplies the trends list with data. queryList asks the base presenter to GET the paged trends
 * endpoint with no extra parameters, and getListDate turns each page's JSON array into TrendsBean
 * objects.
 */
package com.dorratec.novel.ui.main.home.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class TrendsListPresenter extends BaseListPresenter<TrendsBean> {


    public TrendsListPresenter(BaseListContract.View<TrendsBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context mContext, int pageType, String key) {
        HttpParams mParams = new HttpParams();


        // The final string is the message handed to the base presenter for an empty result.
        queryListForGet(mContext, mParams, pageType, HttpApi.AI_TRENDS_List_PAGE, "暂无数据");
    }

    @Override
    public List<TrendsBean> getListDate(String json) {
        // The anonymous TypeToken subclass keeps the generic List<TrendsBean> type at runtime, so
        // Gson builds TrendsBean elements instead of generic maps.
        return new Gson().fromJson(json, new TypeToken<List<TrendsBean>>() {
        }.getType());
    }
}
