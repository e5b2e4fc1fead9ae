/*
 * Pairs the list view callbacks with the presenter calls that trigger them. BaseListPresenter
 * answers each load with loadListSuccess or loadEmpty, and on a failure it calls showError first.
 */
package com.dorratec.novel.base;

import android.content.Context;

import java.util.List;

/**
 * Shared contract of the list screens (BaseListActivity / BaseListPresenter).
 */
public interface BaseListContract {

    interface View<T> extends IView {

        /**
         * Page 1 shows the empty view with msg; a later page only ends loading more.
         */
        void loadEmpty(String msg, int pageNo);

        /**
         * Page 1 replaces the list, a later page is appended; hasMore keeps load-more on.
         */
        void loadListSuccess(List<T> list, int pageNo, boolean hasMore);

        /**
         * Removes the row at the activity's deletePosition.
         */
        void deleteSuccess();
    }

    interface Presenter extends IPresenter {

        /**
         * pageNo starts at 1; keyword is the screen's search text, empty when there is none.
         */
        void queryList(Context context, int pageNo, String keyword);

        void delete(Context context, String id);
    }
}
