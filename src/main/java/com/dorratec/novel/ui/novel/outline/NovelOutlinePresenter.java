/*
 * Posts the map built by NovelOutlineActivity.submit to the outline-submit endpoint through the
 * shared HttpUtils instance. Success calls outlineSubmitSuccess on the view, and failure passes
 * the message to showError; no data is read from the response body.
 */
package com.dorratec.novel.ui.novel.outline;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelOutlinePresenter extends BasePresenter<NovelOutlineContract.View> implements NovelOutlineContract.Presenter {
    public NovelOutlinePresenter(NovelOutlineContract.View view) {
        super(view);
    }

    @Override
    public void outlineSubmit(Context context, Map map) {
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_OUTLINE_SUBMIT, map, "正在保存大纲..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
