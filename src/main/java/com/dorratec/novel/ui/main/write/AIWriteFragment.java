/*
 * Holds the AI writing screen: a pull-to-refresh list of function categories, with an empty view
 * that takes its place when loading fails. A refresh calls the presenter, and the presenter
 * answers through loadFunctionSuccess or loadEmpty. The list is refreshed once when the fragment
 * starts, and tapping the empty view refreshes it again.
 */
package com.dorratec.novel.ui.main.write;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.AiWriteFunctionBaseBean;
import com.dorratec.novel.databinding.FragmentAiWriteBinding;
import com.dorratec.novel.util.ToastUtils;

import java.util.List;

/**
 * Description:AI写作
 */
public class AIWriteFragment extends BaseFragment<AIWritePresenter> implements AIWriteContract.View {
    private AIWriteAdapter mAdapter;
    private FragmentAiWriteBinding ui;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        // The binding is kept in a field because every callback below reaches its views through
        // it.
        this.ui = FragmentAiWriteBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public AIWritePresenter getPresenter() {
        return new AIWritePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new AIWriteAdapter(mContext);
        // Tapping the empty view starts the same refresh path as a pull-down.
        ui.emptyList.setOnEmptyViewClickListener(() -> ui.xrvList.refresh());
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // loadEmpty hides the list, so each refresh makes it visible again before the
                // request goes out.
                ui.xrvList.setVisibility(View.VISIBLE);
                mPresenter.loadFunction(mContext);

            }

            @Override
            public void onLoadMore() {

            }
        });

        // 自动刷新
        ui.xrvList.refresh();
    }


    @Override
    public void showError(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void loadFunctionSuccess(List<AiWriteFunctionBaseBean> list) {
        ui.emptyList.setVisibility(View.GONE);
        ui.xrvList.loadMoreComplete();
        // Ends the pull-to-refresh spinner that was started by refresh().
        ui.xrvList.refreshComplete();
        mAdapter.update(list);
        mAdapter.postChange();
        // Marks the list as complete, which matches the empty onLoadMore.
        ui.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String content) {
        // The message comes from the presenter: either its own no-data text or the request's error
        // message.
        ui.emptyList.setVisibility(View.VISIBLE);
        ui.emptyList.setEmptyContent(content);
        ui.xrvList.setVisibility(View.GONE);
    }
}
