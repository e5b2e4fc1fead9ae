/*
 * Fetches one novel's detail by id for the create-over screen and hands the parsed NovelBean to
 * the view; request failures and empty replies go to showError instead.
 */
package com.dorratec.novel.ui.novel.createover;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class NovelCreateOverPresenter extends BasePresenter<NovelCreateOverContract.View> implements NovelCreateOverContract.Presenter {
    public NovelCreateOverPresenter(NovelCreateOverContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mContext, long novelId) {
        HttpParams params = new HttpParams();
        params.put("novelId", novelId);
        // Uses the same endpoint and novelId parameter as
        // NovelCreatePresenter.getAppNovelFindNovel.
        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_FIND_NOVEL_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                NovelBean bean = new Gson().fromJson(result, NovelBean.class);
                // Gson returns null for an empty body, so that case is shown as an error rather
                // than reaching loadDetailSuccess, which reads the bean's image right away.
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                } else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
