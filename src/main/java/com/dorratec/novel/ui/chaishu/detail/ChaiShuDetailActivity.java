/*
 * Shows the chapters of one split-book record, passed in as a serialized extra, and lets the user
 * filter them by split status, open them and delete them. Each list refresh asks the presenter for
 * the chapters matching the current status filter. The presenter reports back through the
 * contract's callbacks, which either fill the adapter or switch to the empty view. Tapping a
 * chapter depends on its status: unsplit chapters open the content screen directly, while split
 * ones are fetched again and then open the result screen.
 */
package com.dorratec.novel.ui.chaishu.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.databinding.ActivityChaiShuDetailBinding;
import com.dorratec.novel.ui.chaishu.content.ChaiShuContentActivity;
import com.dorratec.novel.ui.chaishu.fangxie.record.FangXieListActivity;
import com.dorratec.novel.ui.chaishu.result.ChaiShuResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

/**
 * 拆书 详情页
 */
public class ChaiShuDetailActivity extends BaseActivity<ChaiShuDetailPresenter> implements ChaiShuDetailContract.View {

    private ActivityChaiShuDetailBinding ui;
    private ChaiShuDetailAdapter mAdapter;

    private ChaiShuRecordBean mChaiShuBean;
    /**
     * Filter sent with each refresh. Only checkStatus changes it, and it starts at -1 so the first
     * load shows every chapter.
     */
    private int status = -1;//状态：-1，全部传递-1（可为空），0-未拆书，1-已拆书


    @Override
    public ChaiShuDetailPresenter getPresenter() {
        return new ChaiShuDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityChaiShuDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The record must be supplied under "param_bean"; its title is read here and its id on
        // every refresh, with no null check.
        mChaiShuBean = (ChaiShuRecordBean) getIntent().getSerializableExtra("param_bean");
        ui.imgBack.setOnClickListener(view -> finish());
        ui.titleName.setText(mChaiShuBean.getTitle());
        ui.tvMenu.setOnClickListener(view -> {
            Params params = new Params("param_bean", mChaiShuBean);
            ActivityUtility.switchTo(mContext, FangXieListActivity.class, params);
        });
        mAdapter = new ChaiShuDetailAdapter(mContext);
        // Retrying from the empty view goes through refresh, so the normal onRefresh path runs and
        // makes the list visible again.
        ui.list.emptyList.setOnEmptyViewClickListener(() -> ui.list.xrvList.refresh());
        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {// 刷新
                // onShowEmptyView hides the list, so it is shown again before every request;
                // otherwise a later successful load would stay invisible.
                ui.list.xrvList.setVisibility(View.VISIBLE);
                mPresenter.loadDetail(mContext, mChaiShuBean.getId(), status);
            }

            @Override
            public void onLoadMore() {// 加载更多
            }
        });

        mAdapter.setOnItemClickListener((vh, pos) -> {
            // The click position is one ahead of the adapter index, because XRecyclerView puts its
            // refresh header first, so pos - 1 picks the tapped bean.
            ChaiShuChapterBean chapterBean = mAdapter.getItem(pos - 1);
            Params params = new Params("param_bean", chapterBean);
            if (chapterBean.getStatus() == 0) {//未拆书
                ActivityUtility.switchTo(mContext, ChaiShuContentActivity.class, params);
            } else {//已拆书
                // Split chapters are fetched again by id, and the result screen opens from
                // loadChapterDetailSuccess.
                mPresenter.loadChapterDetail(mContext, chapterBean.getId());
            }
        });

        mAdapter.setOnItemLongClickListener((vh, pos) -> {
            ActivityUtility.showDialog(mContext, "确定删除该章节吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The adapter index pos - 1 is passed through so deleteSuccess can remove the
                    // same row once the server confirms.
                    mPresenter.delete(mContext, mAdapter.getItem(pos - 1).getId(), pos - 1);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.tvAll.setOnClickListener(view -> checkStatus(-1));
        ui.tvChai.setOnClickListener(view -> checkStatus(1));
        ui.tvUnChai.setOnClickListener(view -> checkStatus(0));
    }

    /**
     * Checks exactly one of the three tabs and reloads. For example, tapping tvChai sets status to
     * 1, so the next request asks only for split chapters.
     */
    private void checkStatus(int stat) {
        status = stat;
        ui.tvAll.setChecked(status == -1);
        ui.tvChai.setChecked(status == 1);
        ui.tvUnChai.setChecked(status == 0);
        ui.list.xrvList.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so chapters changed on the screens opened from
        // here show their current status.
        ui.list.xrvList.refresh();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(List<ChaiShuChapterBean> list) {
        // Replaces the whole list rather than appending, and marks that there are no more pages,
        // since loadDetail asks for everything at once.
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.update(list);
        mAdapter.postChange();
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void onShowEmptyView(String errMsg) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        // Serves both an empty result and a failed request, showing whatever message the presenter
        // supplies.
        ui.list.emptyList.setEmptyContent(errMsg);
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void deleteSuccess(int pos) {
        // pos is the adapter index captured when the delete was confirmed; only that row is
        // removed and the list is not reloaded.
        mAdapter.remove(pos);
        mAdapter.postChange();
        showError("删除成功");
    }

    @Override
    public void loadChapterDetailSuccess(ChaiShuChapterBean chapterBean) {
        Params params = new Params("param_bean", chapterBean);
        ActivityUtility.switchTo(mContext, ChaiShuResultActivity.class, params);
    }
}
