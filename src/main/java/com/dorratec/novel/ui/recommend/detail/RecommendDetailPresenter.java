/*
 * Handles the network calls for the recommendation detail screen. One GET loads the full record by
 * uid, and one POST either saves or unsaves it depending on the flag passed in. Results go back
 * through the view callbacks, while a failed toggle only shows a toast.
 */
package com.dorratec.novel.ui.recommend.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ToastUtils;

public class RecommendDetailPresenter extends BasePresenter<RecommendDetailContract.View> implements RecommendDetailContract.Presenter {

    public RecommendDetailPresenter(RecommendDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long uid) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // This is a GET with the uid, and the loading text is shown while it runs.
        HttpUtils.getInstance().get(context, HttpApi.AI_RECOMMEND_CONTEND_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                RecommendBean recommendBean = new Gson().fromJson(data, RecommendBean.class);
                // Gson returns null for an empty body, which is reported as a data error instead
                // of reaching the view.
                if (recommendBean != null) {
                    mView.loadDetailSuccess(recommendBean);
                } else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void updateCollect(Context context, long uid, boolean isCollect) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // isCollect true posts to the cancel endpoint and false posts to the collect endpoint; the
        // empty message means no loading text.
        HttpUtils.getInstance().post(context, isCollect ? HttpApi.AI_RECOMMEND_COLLECT_CANCEL : HttpApi.AI_RECOMMEND_COLLECT, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response body is ignored and the inverted flag is reported, so a cancel with
                // isCollect true sends false to the view.
                mView.updateCollectSuccess(!isCollect);
            }

            @Override
            public void onFailed(String message) {
                // The server message is dropped in favour of a fixed toast, and the view's collect
                // state stays as it was.
                ToastUtils.showShort("收藏失败，请重试");
            }
        });
    }
}
