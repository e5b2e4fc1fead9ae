/*
 * Sends a volume update request and routes its outcome back to the view.
 */
package com.dorratec.novel.ui.novellong.volume.edit;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelVolumeEditPresenter extends BasePresenter<NovelVolumeEditContract.View> implements NovelVolumeEditContract.Presenter {
    public NovelVolumeEditPresenter(NovelVolumeEditContract.View view) {
        super(view);
    }

    /**
     * 修改分卷
     */
    @Override
    public void volumeUpdate(Context context, Map<String, Object> params) {
        // Posts the id, title and content map to the update endpoint and shows a progress message
        // meanwhile. The response body is not read: success only calls volumeUpdateSuccess, and a
        // failure message is shown as a toast through showError.
        HttpUtils.getInstance().post(context, HttpApi.UPDATE_NOVEL_LONG_VOLUME, params, "正在修改分卷..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.volumeUpdateSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
