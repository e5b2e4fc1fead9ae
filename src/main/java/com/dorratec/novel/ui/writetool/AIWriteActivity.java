/*
 * Shows the AI writing functions as a list of categories, each with its own grid of templates.
 * initEventAndData sets up the list and starts a refresh. The refresh listener asks
 * AIWritePresenter to fetch the categories. The presenter answers through loadFunctionSuccess or
 * loadEmpty, which switch between the list and the empty view.
 */
package com.dorratec.novel.ui.writetool;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.AiWriteFunctionBaseBean;
import com.dorratec.novel.databinding.ActivityWriteToolBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;

import java.util.List;

public class AIWriteActivity extends BaseActivity<AIWritePresenter> implements AIWriteContract.View {
    /**
     * View binding created in getLayout; initEventAndData and every callback read it, so they rely
     * on getLayout having run first.
     */
    private ActivityWriteToolBinding ui;
    private AIWriteAdapter mAdapter;


    @Override
    public ViewBinding getLayout() {
        ui = ActivityWriteToolBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public AIWritePresenter getPresenter() {
        return new AIWritePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.imgBack.setOnClickListener(view -> onBackPressed());
        mAdapter = new AIWriteAdapter(mContext);
        // Tapping the empty view retries by starting a new refresh, which re-enters onRefresh and
        // loads again.
        ui.emptyList.setOnEmptyViewClickListener(() -> ui.xrvList.refresh());
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Undoes the GONE set by loadEmpty, so a retry after a failure can show the list
                // again.
                ui.xrvList.setVisibility(View.VISIBLE);
                mPresenter.loadFunction(mContext);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // This programmatic refresh fires onRefresh, which performs the first load.
        ui.xrvList.refresh();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadFunctionSuccess(List<AiWriteFunctionBaseBean> list) {
        ui.emptyList.setVisibility(View.GONE);
        // Both loading indicators are ended before the data is swapped in. The list is then marked
        // as having no more pages, because the whole set arrives in one call.
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        mAdapter.update(list);
        mAdapter.postChange();
        ui.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String errorMsg) {
        ui.emptyList.setVisibility(View.VISIBLE);
        ui.emptyList.setEmptyContent(errorMsg);
        ui.xrvList.setVisibility(View.GONE);
    }
}
