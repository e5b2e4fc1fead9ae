/*
 * Loads a long novel's details for the creation-finished screen with one GET call carrying the id.
 * It parses the body into a NovelLongBean with Gson and passes it to the view. A null parse result
 * shows a retry message, and an HTTP failure passes the layer's own error text to showError.
 */
package com.dorratec.novel.ui.novellong.createover;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class NovelLongCreateOverPresenter extends BasePresenter<NovelLongCreateOverContract.View>implements NovelLongCreateOverContract.Presenter {

    public NovelLongCreateOverPresenter(NovelLongCreateOverContract.View view) {
        super(view);
    }

    @Override
    public void getAppNovelFindNovel(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpUtils.getInstance().get(context, HttpApi.AI_NOVEL_LONG_FIND_NOVEL_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The screen calls this again for the same id after child screens return, and each
                // response replaces the screen's stored bean.
                NovelLongBean bean = new Gson().fromJson(result, NovelLongBean.class);
                if(bean!=null){
                    mView.getAppNovelFindNovelSuccess(bean);
                }else{
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
