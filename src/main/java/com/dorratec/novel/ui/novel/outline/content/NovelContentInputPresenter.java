/*
 * Posts one batch of chapters for a novel to the content upload endpoint, as a map with the novel
 * id and the chapter list. It reports the result to the view, whose success callback drives the
 * next batch.
 */
package com.dorratec.novel.ui.novel.outline.content;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.FileChaiShuUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NovelContentInputPresenter extends BasePresenter<NovelContentInputContract.View> implements NovelContentInputContract.Presenter {

    public NovelContentInputPresenter(NovelContentInputContract.View view) {
        super(view);
    }

    @Override
    public void uploadBooks(Context context, long id, List<FileChaiShuUtils.ChaiShuContentBean> list) {
        Map<String, Object> param = new HashMap<>();
        param.put("novelId", id);
        param.put("list", list);

        // The response body is ignored; success only echoes back the id that was passed in.
        HttpUtils.getInstance().post(context, HttpApi.NOVEL_CONTENT_UPLOAD, param, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.uploadBooksSuccess(id);
            }

            @Override
            public void onFailed(String error) {
                mView.uploadBooksError(error);
            }
        });
    }

}
