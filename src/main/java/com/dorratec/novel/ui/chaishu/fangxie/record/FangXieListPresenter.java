/*
 * Supplies the base list with the request and parsing for imitation summaries of one teardown
 * record. queryList sends the fixed apartId through queryListForGet to
 * LOAD_CHAI_SHU_FANG_XIE_LIST. getListDate turns the response into a list of
 * ChaiShuFangXieRecordBean.
 */
package com.dorratec.novel.ui.chaishu.fangxie.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.ChaiShuFangXieRecordBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class FangXieListPresenter extends BaseListPresenter<ChaiShuFangXieRecordBean> implements BaseListContract.Presenter {

    /**
     * Set once in the constructor and sent with every query.
     */
    private long apartId;

    public FangXieListPresenter(BaseListContract.View<ChaiShuFangXieRecordBean> mView, long id) {
        super(mView);
        apartId = id;
    }

    @Override
    public List<ChaiShuFangXieRecordBean> getListDate(String from) {
        // The response must be a JSON array; Gson returns null for an empty string.
        List<ChaiShuFangXieRecordBean> list = new Gson().fromJson(from, new TypeToken<List<ChaiShuFangXieRecordBean>>() {
        }.getType());
        return list;
    }

    @Override
    public void queryList(Context context, int pageIndex, String word) {
        HttpParams params = new HttpParams();
        // Only apartId goes into the request parameters.
        params.put("apartId", apartId);
        queryListForGet(context, params, HttpApi.LOAD_CHAI_SHU_FANG_XIE_LIST, "暂无数据");
    }
}
