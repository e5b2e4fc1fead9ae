/*
 * Posts the volume map to the save endpoint with a progress message, then reports back to the
 * view. Success calls outlineSubmitSuccess, and a failure passes the error text to showError for a
 * toast.
 */
package com.dorratec.novel.ui.novellong.volume;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelVolumePresenter extends BasePresenter<NovelVolumeContract.View> implements NovelVolumeContract.Presenter {

    public NovelVolumePresenter(NovelVolumeContract.View view) {
        super(view);
    }

    @Override
    public void outlineSubmit(Context context, Map<String, Object> params) {
        // The map must already hold novelId and the outline row list built by the activity.
        HttpUtils.getInstance().post(context, HttpApi.INSERT_NOVEL_LONG_VOLUME, params, "正在保存分卷..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
