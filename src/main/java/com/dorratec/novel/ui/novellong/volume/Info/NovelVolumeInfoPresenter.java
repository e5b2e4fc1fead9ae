/*
 * Sends volume edits to the server and reports the outcome to the screen.
 */
package com.dorratec.novel.ui.novellong.volume.Info;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelVolumeInfoPresenter extends BasePresenter<NovelVolumeInfoContract.View>
        implements NovelVolumeInfoContract.Presenter {
    public NovelVolumeInfoPresenter(NovelVolumeInfoContract.View view) {
        super(view);
    }

    @Override
    public void volumeUpdate(Context context, Map<String,Object> param) {
        // Posts the map as given to the volume update endpoint and shows the progress text while
        // the request runs.
        HttpUtils.getInstance().post(context, HttpApi.UPDATE_NOVEL_LONG_VOLUME,
                param, "正在修改分卷..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The response body is not read; any success just triggers the view's
                        // confirmation.
                        mView.volumeUpdateSuccess();

                    }

                    @Override
                    public void onFailed(String msg) {
                        // The failure message is passed unchanged to the view, which shows it as a
                        // toast.
                        mView.showError(msg);
                    }
                });

    }
}
