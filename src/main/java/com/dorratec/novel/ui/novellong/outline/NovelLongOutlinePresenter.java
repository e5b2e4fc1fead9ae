/*
 * Saves a generated outline by posting the caller's map through HttpUtils. Success carries no data
 * back, and any failure message goes straight to the view's showError.
 */
package com.dorratec.novel.ui.novellong.outline;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelLongOutlinePresenter extends BasePresenter<NovelLongOutlineContract.View> implements NovelLongOutlineContract.Presenter {

    public NovelLongOutlinePresenter(NovelLongOutlineContract.View view) {
        super(view);
    }

    /**
     * 提交大纲
     */
    @Override
    public void outlineSubmit(Context mContext, Map map) {
        // The map is sent unchanged, so the keys the activity fills in (seriesId, chapters,
        // requirement) are exactly what the server receives.
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_LONG_OUTLINE_SUBMIT, map, "正在保存大纲..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }


}
