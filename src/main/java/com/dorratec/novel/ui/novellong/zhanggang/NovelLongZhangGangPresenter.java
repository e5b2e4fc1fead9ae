/*
 * Performs the chapter-outline screen's three network calls with HttpUtils and Gson, turning each
 * response into a View callback. queryOverView and loadContentInfo parse the body as
 * NovelLongOutlineBean, while zhangGangSubmit only signals success. Transport failures of save and
 * query pass the server message to showError.
 */
package com.dorratec.novel.ui.novellong.zhanggang;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelLongZhangGangPresenter extends BasePresenter<NovelLongZhangGangContract.View> implements NovelLongZhangGangContract.Presenter {

    public NovelLongZhangGangPresenter(NovelLongZhangGangContract.View rootView) {
        super(rootView);
    }


    @Override
    public void zhangGangSubmit(Context mContext, Map params) {
        // The response body is not read; any success triggers zhangGangSubmitSuccess.
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_LONG_OVERVIEW_SUBMIT, params, "正在保存章纲..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.zhangGangSubmitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    /**
     * The parameter is named bookId but is sent as "id"; the Activity passes the novel id. A null
     * result, which Gson returns for an empty body, ends the screen with the
     * all-chapters-generated dialog. An unparsable body ends it with the raw text as the message.
     */
    @Override
    public void queryOverView(Context mContext, long bookId) {
        HttpParams params = new HttpParams();
        params.put("id", bookId);
        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_LONG_OVERVIEW_QUERY, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    NovelLongOutlineBean bean = new Gson().fromJson(response, NovelLongOutlineBean.class);
                    if (bean != null)
                        mView.queryOverViewSuccess(bean);
                    else
                        mView.over("该作品章节已全部生成内容，请返回");
                } catch (Exception e) {
                    mView.over(response);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadContentInfo(Context mContext, long id) {
        HttpParams params = new HttpParams();
        // Sent as "chapterId"; the Activity passes the id of the outline it was opened with.
        params.put("chapterId", id);
        HttpUtils.getInstance().get(mContext, HttpApi.NOVEL_LONG_CHAPTER_DETAIL, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // A parse failure shows the raw response as an error, as in queryOverView. Any server
                // failure is shown as the same not-found message instead of the server text.
                try {
                    NovelLongOutlineBean mBean = new Gson().fromJson(response, NovelLongOutlineBean.class);
                    if (mBean != null)
                        mView.loadContentInfoSuccess(mBean);
                    else
                        mView.showError("未查询到章节信息");
                } catch (Exception e) {
                    mView.showError(response);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError("未查询到章节信息");
            }
        });
    }
}
