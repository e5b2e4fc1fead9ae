/*
 * Issues the network requests behind the novel list screen and reports each outcome to the view
 * that the base presenter keeps as mView. Each method builds its parameters, sends a GET or POST
 * through the shared HttpUtils instance, and answers through an anonymous HttpListener that maps
 * success and failure to view callbacks. List and create-info responses are parsed with Gson into
 * typed lists. The methods ending in Long put the id in the URL query string and send an empty map
 * instead of HttpParams.
 */
package com.dorratec.novel.ui.novel.main;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelCreateInfoBean;
import com.dorratec.novel.bean.NovelCreateParamsBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NovelMainPresenter extends BasePresenter<NovelMainContract.View> implements NovelMainContract.Presenter {
    public NovelMainPresenter(NovelMainContract.View view) {
        super(view);
    }

    /**
     * Searches the novel list. query is always sent, but status is sent only when it is not -1,
     * length only when it is non-empty, and collect only when true, so those values leave the
     * field out of the request.
     */
    @Override
    public void getAppNovelFindNovel(Context context, String query, int status, String length, boolean collect) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("query", query, new boolean[0]);
        if (status != -1) {
            httpParams.put("status", status, new boolean[0]);
        }
        if (!TextUtils.isEmpty(length)) {
            httpParams.put("length", length, new boolean[0]);
        }
        if (collect) {
            httpParams.put("collect", collect, new boolean[0]);
        }
        HttpUtils.getInstance().get(context, HttpApi.LOAD_NOVEL_ALL_LIST, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Gson parses the whole body as a JSON array of NovelBean; an empty body gives
                // null, and both null and an empty array lead to the empty view.
                List<NovelBean> list = new Gson().fromJson(response, new TypeToken<List<NovelBean>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    mView.onShowEmptyView("没有数据");
                } else {
                    mView.loadNovelListSuccess(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed request shows the same empty view as an empty result, so msg is not
                // passed on to the view.
                mView.onShowEmptyView("没有数据");
            }
        });
    }

    /**
     * Sends the given id string unchanged under the key ids as a form parameter.
     */
    @Override
    public void delete(Context context, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ids", id, new boolean[0]);
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_DELETE, httpParams, "正在删除数据..", new HttpListener() {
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

    @Override
    public void deleteLong(Context context, String id) {
        // The id is concatenated into the URL with an empty map as the body; for example, id 42
        // posts to AI_NOVEL_LONG_DELETE + "?id=42".
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_LONG_DELETE + "?id=" + id, new HashMap<>(), "正在删除数据..", new HttpListener() {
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

    /**
     * Posts the id as novelId, and on success notifies the view through toTopSuccess.
     */
    @Override
    public void toTop(Context context, long id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("novelId", id, new boolean[0]);
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_TO_TOP, httpParams, "正在置顶..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.toTopSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void toTopLong(Context context, long id) {
        // Like deleteLong, the id goes in the query string; success is reported through the view's
        // deleteSuccess callback.
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_LONG_TO_TOP + "?id=" + id, new HashMap<>(), "正在置顶..", new HttpListener() {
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

    @Override
    public void loadNovelCreateInfo(Context context) {
        // Loads the option entries for the create dialog; the request carries no parameters.
        HttpUtils.getInstance().get(context, HttpApi.NOVEL_LONG_CREATE_DIALOG_INFO, new HttpParams(), "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<NovelCreateInfoBean> result = new Gson().fromJson(response, new TypeToken<List<NovelCreateInfoBean>>(){
                }.getType());
                if (result != null) {
                    List<NovelCreateParamsBean> list = new ArrayList<>();
                    for (NovelCreateInfoBean item : result) {
                        // Each description is split on newlines, and its first three lines become
                        // the last three constructor arguments. Missing lines become empty strings
                        // and lines past the third are dropped; for example, "a\nb" gives "a",
                        // "b", "".
                        String[] array = item.getDescription().split("\n");
                        list.add(new NovelCreateParamsBean(item.getTitle(), item.getSubTitle(), item.getType(), array.length > 0 ? array[0] : "", array.length > 1 ? array[1] : "", array.length > 2 ? array[2] : ""));
                    }
                    // An empty parsed list, like a null result or a failed request, falls back to
                    // the static NovelCreateParamsBean.getData() entries, so in each of these
                    // cases the view receives a list.
                    if (!list.isEmpty()) {
                        mView.loadNovelCreateInfoSuccess(list);
                    } else {
                        mView.loadNovelCreateInfoSuccess(NovelCreateParamsBean.getData());
                    }
                } else {
                    mView.loadNovelCreateInfoSuccess(NovelCreateParamsBean.getData());
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadNovelCreateInfoSuccess(NovelCreateParamsBean.getData());
            }
        });
    }

    /**
     * Cancels pinning with a parameter set that the caller builds itself.
     */
    @Override
    public void toTopCancel(Context context, HttpParams httpParams) {
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_CANCEL_TO_TOP, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.toTopCancelSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
