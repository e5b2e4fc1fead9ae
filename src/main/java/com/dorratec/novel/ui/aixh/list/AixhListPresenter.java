/*
 * Loads and deletes AixhBean records for the list screen through the base list presenter.
 * queryList hands the list endpoint, the page and an empty-list message to queryListForGet.
 * getListDate turns the returned JSON array text into beans, and delete calls the delete endpoint
 * with a progress message.
 */
package com.dorratec.novel.ui.aixh.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.AixhBean;
import com.dorratec.novel.http.HttpApi;

import java.lang.reflect.Type;
import java.util.List;

public class AixhListPresenter extends BaseListPresenter<AixhBean> {

    public AixhListPresenter(BaseListContract.View<AixhBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context mContext, int page, String typeName) {
        HttpParams httpParams = new HttpParams();
        //获取列表
        queryListForGet(mContext, httpParams, page, HttpApi.LOAD_AIXH_LIST, "暂无数据");
    }

    @Override
    public List<AixhBean> getListDate(String listStr) {
        List<AixhBean> list = null;
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds AixhBean objects
        // rather than generic maps.
        Type type = new TypeToken<List<AixhBean>>() {
        }.getType();
        list = gson.fromJson(listStr, type);
        return list;
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.LOAD_AIXH_DELETE, "正在删除..");
    }
}
