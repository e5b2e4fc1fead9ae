/*
 * Turns the chapter-list screen's requests into HTTP calls through HttpUtils and parses the JSON
 * responses with Gson. Each result goes back to the view through one callback. A failed list load
 * shows the empty view with the error, while a failed delete or detail load only shows the
 * message.
 */
package com.dorratec.novel.ui.xstojuben.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class XsToJuBenDetailPresenter extends BasePresenter<XsToJuBenDetailContract.View> implements XsToJuBenDetailContract.Presenter {

    public XsToJuBenDetailPresenter(XsToJuBenDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(final Context mContext,long id,int status) {

        HttpParams params = new HttpParams();

        params.put("id", id);
        // One page sized Integer.MAX_VALUE fetches the whole list in a single response, which is
        // why the activity has no load-more step.
        params.put("pageNum", 1);
        params.put("pageSize", Integer.MAX_VALUE);

        // A negative status means no filter
        if (status >= 0) {
            // With status -1 no status parameter is sent at all.
            params.put("status",status);
        }

        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_CHAI_SHU_CHAPTER_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                List<ChaiShuChapterBean> chaiShuChapterBeans = new Gson().fromJson(json, new TypeToken<List<ChaiShuChapterBean>>() {
                }.getType());
                // A null or empty array shows the empty view with the "暂无内容" text instead of an
                // empty list.
                if (chaiShuChapterBeans == null || chaiShuChapterBeans.isEmpty()) {
                    mView.onShowEmptyView("暂无内容");
                } else {
                    mView.loadDetailSuccess(chaiShuChapterBeans);
                }
            }

            @Override
            public void onFailed(String err) {
                // The error text goes to the empty view, so the user can tap it to retry.
                mView.onShowEmptyView(err);
            }
        });
    }

    @Override
    public void delete(Context mContext,long chapterId,final int position) {
        HttpParams params = new HttpParams();
        params.put("chapterId", chapterId);

        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CHAI_SHU_CHAPTER_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The response body is not read; success only echoes the index back so the view
                // can remove that row.
                mView.deleteSuccess(position);
            }

            @Override
            public void onFailed(String err) {
                // The list is left unchanged; only the message is shown.
                mView.showError(err);
            }
        });

    }

    @Override
    public void loadChapterDetail(Context mContext,long chapterId) {
        HttpParams params = new HttpParams();
        params.put("chapterId", chapterId);

        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_CHAI_SHU_CHAPTER_DETAIL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The response is a single chapter object, which the view forwards to the result
                // screen.
                ChaiShuChapterBean detailBean = new Gson().fromJson(json, ChaiShuChapterBean.class);
                mView.loadChapterDetailSuccess(detailBean);
            }

            @Override
            public void onFailed(String err) {
                mView.showError(err);
            }
        });
    }
}
