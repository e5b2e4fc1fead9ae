/*
 * Submits a typed or imported outline for a volume and reports the result to the write screen.
 */
package com.dorratec.novel.ui.novellong.outline.write;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelLongOutLineWritePresenter extends BasePresenter<NovelLongOutLineWriteContract.View> implements NovelLongOutLineWriteContract.Presenter {
    public NovelLongOutLineWritePresenter(NovelLongOutLineWriteContract.View mView) {
        super(mView);
    }

    @Override
    public void outlineSubmit(Context mContext, Map<String, Object> map) {
        // Posts the id and text map to the submit endpoint and shows a parsing progress message;
        // success calls outlineSubmitSuccess, and a failure message goes to outlineError, which
        // shows it in a popup.
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_LONG_OUTLINE_WRITE_SUBMIT_NEW, map, "正在解析大纲..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String err) {
                mView.outlineError(err);
            }
        });
    }
}
