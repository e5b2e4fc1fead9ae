/*
 * Looks up one script for the create-complete screen by querying the script list endpoint with a
 * scriptId filter and taking the first result. Request failures and null or empty replies are sent
 * to the view's showError.
 */
package com.dorratec.novel.ui.script.createover;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class ScriptCreateOverPresenter extends BasePresenter<ScriptCreateOverContract.View> implements ScriptCreateOverContract.Presenter{


    public ScriptCreateOverPresenter(ScriptCreateOverContract.View view) {
        super(view);
    }

    @Override
    public void getAppNovelFindNovel(Context context,long id) {
        HttpParams params = new HttpParams();
        params.put("scriptId", id);
        HttpUtils.getInstance().get(context, HttpApi.AI_SCRIPT_LIST, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The list endpoint answers with an array even for a single id, so the first
                // element is used. A reply of [] or null shows the error instead of calling back.
                List<ScriptBean> beanList = new Gson().fromJson(data, new TypeToken<List<ScriptBean>>() {}.getType());
                if(beanList!=null && !beanList.isEmpty()){
                    mView.getAppNovelFindNovelSuccess(beanList.get(0));
                }else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
