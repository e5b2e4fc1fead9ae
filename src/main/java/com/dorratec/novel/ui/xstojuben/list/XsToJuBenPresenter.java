/*
 * Supplies data to the record list through the base list presenter. queryList sends a GET request
 * to the record list endpoint, getListDate turns the response body into records with Gson, and
 * delete passes the chosen id and a progress message to the base delete.
 */
package com.dorratec.novel.ui.xstojuben.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class XsToJuBenPresenter extends BaseListPresenter<ChaiShuRecordBean> implements BaseListContract.Presenter {

    public XsToJuBenPresenter(BaseListContract.View<ChaiShuRecordBean> view) {
        super(view);
    }

    @Override
    public List<ChaiShuRecordBean> getListDate(String body) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ChaiShuRecordBean objects instead of maps; Gson returns null for an empty body.
        return gson.fromJson(body, new TypeToken<List<ChaiShuRecordBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String keywords) {
        HttpParams params = new HttpParams();
        params.put("type", 1);
        queryListForGet(context, params, HttpApi.LOAD_CHAI_SHU_LIST, "暂无数据");
    }

    @Override
    public void delete(Context context, String id) {
        super.delete(context, id, HttpApi.LOAD_CHAI_SHU_DELETE, "正在删除数据..");
    }
}
