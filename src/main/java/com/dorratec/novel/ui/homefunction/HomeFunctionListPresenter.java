/*
 * Fetches all function categories in one GET and turns the JSON array into HomeFunctionBaseBean
 * objects for the list screen.
 */
package com.dorratec.novel.ui.homefunction;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.HomeFunctionBaseBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class HomeFunctionListPresenter extends BaseListPresenter<HomeFunctionBaseBean> {

    public HomeFunctionListPresenter(BaseListContract.View<HomeFunctionBaseBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int pageNo, String keyword) {
        HttpParams params = new HttpParams();
        queryListForGet(context, params, HttpApi.LOAD_AI_WRITE_FUNCTION_ALL, "暂无数据");
    }

    @Override
    public List<HomeFunctionBaseBean> getListDate(String json) {
        // The TypeToken keeps the generic element type, so Gson builds HomeFunctionBaseBean items
        // instead of plain maps.
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<HomeFunctionBaseBean>>() {
        }.getType());
    }
}
