/*
 * Presenter for the script detail screen: each method builds request parameters, sends a GET or
 * POST through the shared HttpUtils instance, and turns the response into exactly one call on
 * mView. GET responses are parsed with a fresh Gson into bean lists, and an empty or null list is
 * reported to the view instead of being passed on. The two delete methods ignore the response body
 * and only signal success. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.dorratec.novel.ui.script.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class ScriptDetailPresenter extends BasePresenter<ScriptDetailContract.View> implements ScriptDetailContract.Presenter {

    public ScriptDetailPresenter(ScriptDetailContract.View view) {
        super(view);
    }

    /**
     * Although it asks for one script, the endpoint is the list endpoint filtered by scriptId, so
     * the result is a list and only its first element is used; any further matches are dropped.
     */
    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("scriptId", id);
        HttpUtils.getInstance().get(context, HttpApi.AI_SCRIPT_LIST, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                List<ScriptBean> object = gson.fromJson(response, new TypeToken<List<ScriptBean>>() {
                }.getType());
                // A null list happens when Gson is given an empty body, so both null and an empty
                // array end as the same error.
                if (object == null || object.isEmpty()) {
                    mView.showError("数据异常，请重试");
                } else {
                    mView.loadDetailSuccess(object.get(0));
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadChaptersList(Context context, long scriptId, boolean isBusIn) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);
        if (isBusIn) {
            params.put("desc", "desc");  //逆序排列
        } else {
            params.put("asc", "asc"); //正序排列
        }
        // The empty message string differs from the other requests here, which pass a non-empty
        // one.
        HttpUtils.getInstance().get(context, HttpApi.AI_SCRIPT_OUTLINE_FIND, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                List<NovelOverviewBean> object = gson.fromJson(response, new TypeToken<List<NovelOverviewBean>>() {
                }.getType());
                // Both an empty result and a failure go to the empty view rather than showError,
                // so the list screen shows a placeholder; on failure the server message is that
                // placeholder text.
                if (object == null || object.isEmpty()) {
                    mView.onShowEmptyView("暂无内容");
                } else {
                    mView.loadChaptersList(object);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.onShowEmptyView(msg);
            }
        });
    }

    @Override
    public void loadContentInfo(Context context, long scriptId, long outlineId) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);
        params.put("episode", outlineId);

        HttpUtils.getInstance().get(context, HttpApi.SCRIPT_CHAPTER_DETAIL, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                List<NovelOverviewBean> list = gson.fromJson(response, new TypeToken<List<NovelOverviewBean>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    mView.showError("未查询到正文信息");
                } else {
                    mView.loadContentInfoSuccess(list.get(0));
                }
            }

            // The server's failure message is discarded and the same fixed text as the empty case
            // is shown, so the view cannot tell a network error from missing content.
            @Override
            public void onFailed(String msg) {
                mView.showError("未查询到正文信息");
            }
        });
    }

    @Override
    public void deleteBatchOutline(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.AI_SCRIPT_OUTLINE_BATCH_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.deleteOutlineSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void delete(Context context, HttpParams params) {
        HttpUtils.getInstance().post(context, HttpApi.SCRIPT_CHAPTER_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
