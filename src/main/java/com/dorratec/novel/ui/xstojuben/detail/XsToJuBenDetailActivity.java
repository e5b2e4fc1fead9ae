/*
 * Shows the chapters of one record, which arrives in the intent under "param_bean", and lets the
 * user filter them by status: -1 for all, 1 or 0. Every data change goes through a refresh of the
 * XRecyclerView, whose onRefresh calls the presenter's loadDetail with the record id and the
 * current filter. The presenter answers through loadDetailSuccess or onShowEmptyView. Tapping a
 * chapter opens the content screen directly when its status is 0; otherwise it fetches the chapter
 * and opens the result screen from loadChapterDetailSuccess. A long press asks for confirmation,
 * deletes the chapter, and removes its row in deleteSuccess.
 */
package com.dorratec.novel.ui.xstojuben.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.databinding.ActivityXsToJuBenDetailBinding;
import com.dorratec.novel.ui.xstojuben.content.XsToJuBenContentActivity;
import com.dorratec.novel.ui.xstojuben.result.XsToJuBenResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class XsToJuBenDetailActivity extends BaseActivity<XsToJuBenDetailPresenter> implements XsToJuBenDetailContract.View {

    private ActivityXsToJuBenDetailBinding ui;
    /**
     * Current filter sent with each list load: -1 loads every chapter, 0 or 1 restricts the list
     * to that status; it changes only through checkStatus.
     */
    private int status = -1;
    private XsToJuBenDetailAdapter mAdapter;
    /**
     * Record read from the intent; its id keys every list request, and its title fills the
     * toolbar.
     */
    private ChaiShuRecordBean mChaiShuBean;

    /**
     * Builds a presenter that holds this activity as its view.
     */
    public XsToJuBenDetailPresenter getPresenter() {
        return new XsToJuBenDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Keeps the binding in ui, which every other method uses to reach its views.
        ui = ActivityXsToJuBenDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {

        // The intent must carry a ChaiShuRecordBean under this key, because the next line and each
        // refresh read from it.
        mChaiShuBean = (ChaiShuRecordBean) getIntent().getSerializableExtra("param_bean");

        ui.title.titleName.setText(mChaiShuBean.getTitle());
        initToolbar(ui.title.commonToolbar);

        mAdapter = new XsToJuBenDetailAdapter(mContext);
        // Tapping the empty view retries the load: refresh runs onRefresh, which also shows the
        // list again.
        ui.list.emptyList.setOnEmptyViewClickListener(() -> {
            ui.list.xrvList.refresh();
        });
        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onShowEmptyView hides the list, so it must be made visible again before each
                // reload or the new rows would stay hidden.
                ui.list.xrvList.setVisibility(View.VISIBLE);
                mPresenter.loadDetail(mContext, mChaiShuBean.getId(), status);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Adapter positions are offset by one for the XRecyclerView refresh header
        mAdapter.setOnItemClickListener((view, position) -> {
            final ChaiShuChapterBean chapterBean = mAdapter.getItem(position - 1);
            Params mParam = new Params("param_bean", chapterBean);
            // Chapters with status 0 open the content screen with the list item as it is; any
            // other status first fetches the full chapter from the server.
            if (chapterBean.getStatus() == 0) {
                ActivityUtility.switchTo(mContext, XsToJuBenContentActivity.class, mParam);
            } else {
                mPresenter.loadChapterDetail(mContext, chapterBean.getId());
            }
        });
        mAdapter.setOnItemLongClickListener((view, position) -> {
            ActivityUtility.showDialog(mContext, "确定删除该章节吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The same shifted index picks the chapter id and is passed to delete, which
                    // hands it back to deleteSuccess, so the removed row is the deleted chapter; a
                    // long press at view position 3 deletes item 2.
                    mPresenter.delete(mContext, mAdapter.getItem(position - 1).getId(), position - 1);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.tvAll.setOnClickListener(view -> {
            this.checkStatus(-1);
        });
        ui.tvChai.setOnClickListener(view -> {
            this.checkStatus(1);
        });
        ui.tvUnChai.setOnClickListener(view -> {
            this.checkStatus(0);
        });
    }

    /**
     * Stores the filter, checks only the matching tab, and refreshes so onRefresh reloads with it;
     * tapping tvChai sets status 1, checks tvChai and unchecks tvAll and tvUnChai.
     */
    private void checkStatus(int status) {
        this.status = status;
        ui.tvAll.setChecked(this.status == -1);
        ui.tvChai.setChecked(this.status == 1);
        ui.tvUnChai.setChecked(this.status == 0);
        ui.list.xrvList.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes back to the foreground, for example after
        // returning from the content or result screen.
        ui.list.xrvList.refresh();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(List<ChaiShuChapterBean> chaiShuChapterBeans) {
        ui.list.emptyList.setVisibility(View.GONE);
        // Ends both the refresh and load-more indicators before replacing the rows, and marks the
        // list complete because the whole list arrives at once.
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.update(chaiShuChapterBeans);
        mAdapter.postChange();
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void onShowEmptyView(@Nullable String msg) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        ui.list.emptyList.setEmptyContent(msg);
        ui.list.emptyList.setVisibility(View.VISIBLE);
        // Hidden here and shown again in onRefresh, so a retry restores the list.
        ui.list.xrvList.setVisibility(View.GONE);
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void deleteSuccess(int position) {
        // position is already the adapter index, not the view position.
        mAdapter.remove(position);
        mAdapter.postChange();
        showError("删除成功");
    }

    @Override
    public void loadChapterDetailSuccess(final ChaiShuChapterBean detailBean) {
        Params mParam = new Params("param_bean", detailBean);
        ActivityUtility.switchTo(mContext, XsToJuBenResultActivity.class, mParam);
    }
}
