/*
 * Fetches one Aixh record for the detail view, either by record id or by the question id used for
 * streaming. Both requests go through HttpUtils with a progress message. The JSON body is parsed
 * with Gson into AixhBean and handed to loadDetailSuccess, and error messages go to showError.
 */
package com.dorratec.novel.ui.aixh.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.AixhBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class AixhDetailPresenter extends BasePresenter<AixhDetailContract.View> implements AixhDetailContract.Presenter{
    /**
     * 构造函数
     *
     * @param mView
     */
    public AixhDetailPresenter(AixhDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        // Sent under the key "id" to the plain detail endpoint.
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AIXH_DETAIL, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body is mapped by field name onto AixhBean with a new Gson instance each
                // time.
                AixhBean bean = new Gson().fromJson(result, AixhBean.class);
                mView.loadDetailSuccess(bean);

            }
            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void loadDetailForQuestionId(Context mContext, long questionId) {
        HttpParams params = new HttpParams();
        // The stream-based endpoint takes the question id under the key "logId", not "id".
        params.put("logId", questionId);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AIXH_DETAIL_BY_STREAM_ID, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                AixhBean bean = new Gson().fromJson(result, AixhBean.class);
                mView.loadDetailSuccess(bean);
            }
            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }
}
