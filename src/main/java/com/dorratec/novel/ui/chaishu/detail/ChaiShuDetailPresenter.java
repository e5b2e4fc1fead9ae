/*
 * Turns the screen's load, delete and detail requests into HTTP calls through the shared HttpUtils
 * client, and converts each JSON reply with Gson before calling back into the view. Every failure
 * is routed to the view. List failures go to the empty view, while delete and detail failures
 * become a short message.
 */
package com.dorratec.novel.ui.chaishu.detail;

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

public class ChaiShuDetailPresenter extends BasePresenter<ChaiShuDetailContract.View> implements ChaiShuDetailContract.Presenter {

    public ChaiShuDetailPresenter(ChaiShuDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void delete(Context context, long chapterId, int pos) {
        HttpParams params = new HttpParams();
        params.put("chapterId", chapterId);
        // The position is not sent to the server; it is kept in the closure and handed back
        // unchanged so the view removes the same row.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_CHAI_SHU_CHAPTER_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.deleteSuccess(pos);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void loadChapterDetail(Context context, long chapterId) {
        HttpParams params = new HttpParams();
        params.put("chapterId", chapterId);
        // An empty loading text is passed here, unlike the delete call.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CHAI_SHU_CHAPTER_DETAIL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The reply is parsed as a single chapter and handed to the view, which opens the
                // result screen with it.
                ChaiShuChapterBean chapterBean = gson.fromJson(data, ChaiShuChapterBean.class);
                mView.loadChapterDetailSuccess(chapterBean);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void loadDetail(Context context, long id, int status) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Asks for page 1 with the largest int page size, so the whole list comes back in one
        // reply, which matches the view's empty load-more.
        params.put("pageNum", 1);
        params.put("pageSize", Integer.MAX_VALUE);
        // The status parameter is left out for negative values, so -1 returns chapters of every
        // status.
        if (status >= 0) {
            params.put("status", status);
        }
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CHAI_SHU_CHAPTER_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                final Gson gson = new Gson();
                List<ChaiShuChapterBean> list = gson.fromJson(data, new TypeToken<List<ChaiShuChapterBean>>() {
                }.getType());
                // Gson returns null for empty input, so both a null result and an empty array show
                // the "暂无内容" empty state.
                if (list != null && !list.isEmpty()) {
                    mView.loadDetailSuccess(list);
                } else {
                    mView.onShowEmptyView("暂无内容");
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // Failures reuse the empty view, so the error message appears where the list would
                // be and can be retried by tapping it.
                mView.onShowEmptyView(errMsg);
            }
        });
    }
}
