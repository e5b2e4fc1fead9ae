/*
 * Turns outline-detail requests into HTTP calls through the shared HttpUtils instance and maps
 * each response onto the contract's view callbacks. Loading parses the body as a JSON array of
 * NovelOverviewBean and sends the view either the list or an empty-state message. Saving and both
 * deletes ignore the response body and only signal success. Their failures go to showError, while
 * a failed load goes to onEmpty.
 */
package com.dorratec.novel.ui.novel.outline.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class NovelOutlineDetailPresenter extends BasePresenter<NovelOutlineDetailContract.View> implements NovelOutlineDetailContract.Presenter {

    public NovelOutlineDetailPresenter(NovelOutlineDetailContract.View view) {
        super(view);
    }

    @Override
    public void queryOutlineDetail(Context context, long id) {
        HttpParams params  = new HttpParams();
        // The novel's id goes under novelId, unlike the deletes, which send an outline id under
        // id.
        params.put("novelId",id);
        HttpUtils.getInstance().get(context, HttpApi.AI_NOVEL_OUTLINE_FIND, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // TypeToken keeps the generic List type so Gson builds NovelOverviewBean items. A
                // body of "[]" gives an empty list and "null" gives null, and both end in onEmpty.
                List<NovelOverviewBean> data = new Gson().fromJson(json, new TypeToken<List<NovelOverviewBean>>() {}.getType());
                if (data != null && !data.isEmpty()) {
                    mView.queryOutlineDetailSuccess(data);
                } else {
                    mView.onEmpty("暂无大纲内容");
                }
            }
            @Override
            public void onFailed(String errorMsg) {
                // A failed load is shown the same way as no data, passing the error text to
                // onEmpty rather than showError.
                mView.onEmpty(errorMsg);
            }
        });
    }

    @Override
    public void updateOutline(Context context,Map map) {
        // The caller's map is posted as the save payload; no fields are added here.
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_OUTLINE_SUBMIT, map, "正在保存大纲..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.updateOutlineSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void deleteOutline(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_OUTLINE_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.deleteOutlineSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
    @Override
    public void deleteBatchOutline(Context context,  long id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        // Differs from deleteOutline only in the endpoint, so the view cannot tell which kind of
        // delete succeeded.
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_OUTLINE_BATCH_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.deleteOutlineSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
