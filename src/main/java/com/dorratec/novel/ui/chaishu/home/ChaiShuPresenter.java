/*
 * Fetches the user's records and deletes one of them through HttpUtils, reporting each outcome to
 * the view. The list response is parsed by Gson as a JSON array of ChaiShuRecordBean. A null or
 * empty array and a failed request both go to loadEmpty, so the fragment shows the same empty
 * layout in either case.
 */
package com.dorratec.novel.ui.chaishu.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class ChaiShuPresenter extends BasePresenter<ChaiShuContract.View> implements ChaiShuContract.Presenter {

    public ChaiShuPresenter(ChaiShuContract.View mView) {
        super(mView);
    }

    @Override
    public void loadList(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CHAI_SHU_LIST, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<ChaiShuRecordBean> list = new Gson().fromJson(result, new TypeToken<List<ChaiShuRecordBean>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    mView.loadListSuccess(list);
                } else {
                    mView.loadEmpty("暂无内容，请点击前往拆书~");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.loadEmpty(error);
            }
        });
    }

    @Override
    public void delete(Context context, long id, int pos) {
        HttpParams params = new HttpParams();
        // Only the id is sent to the server. pos is handed back unchanged to deleteSuccess so the
        // fragment knows which row to remove. On failure the error is shown and the list is left
        // as it was.
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_CHAI_SHU_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteSuccess(pos);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
