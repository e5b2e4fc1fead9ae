/*
 * Pages through saved AI writing records filtered by one type string and deletes records by id,
 * passing both jobs to shared BaseListPresenter helpers with the type endpoints.
 */
package com.dorratec.novel.ui.write.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.AiWriteWorkBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class AiWriteWorkListPresenter extends BaseListPresenter<AiWriteWorkBean> implements BaseListContract.Presenter {

    private String type;

    public AiWriteWorkListPresenter(BaseListContract.View<AiWriteWorkBean> view, String type) {
        super(view);
        this.type = type;
    }

    @Override
    public List<AiWriteWorkBean> getListDate(String s) {
        // Parses one page of the JSON response into record beans for the base class.
        return new Gson().fromJson(s, new TypeToken<List<AiWriteWorkBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int currentPage, String searchKey) {
        // The search key is ignored; only the type filter and the page number reach the request.
        HttpParams params = new HttpParams("type", type);
        queryListForGet(mContext, params, currentPage, HttpApi.AI_WRITE_RECORD_LIST, "暂无数据");
    }

    @Override
    public void delete(Context mContext, String strIds) {
        HttpParams params = new HttpParams("ids", strIds);
        // The ids string is sent unchanged as the "ids" parameter to the delete endpoint.
        delete(mContext, params, HttpApi.AI_WRITE_RECORD_DELETE, "正在删除");
    }


}
