/*
 * Sends each cover-screen request over HTTP and hands the outcome to the bound view through mView
 * callbacks. Failures usually go to showError, but the list queries report them through loadEmpty
 * or queryAiRecordError. The type field, fixed in the constructor, picks the endpoint only for the
 * HttpParams overload of setCoverSubmit; the Map overload always posts to the long-novel endpoint.
 * uploadFile returns just the uploaded file's URL. No state is shared between calls, so they can
 * run in any order.
 */
package com.dorratec.novel.ui.novel.setcover;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.bean.FileUploadResultBean;
import com.dorratec.novel.bean.NovelCoverBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.CommonUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NovelSetCoverPresenter extends BasePresenter<NovelSetCoverContract.View> implements NovelSetCoverContract.Presenter {
    /**
     * Endpoint selector for setCoverSubmit(Context, HttpParams): 0 selects the novel insert-image
     * endpoint, and any other value selects the script one.
     */
    private int type;

    public NovelSetCoverPresenter(NovelSetCoverContract.View rootView, int type) {
        super(rootView);
        this.type = type;
    }

    @Override
    public void queryList(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.AI_NOVEL_DEFAULT_COVER_LIST, new HttpParams(), "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // A TypeToken is needed because the list's element type is erased at runtime; a
                // JSON null body gives null and an empty array gives an empty list, and both end
                // in loadEmpty.
                List<NovelCoverBean> list = new Gson().fromJson(result, new TypeToken<List<NovelCoverBean>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    mView.queryListSuccess(list);
                } else {
                    mView.loadEmpty("没有封面信息");
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // A failure reuses the empty state, so the view shows the server message where the
                // list would be.
                mView.loadEmpty(errMsg);
            }
        });
    }

    @Override
    public void setCoverSubmit(Context context, HttpParams httpParams) {
        // For example, a presenter built with type 1 posts to AI_SCRIPT_INSERT_IMG.
        HttpUtils.getInstance().post(context, type == 0 ? HttpApi.AI_NOVEL_INSERT_IMG : HttpApi.AI_SCRIPT_INSERT_IMG, httpParams, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.setCoverSubmitSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void setCoverSubmit(Context context, Map map) {
        // This overload ignores type and always targets NOVEL_LONG_UPDATE_IMG.
        HttpUtils.getInstance().post(context, HttpApi.NOVEL_LONG_UPDATE_IMG, map, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.setCoverSubmitSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void uploadFile(Context context, LocalMedia file) {
        HttpParams httpParams = new HttpParams();
        // The media's local path is sent as a single multipart file under the field name "file".
        httpParams.putFileParams("file", Collections.singletonList(CommonUtils.getForLocalMediaPath(file)));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, httpParams, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response is read as one object, and only its url is passed to the view.
                FileUploadResultBean bean = new Gson().fromJson(result, FileUploadResultBean.class);
                mView.uploadFileSuccess(bean.getUrl());
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void queryAiRecord(Context context) {
        HttpParams params = new HttpParams();
        // Only the first page is requested, so at most 50 records ever reach the view from here.
        params.put("pageNum", 1);
        params.put("pageSize", 50);
        HttpUtils.getInstance().get(context, HttpApi.COVER_AI_NOVEL_RECORD, params, "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<CoverAiRecordBean> list = new Gson().fromJson(result, new TypeToken<List<CoverAiRecordBean>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    mView.queryAiRecordSuccess(list);
                } else {
                    // Unlike queryList, an empty result is reported as an error rather than as an
                    // empty state.
                    mView.queryAiRecordError("没有封面信息");
                }
            }

            @Override
            public void onFailed(String errMsg) {
                mView.queryAiRecordError(errMsg);
            }
        });
    }

    @Override
    public void submitAiCover(Context context, HttpParams httpParams) {
        // The "/wst" segment is appended to the base create path.
        HttpUtils.getInstance().post(context, HttpApi.COVER_AI_CREATE + "/wst", httpParams, "正在ai生成中..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.submitAiCoverSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void deleteAiCover(Context context, long id) {
        // The record id goes into the URL path, and the body is empty.
        HttpUtils.getInstance().post(context, HttpApi.COVER_AI_DELETE + "/" + id, new HttpParams(), "正在删除封面..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteAiCoverSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }
}
