/*
 * Loads the AI writing functions with a GET request that has no query parameters. It turns the
 * JSON reply into a list of categories and passes the result to the view through the contract
 * callbacks.
 */
package com.dorratec.novel.ui.main.write;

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
    public AIWritePresenter(AIWriteContract.View view) {
        super(view);
    }


    @Override
    public void loadFunction(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_FUNCTION, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the generic element type so Gson builds
                // AiWriteFunctionBaseBean objects. An empty body gives null, but the JSON "[]"
                // gives an empty list, and an empty list still goes to loadFunctionSuccess.
                List<AiWriteFunctionBaseBean> list = new Gson().fromJson(result, new TypeToken<List<AiWriteFunctionBaseBean>>() {
                }.getType());
                if (list != null) {
                    mView.loadFunctionSuccess(list);
                } else {
                    mView.loadEmpty("暂无数据");
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                // On failure the error text is shown as the empty-state message.
                mView.loadEmpty(errorMessage);
            }
        });
    }
}
