/*
 * Supplies purchase records to the shared list presenter. `queryList` issues a paged GET to the
 * buy-record endpoint, and `getListDate` turns each response body into a list of ClassRoomBean.
 */
package com.dorratec.novel.ui.classroom.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class ClassRoomRecordPresenter extends BaseListPresenter<ClassRoomBean> implements BaseListContract.Presenter {

    public ClassRoomRecordPresenter(BaseListContract.View<ClassRoomBean> view) {
        super(view);
    }


    @Override
    public List<ClassRoomBean> getListDate(String responseBody) {
        Gson gson = new Gson();
        // An anonymous TypeToken subclass keeps the generic `List<ClassRoomBean>` type, which
        // erasure would otherwise lose, so Gson builds typed beans rather than maps.
        return gson.fromJson(responseBody, new TypeToken<List<ClassRoomBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageNumber, String searchKey) {
        HttpParams params = new HttpParams();
        // No request parameters are added; the page number and a "暂无数据" (no data) text go to
        // `queryListForGet` along with the endpoint.
        queryListForGet(context, params, pageNumber, HttpApi.AI_CLASS_ROOM_BUY_RECORD, "暂无数据");
    }
}
