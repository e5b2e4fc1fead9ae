/*
 * Loads a novel's outline search results through the shared list presenter and, on demand, fetches
 * one chapter's text record for the screen. List requests carry the novel id given at construction
 * plus the query text. loadContentInfo passes the first record it receives to the SearchResult
 * callback, or shows an error on the view.
 */
package com.dorratec.novel.ui.novel.search;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class NovelSearchPresenter extends BaseListPresenter<NovelOverviewBean> implements BaseListContract.Presenter{
    private long novelId;
    private SearchResult searchResult;

    public NovelSearchPresenter(BaseListContract.View<NovelOverviewBean> view, long id, SearchResult searchResult) {
        super(view);
        this.novelId = id;
        this.searchResult = searchResult;
    }

    @Override
    public List<NovelOverviewBean> getListDate(String json) {
        // Parses the response body as a JSON array into a list of NovelOverviewBean.
        return new Gson().fromJson(json, new TypeToken<List<NovelOverviewBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int pageNo, String query) {
        HttpParams httpParams = new HttpParams();
        // Sends the novel id fixed at construction together with the current query text.
        httpParams.put("id", novelId);
        httpParams.put("query", query);

        queryListForGet(context, httpParams, HttpApi.AI_NOVEL_OUTLINE_LIST, "暂无数据");
    }

    public void loadContentInfo (Context context, long novelId, long episode){
        HttpParams httpParams = new HttpParams();
        httpParams.put("novelId", novelId);
        httpParams.put("episode", episode);
        HttpUtils.getInstance().get(context, HttpApi.NOVEL_CHAPTER_LIST, httpParams, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<NovelOverviewBean> data = new Gson().fromJson(response, new TypeToken<List<NovelOverviewBean>>(){}.getType());
                // Only the first record is passed on; a null or empty list, or a missing callback,
                // shows the same error as a failed request.
                if (data != null && !data.isEmpty() && searchResult != null) {
                    searchResult.onSuccess(data.get(0));
                } else {
                    mView.showError("未查询到正文信息");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError("未查询到正文信息");
            }
        });
    }

    public interface SearchResult {
        void onSuccess(NovelOverviewBean data);
    }
}
