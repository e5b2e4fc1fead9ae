/*
 * Sends list and delete requests through HttpUtils and turns the answers into
 * BaseListContract.View calls. Both queryListForGet forms end in loadList. loadList parses the
 * body with the subclass's getListDate, then picks loadEmpty or loadListSuccess. A failure shows
 * the message and then the empty state for that page. Delete calls answer with deleteSuccess or
 * showError.
 */
package com.dorratec.novel.base;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

/**
 * Loads a list with GET (paged through pageNum/pageSize or all at once) and deletes rows with POST.
 */
public abstract class BaseListPresenter<T> extends BasePresenter<BaseListContract.View<T>> implements BaseListContract.Presenter {

    /**
     * Same page size as ActivityUtility.calculatePaging.
     */
    public static final int PAGE_SIZE = 16;

    public BaseListPresenter(BaseListContract.View<T> view) {
        super(view);
    }

    /**
     * Parses the data array of the response; may return null for an empty body.
     */
    public abstract List<T> getListDate(String json);

    @Override
    public void delete(Context context, String id) {
    }

    /**
     * 不分页：整个列表作为第一页返回
     */
    public void queryListForGet(Context context, HttpParams params, String url, String emptyMsg) {
        // Without paging hasMore is always false, so load-more stays off after the single page.
        loadList(context, params == null ? new HttpParams() : params, 1, false, url, emptyMsg);
    }

    /**
     * 分页：pageNum 从 1 开始，每页 16 条
     */
    public void queryListForGet(Context context, HttpParams params, int pageNo, String url, String emptyMsg) {
        if (params == null) {
            params = new HttpParams();
        }
        // The caller's params object is changed in place.
        params.put("pageNum", pageNo);
        params.put("pageSize", PAGE_SIZE);
        loadList(context, params, pageNo, true, url, emptyMsg);
    }

    private void loadList(Context context, HttpParams params, int pageNo, boolean paged, String url, String emptyMsg) {
        HttpUtils.getInstance().get(context, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<T> list = getListDate(data);
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty(emptyMsg, pageNo);
                } else {
                    // A full page means more may follow: 16 rows gives hasMore true and 15 gives
                    // false. A total that is an exact multiple of 16 costs one extra request,
                    // which comes back empty.
                    mView.loadListSuccess(list, pageNo, paged && list.size() >= PAGE_SIZE);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
                // On page 1 the list is cleared to the empty view; on a later page loading just
                // stops.
                mView.loadEmpty(emptyMsg, pageNo);
            }
        });
    }

    /**
     * Deletes one row by id; the id goes in the form as "id".
     */
    public void delete(Context context, String id, String url, String dialog) {
        // The dialog value is passed on to HttpUtils.post unchanged.
        delete(context, new HttpParams("id", id), url, dialog);
    }

    public void delete(Context context, HttpParams params, String url, String dialog) {
        HttpUtils.getInstance().post(context, url, params, dialog, new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
