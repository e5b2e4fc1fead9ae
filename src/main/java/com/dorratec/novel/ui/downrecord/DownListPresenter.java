/*
 * Presenter for the download record list that never fetches anything: queryList is empty, and
 * getListDate only parses a JSON array string into FileDownRecordBean objects with Gson.
 */
package com.dorratec.novel.ui.downrecord;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.FileDownRecordBean;

import java.util.List;

public class DownListPresenter extends BaseListPresenter<FileDownRecordBean> {

    public DownListPresenter(BaseListContract.View<FileDownRecordBean> baseView) {
        super(baseView);
    }

    @Override
    public void queryList(Context context, int splitOffset, String apiFlag) {
    }

    @Override
    public List<FileDownRecordBean> getListDate(String tag) {
        Gson gson = new Gson();
        // The TypeToken keeps the List element type, which a plain List.class would lose to
        // erasure.
        return gson.fromJson(tag, new TypeToken<List<FileDownRecordBean>>() {
        }.getType());
    }
}
