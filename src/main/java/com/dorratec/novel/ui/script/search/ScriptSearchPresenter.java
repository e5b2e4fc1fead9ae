/*
 * Loads chapter search results for one script: queryList sends the script id and the key to the
 * chapter search endpoint through the inherited queryListForGet, and getListDate turns the JSON
 * reply into NovelOverviewBean items.
 */
package com.dorratec.novel.ui.script.search;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class ScriptSearchPresenter extends BaseListPresenter<NovelOverviewBean> implements BaseListContract.Presenter {
    private long scriptId;

    public ScriptSearchPresenter(BaseListContract.View<NovelOverviewBean> mView, long scriptId) {
        super(mView);
        this.scriptId = scriptId;
    }

    @Override
    public List<NovelOverviewBean> getListDate(String data) {
        // The anonymous TypeToken keeps the element type List<NovelOverviewBean>, which would
        // otherwise be erased.
        return new Gson().fromJson(data, new TypeToken<List<NovelOverviewBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String name) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);
        // The same key is sent as both name and content.
        params.put("name", name);
        params.put("content", name);
        queryListForGet(context, params, HttpApi.AI_SCRIPT_CHAPTERS_SEARCH, "暂无数据");
    }
}
