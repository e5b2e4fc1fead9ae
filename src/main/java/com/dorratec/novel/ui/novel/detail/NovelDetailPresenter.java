/*
 * Sends the novel-detail screen's network requests and turns each reply into a single call on the
 * view passed to the constructor, which is inherited as mView. Each method either builds its own
 * HttpParams or takes params the caller built, then issues a GET or POST through
 * HttpUtils.getInstance() to an HttpApi endpoint and handles the reply in an anonymous
 * HttpListener. Successful bodies are parsed with a fresh Gson into a NovelBean, a
 * NovelOverviewBean or a list of them, and null or empty results become error or empty-view
 * callbacks. Every failure except the one in loadContentInfo forwards the listener's message. The
 * presenter holds no state of its own beyond that view.
 */
package com.dorratec.novel.ui.novel.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class NovelDetailPresenter extends BasePresenter<NovelDetailContract.View> implements NovelDetailContract.Presenter {

    public NovelDetailPresenter(NovelDetailContract.View view) {
        super(view);
    }

    /**
     * Fetches one novel by id and reports the parsed bean through loadDetailSuccess. When Gson
     * yields null, as it does for an empty body, the view instead gets showError with a fixed
     * retry message.
     */
    @Override
    public void loadDetail(Context mContext, long mNovelId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("novelId", mNovelId);

        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_FIND_NOVEL_DETAIL, httpParams, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                NovelBean novelBean = gson.fromJson(result, NovelBean.class);
                if (null != novelBean) {
                    mView.loadDetailSuccess(novelBean);
                } else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * 加载数据
     *
     * @param mCount 当前需要请求的页数
     */
    @Override
    public void loadChaptersList(Context mContext, long novelId, boolean od, int mCount) {
        // od is sent as 1 or 0 rather than as a boolean. pageNum carries mCount, so each call
        // requests exactly one page.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", novelId);
        httpParams.put("od", od ? 1 : 0);
        // The page size goes as the string "10000", while the other values are passed as numbers.
        httpParams.put("pageSize", "10000");
        httpParams.put("pageNum", mCount);

        // This call passes an empty string where every other request in this class passes a
        // message.
        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_OUTLINE_LIST, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<NovelOverviewBean> mNovelDetailResult = gson.fromJson(result, new TypeToken<List<NovelOverviewBean>>() {
                }.getType());
                // mCount goes back to the view with the list, with the empty case and with the
                // failure, so every outcome is tied to the page that was requested.
                if (null != mNovelDetailResult && mNovelDetailResult.size() > 0) {
                    mView.loadChaptersList(mNovelDetailResult, mCount);
                } else {
                    // A null or zero-length list lands here with a fixed no-content message.
                    // Network failures take the same path carrying the listener's message instead.
                    mView.onShowEmptyView("暂无内容", mCount);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.onShowEmptyView(errorMsg, mCount);
            }
        });
    }

    /**
     * Posts the caller-built params unchanged. The reply body is never read, so any success
     * triggers deleteSuccess.
     */
    @Override
    public void delete(Context mContext, HttpParams mHttpParams) {
        HttpUtils.getInstance().post(mContext, HttpApi.NOVEL_CHAPTER_DELETE, mHttpParams, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * Looks up chapter text by novel id and episode number. Only the first element of a non-empty
     * list reaches the view, so if three entries come back, the other two are dropped.
     */
    @Override
    public void loadContentInfo(Context mContext, long novelId, long chapterNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("novelId", novelId);
        httpParams.put("episode", chapterNum);

        HttpUtils.getInstance().get(mContext, HttpApi.NOVEL_CHAPTER_LIST, httpParams, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<NovelOverviewBean> novelOverviewBeans = gson.fromJson(result, new TypeToken<List<NovelOverviewBean>>() {
                }.getType());
                if (null != novelOverviewBeans && novelOverviewBeans.size() > 0) {
                    mView.loadContentInfoSuccess(novelOverviewBeans.get(0));
                } else {
                    mView.showError("未查询到正文信息");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // Discards errorMsg and shows the same not-found message as an empty result, so
                // the view cannot tell a failed request from a missing chapter.
                mView.showError("未查询到正文信息");
            }
        });
    }

    /**
     * Deletes a single outline by its id and reports through deleteOutlineSuccess without reading
     * the reply.
     */
    @Override
    public void deleteOutline(Context mContext, long id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);

        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_OUTLINE_DELETE, httpParams, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteOutlineSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * Sends the novel id under the key "id", the same key deleteOutline uses for a single outline
     * id. Success goes through the same deleteOutlineSuccess callback, so the view gets identical
     * signals from both deletes.
     */
    @Override
    public void deleteBatchOutline(Context mContext, long novelId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", novelId);

        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_OUTLINE_BATCH_DELETE, httpParams, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteOutlineSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * Like delete, this posts the caller's params as given and ignores the reply body on success.
     */
    @Override
    public void closeNovelMemory(Context mContext, HttpParams mHttpParams) {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_CLOSE_MEMORY, mHttpParams, "正在关闭长记忆功能..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.closeNovelMemorySuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    /**
     * Parses the reply as a single NovelOverviewBean, not as a list like loadChaptersList and
     * loadContentInfo. queryOverViewSuccess is called only when parsing yields a non-null bean.
     */
    @Override
    public void queryOverView(Context mContext, long novelId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("novelId", novelId);

        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_OVERVIEW_QUERY, httpParams, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    NovelOverviewBean novelOverviewBean = gson.fromJson(result, NovelOverviewBean.class);
                    if (null != novelOverviewBean) {
                        mView.queryOverViewSuccess(novelOverviewBean);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
