/*
 * Gives list screens paging, an empty view and delete handling, on top of a presenter that reports
 * through BaseListContract.View. A subclass returns its binding from getListLayout and calls
 * initList from initEventAndData. The XRecyclerView's refresh and load-more callbacks then call
 * queryList, and the answers come back through loadListSuccess or loadEmpty. To delete a row, a
 * subclass sets deletePosition and calls the presenter; deleteSuccess then removes that row.
 */
package com.dorratec.novel.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;

import java.util.List;

/**
 * List screen over the shared activity_share_list_view include (empty view + XRecyclerView).
 * Data is loaded only through xrvList.refresh(), which asks the presenter for page 1.
 */
public abstract class BaseListActivity<T> extends BaseActivity<BaseListPresenter<T>> implements BaseListContract.View<T> {

    protected ActivityShareListViewBinding listBinding;

    protected BaseRecyclerAdapter<T> mAdapter;

    /**
     * Passed to queryList as the keyword.
     */
    protected String searchKey = "";

    /**
     * Adapter index of the row being deleted; removed once the delete succeeds.
     */
    protected int deletePosition = -1;

    @Override
    public abstract BaseListPresenter<T> getPresenter();

    public abstract ActivityShareListViewBinding getListLayout();

    @Override
    protected void initBaseView() {
        // initBaseView runs before initEventAndData, so listBinding is already set when a subclass
        // calls initList.
        listBinding = getListLayout();
    }

    protected void initList(BaseRecyclerAdapter<T> adapter) {
        initList(adapter, true);
    }

    /**
     * Attaches the adapter with a vertical layout; autoRefresh loads page 1 at once.
     */
    protected void initList(BaseRecyclerAdapter<T> adapter, boolean autoRefresh) {
        mAdapter = adapter;
        listBinding.xrvList.setLayoutManager(new LinearLayoutManager(this));
        listBinding.xrvList.setAdapter(adapter);
        listBinding.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Shows the list again in case an earlier empty result hid it.
                listBinding.xrvList.setVisibility(View.VISIBLE);
                mPresenter.queryList(mContext, 1, searchKey);
            }

            @Override
            public void onLoadMore() {
                // The next page number is worked out from the number of rows already loaded.
                mPresenter.queryList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()), searchKey);
            }
        });
        // Tapping the empty view retries by starting a pull refresh.
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        if (autoRefresh) {
            listBinding.xrvList.refresh();
        }
    }

    @Override
    public void loadListSuccess(List<T> list, int pageNo, boolean hasMore) {
        listBinding.emptyList.setVisibility(View.GONE);
        listBinding.xrvList.setVisibility(View.VISIBLE);
        // A page of 0 or less is treated like page 1 and replaces the data.
        if (pageNo <= 1) {
            mAdapter.update(list);
        } else {
            mAdapter.add(list);
        }
        mAdapter.postChange();
        // Both spinners are ended whichever one was running; setNoMore turns load-more off when
        // hasMore is false.
        listBinding.xrvList.refreshComplete();
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.setNoMore(!hasMore);
    }

    @Override
    public void loadEmpty(String msg, int pageNo) {
        if (pageNo <= 1) {
            // mAdapter is still null when loadEmpty arrives before initList.
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.postChange();
            }
            listBinding.emptyList.setEmptyContent(msg);
            listBinding.emptyList.setVisibility(View.VISIBLE);
            listBinding.xrvList.setVisibility(View.GONE);
            listBinding.xrvList.refreshComplete();
        } else {
            // An empty later page keeps the rows already shown and only stops the loading.
            listBinding.xrvList.loadMoreComplete();
        }
        listBinding.xrvList.setNoMore(true);
    }

    @Override
    public void deleteSuccess() {
        // The range check skips the removal if the data changed size after deletePosition was set,
        // for example through a refresh.
        if (deletePosition >= 0 && deletePosition < mAdapter.getDataSet().size()) {
            mAdapter.remove(deletePosition);
            mAdapter.postChange();
        }
        deletePosition = -1;
        // showError only shows a toast, so it also serves for the success message.
        showError("删除成功");
        // Deleting the last row brings up the same empty view as an empty first page.
        if (mAdapter.getDataSet().isEmpty()) {
            loadEmpty("暂无数据", 1);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
