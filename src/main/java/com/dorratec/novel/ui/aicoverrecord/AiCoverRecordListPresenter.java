/*
 * Supplies the network side of the cover record list. queryList fetches a page from the record
 * endpoint, getListDate parses the response JSON array into beans, and delete sends a request for
 * a single record id.
 */
package com.dorratec.novel.ui.aicoverrecord;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class AiCoverRecordListPresenter extends BaseListPresenter<CoverAiRecordBean> {

    public AiCoverRecordListPresenter(BaseListContract.View<CoverAiRecordBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context context, int pageNum, String type) {
        HttpParams params = new HttpParams();
        // Sends no extra parameters and ignores type. Paging goes to the base helper as pageNum,
        // and the given text is its empty-list message.
        queryListForGet(context, params, pageNum, HttpApi.COVER_AI_NOVEL_RECORD, "暂无数据");
    }

    @Override
    public List<CoverAiRecordBean> getListDate(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<CoverAiRecordBean>>() {}.getType());
    }

    @Override
    public void delete(Context context, String id) {
        // Calls the inherited four-argument delete with the record id appended to the delete
        // endpoint, plus a progress message.
        delete(context, id, HttpApi.COVER_AI_NOVEL_RECORD_DELETE + id, "正在删除..");
    }
}
