/*
 * Loads one user's inspiration records with GET requests and parses each response as a JSON array
 * of records. It also deletes a record by id. Request dispatch and paging go through inherited
 * presenter methods.
 */
package com.dorratec.novel.ui.recommend.resultrecord;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.InspirationRecordBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class ResultListPresenter extends BaseListPresenter<InspirationRecordBean>
        implements BaseListContract.Presenter {

    /**
     * Sent as the "uid" query parameter on each list request.
     */
    private long uid;

    public ResultListPresenter(BaseListContract.View<InspirationRecordBean> view, long uid) {
        super(view);
        this.uid = uid;
    }

    @Override
    public List<InspirationRecordBean> getListDate(String result) {
        // The TypeToken subclass keeps the element type that erasure would drop, so Gson builds
        // InspirationRecordBean objects rather than maps.
        return new Gson().fromJson(result, new TypeToken<List<InspirationRecordBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String limit) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("uid", uid);
        queryListForGet(context, httpParams, page, HttpApi.AI_RECOMMEND_INSPIRATION_LIST, "暂无数据");
    }

    @Override
    public void delete(Context context, String id) {
        // Calls the inherited four-argument delete with the record id as the only parameter.
        delete(context, new HttpParams("id", id), HttpApi.AI_RECOMMEND_INSPIRATION_DELETE, "正在删除");
    }
}
