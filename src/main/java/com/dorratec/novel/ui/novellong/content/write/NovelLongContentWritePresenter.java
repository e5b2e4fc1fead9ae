/*
 * Fetches the outline for the next hand-written long-novel chapter and saves its body text,
 * turning each server reply into one view call. A parsed outline goes to queryOverViewSuccess. An
 * empty reply or a non-outline reply goes to over with a message. A save picks its success message
 * from the status. Transport failures in both calls go to showError.
 */
package com.dorratec.novel.ui.novellong.content.write;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelLongContentWritePresenter extends BasePresenter<NovelLongContentWriteContract.View> implements NovelLongContentWriteContract.Presenter {

    public NovelLongContentWritePresenter(NovelLongContentWriteContract.View mView) {
        super(mView);
    }


    @Override
    public void queryOverView(Context mContext, long novelId) {

        HttpParams httpParams = new HttpParams();
        // The novel id is sent under the key id.
        httpParams.put("id", novelId);

        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_LONG_OVERVIEW_QUERY, httpParams, "正在查询..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String data) {

                        try {
                            //成功转类
                            NovelLongOutlineBean overview = new Gson().fromJson(data, NovelLongOutlineBean.class);
                            if (overview != null) {
                                mView.queryOverViewSuccess(overview);
                            } else {
                                // An empty body parses to null. That is read as every chapter
                                // already having content, and the screen is closed.
                                mView.over("该作品章节已全部生成内容，请返回");
                            }

                        } catch (Exception e) {
                            //失败转类
                            String errorDes = new Gson().fromJson(data, String.class);
                            // When the body is not an outline object, it is read as a JSON string.
                            // For example, "\"done\"" gives done, and that text is shown before
                            // closing.
                            mView.over(errorDes);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }
                });
    }


    @Override
    public void contentSubmit(Context mContext, Map map, int status) {
        // The map is posted as the activity built it. Here status only selects the message text;
        // the server sees whatever status the map holds.
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_LONG_CONTENT_SUBMIT, map, "正在保存..", new HttpListener() {
            @Override
            public void onSuccess(String data) {

                // Status 1 is a draft; every other value, including 2, is a submitted chapter.
                if (status == 1) {
                    mView.contentSubmitSuccess("正文已保存草稿！！");
                } else {
                    mView.contentSubmitSuccess("正文已保存成功！！");
                }
            }

            @Override
            public void onFailed(String error) {

                mView.showError(error);
            }
        });
    }
}
