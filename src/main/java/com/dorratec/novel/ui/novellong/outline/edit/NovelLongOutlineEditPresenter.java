/*
 * Sends an outline update for the edit screen and reports the outcome back to it.
 */
package com.dorratec.novel.ui.novellong.outline.edit;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelLongOutlineEditPresenter extends BasePresenter<NovelLongOutlineEditContract.View> implements NovelLongOutlineEditContract.Presenter {
    public NovelLongOutlineEditPresenter(NovelLongOutlineEditContract.View mView) {
        super(mView);
    }

    @Override
    public void outlineUpdate(Context mContext, Map<String, Object> map) {
        // Posts the id, title and outline map to the update endpoint and shows a progress message;
        // success calls outlineUpdateSuccess, while a failure message is shown through showError
        // as a toast.
        HttpUtils.getInstance().post(mContext, HttpApi.UPDATE_NOVEL_LONG_OUTLINE, map, "正在修改大纲..", new HttpListener() {

            @Override
            public void onSuccess(String result) {
                mView.outlineUpdateSuccess();
            }

            @Override
            public void onFailed(String err) {
                mView.showError(err);
            }
        });
    }
}
