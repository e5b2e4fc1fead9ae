/*
 * Fetches the AI writing function categories with a GET that carries no parameters. It parses the
 * body as a JSON array of categories and reports the outcome to the view.
 */
package com.dorratec.novel.ui.writetool;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.AiWriteFunctionBaseBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class AIWritePresenter extends BasePresenter<AIWriteContract.View> implements AIWriteContract.Presenter {
    public AIWritePresenter(AIWriteContract.View mView) {
        super(mView);
    }

    @Override
    public void loadFunction(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_FUNCTION, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // The TypeToken keeps the List element type at runtime, so Gson builds
                // AiWriteFunctionBaseBean objects rather than generic maps.
                List<AiWriteFunctionBaseBean> list = gson.fromJson(response, new TypeToken<List<AiWriteFunctionBaseBean>>() {
                }.getType());
                // A null result, which Gson returns for an empty body, goes to the empty state
                // with a fixed message. An empty JSON array is not null, so it reaches
                // loadFunctionSuccess with zero rows.
                if (list != null) {
                    mView.loadFunctionSuccess(list);
                } else {
                    mView.loadEmpty("暂无数据");
                }
            }

            @Override
            public void onFailed(String failMsg) {
                mView.loadEmpty(failMsg);
            }
        });

    }
}
