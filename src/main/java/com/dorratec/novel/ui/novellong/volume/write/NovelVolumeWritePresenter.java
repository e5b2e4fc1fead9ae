/*
 * Submits imported volume text and forwards the outcome to the view.
 */
package com.dorratec.novel.ui.novellong.volume.write;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelVolumeWritePresenter extends BasePresenter<NovelVolumeWriteContract.View> implements NovelVolumeWriteContract.Presenter {
    public NovelVolumeWritePresenter(NovelVolumeWriteContract.View view) {
        super(view);
    }

    @Override
    public void outlineSubmit(Context context, Map<String, Object> params) {
        // Posts the id and text map to the import endpoint and shows a parsing progress message.
        // The response body is not read, and failures go to outlineError, which the activity shows
        // as a dialog.
        HttpUtils.getInstance().post(context, HttpApi.WRITE_NOVEL_VOLUME_IMPORT, params, "正在解析分卷..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.outlineError(errorMsg);
            }
        });
    }
}
