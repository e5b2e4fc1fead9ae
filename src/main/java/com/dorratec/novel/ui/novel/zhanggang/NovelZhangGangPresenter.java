/*
 * Sends chapter-outline saves and outline lookups to the server and hands each reply to the bound
 * view. zhangGangSubmit posts caller-built params and only signals success. queryOverView sends
 * the novel id, parses the reply into NovelOverviewBean, and either passes it on or asks the view
 * to close with a message. HTTP failures in both calls go to showError.
 */
package com.dorratec.novel.ui.novel.zhanggang;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class NovelZhangGangPresenter extends BasePresenter<NovelZhangGangContract.View> implements NovelZhangGangContract.Presenter {
    public NovelZhangGangPresenter(NovelZhangGangContract.View mView) {
        super(mView);
    }


    @Override
    public void zhangGangSubmit(Context mContext, HttpParams httpParams) {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_OVERVIEW_SUBMIT, httpParams, "正在保存章纲..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        mView.zhangGangSubmitSuccess();
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }

    @Override
    public void queryOverView(Context mContext, long id) {

        HttpParams httpParams = new HttpParams();
        // The key here is novelId. The long-novel presenter sends the same kind of id under the
        // key id.
        httpParams.put("novelId", id);

        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_OVERVIEW_QUERY, httpParams, "正在查询..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String data) {

                        try {
                            //成功转类
                            NovelOverviewBean overview = new Gson().fromJson(data, NovelOverviewBean.class);
                            // Gson gives null for an empty body. That case is read as every
                            // chapter already having content.
                            if (overview != null) {
                                mView.queryOverViewSuccess(overview);
                            } else {
                                mView.over("该作品章节已全部生成内容，请返回");
                            }

                        } catch (Exception e) {

                            // When the reply does not parse as an outline, the raw reply text
                            // itself becomes the closing message.
                            mView.over(data);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }

}
