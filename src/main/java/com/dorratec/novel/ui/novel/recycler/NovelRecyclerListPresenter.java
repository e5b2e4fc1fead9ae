/*
 * Loads the trash list by querying the all-novels endpoint with delFlag=true through the base
 * paging helper. Gson then turns each response into a list of NovelBean.
 */
package com.dorratec.novel.ui.novel.recycler;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class NovelRecyclerListPresenter extends BaseListPresenter<NovelBean> {

    public NovelRecyclerListPresenter(BaseListContract.View<NovelBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context context, int pageNum, String queryString) {
        HttpParams params = new HttpParams();
        params.put("delFlag", true);
        super.queryListForGet(context, params, pageNum, HttpApi.LOAD_NOVEL_ALL_LIST, "空空如也~");
    }

    @Override
    public List<NovelBean> getListDate(String msg) {
        // The anonymous TypeToken keeps the generic List<NovelBean> type, so Gson builds NovelBean
        // elements rather than generic maps.
        return new Gson().fromJson(msg, new TypeToken<List<NovelBean>>() {
        }.getType());
    }

}
