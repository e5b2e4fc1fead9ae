/*
 * Fetches data for the inspiration result screen over HttpUtils and parses the JSON with Gson.
 * Novel-creation options are converted from server entries into NovelCreateParamsBean. The
 * built-in list from NovelCreateParamsBean.getData() is used when the reply is null or empty or
 * the request fails, so the view still gets options. A saved record is fetched by id and its
 * embedded params JSON is decoded into a ParamBean. The record or an error message is then passed
 * to the view.
 */
package com.dorratec.novel.ui.recommend.result;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.InspirationRecordBean;
import com.dorratec.novel.bean.NovelCreateInfoBean;
import com.dorratec.novel.bean.NovelCreateParamsBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecommendResultPresenter extends BasePresenter<RecommendResultContract.View> implements RecommendResultContract.Presenter {
    public RecommendResultPresenter(RecommendResultContract.View view) {
        super(view);
    }

    @Override
    public void loadNovelCreateInfo(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.NOVEL_LONG_CREATE_DIALOG_INFO,
                new HttpParams(), "正在获取数据..", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The anonymous TypeToken subclass keeps the generic element type Gson
                        // needs to build a typed list.
                        Type listType = new TypeToken<List<NovelCreateInfoBean>>() {
                        }.getType();
                        List<NovelCreateInfoBean> data = new Gson().fromJson(result, listType);
                        if (data == null) {
                            mView.loadNovelCreateInfoSuccess(NovelCreateParamsBean.getData());
                            return;
                        }
                        List<NovelCreateParamsBean> service = new ArrayList<>();
                        for (NovelCreateInfoBean bean : data) {
                            // Each description holds up to three lines, read as type, target and
                            // subject type; e.g. "A\nB" gives type "A", target "B" and an empty
                            // subject type.
                            String[] temp = bean.getDescription().split("\n");
                            String type = temp.length > 0 ? temp[0] : "";
                            String target = temp.length > 1 ? temp[1] : "";
                            String subjectType = temp.length > 2 ? temp[2] : "";
                            service.add(new NovelCreateParamsBean(bean.getTitle(), bean.getSubTitle(), bean.getType(), type, target, subjectType));
                        }
                        // An empty server list falls back to the built-in options, just as a null
                        // reply does.
                        if (service.isEmpty()) {
                            mView.loadNovelCreateInfoSuccess(NovelCreateParamsBean.getData());
                        } else {
                            mView.loadNovelCreateInfoSuccess(service);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failed request is not shown as an error; the popup still opens with
                        // the built-in options.
                        mView.loadNovelCreateInfoSuccess(NovelCreateParamsBean.getData());
                    }
                });
    }

    @Override
    public void loadDetail(Context mContext, long inspirationId) {
        HttpParams params = new HttpParams();
        // The record id is sent as the "id" request parameter.
        params.put("id", inspirationId);
        HttpUtils.getInstance().get(mContext, HttpApi.AI_RECOMMEND_INSPIRATION_DETAIL, params, "正在拼命查询...", new HttpListener() {
            @Override
            public void onSuccess(final String result) {
                InspirationRecordBean bean = new Gson().fromJson(result, InspirationRecordBean.class);
                if (bean != null) {
                    // params arrives as a JSON string inside the record and is decoded in a second
                    // pass; an empty string leaves ParamBean unset, which the view checks for.
                    if (!TextUtils.isEmpty(bean.getParams())) {
                        bean.setParamBean(new Gson().fromJson(bean.getParams(), InspirationRecordBean.ParamBean.class));
                    }
                    mView.loadDetailSuccess(bean);
                } else {
                    // A null parse result shows a "no details found" message instead of calling
                    // loadDetailSuccess.
                    mView.showError("没有查询到详细信息");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

}
