/*
 * Loads the answer-record list with a GET request and deletes records with an "ids" parameter,
 * passing both through the shared list-presenter helpers. The response body is a JSON array that
 * Gson turns into a typed list.
 */
package com.dorratec.novel.ui.answer.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class AnswerRecordPresenter extends BaseListPresenter<AnswerRecordBaseBean> implements BaseListContract.Presenter {


    public AnswerRecordPresenter(BaseListContract.View<AnswerRecordBaseBean> view) {
        super(view);
    }

    @Override
    public List<AnswerRecordBaseBean> getListDate(String bean) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which a
        // plain List.class would lose to erasure.
        return new Gson().fromJson(bean, new TypeToken<List<AnswerRecordBaseBean>>() {
        }.getType());
    }


    @Override
    public void queryList(Context mContext, int pageNum, String formId) {
        // pageNum and formId are not sent; the request carries empty parameters.
        HttpParams httpParams = new HttpParams();
        super.queryListForGet(mContext, httpParams, HttpApi.QUERY_ANSWER_LOG, "暂无数据");
    }
    @Override
    public void delete(Context context,String id) {
        // The single id travels as the "ids" parameter; "正在删除.." is passed as the message shown
        // while the request runs.
        super.delete(context, new HttpParams("ids", id+""), HttpApi.ANSWER_DELETE, "正在删除..");
    }

}
