/*
 * Shows one long novel's volumes: a header filled by loadDetail and a list filled by
 * loadChaptersList, both sent through the presenter, which answers through the View callbacks
 * below. novelBean, read from the intent's "param_bean" in initEventAndData, keys both requests,
 * and onResume depends on it. mNovel stays null until the first loadDetailSuccess, so the memory,
 * download and cover handlers and the post-action reloads depend on that request having succeeded.
 * onResume re-runs both loads, so any change made on a child screen shows on return. deleteIndex
 * carries the chosen row from the delete dialog to deleteOutlineSuccess.
 */
package com.dorratec.novel.ui.novellong.volumelist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongVolumeListBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.novellong.info.NovelLongInfoActivity;
import com.dorratec.novel.ui.novellong.outlinelist.NovelLongOutlineListActivity;
import com.dorratec.novel.ui.novellong.volume.Info.NovelVolumeInfoActivity;
import com.dorratec.novel.ui.novellong.volume.detail.NovelVolumeDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DownloadManagerUtil;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelVolumeOperaListener;

import java.util.List;

public class NovelVolumeListActivity extends BaseActivity<NovelVolumeListPresenter> implements NovelVolumeListContract.View {

    /**
     * Set from the intent extra; its id keys the list and detail requests, and it is handed to the
     * outline screens with initSeries kept current from the detail.
     */
    private NovelBean novelBean;
    /**
     * Latest server detail for the header; replaced on every loadDetailSuccess.
     */
    private NovelLongBean mNovel;
    private ActivityNovelLongVolumeListBinding ui;
    private NovelVolumeListAdapter mAdapter;

    /**
     * Data index of the volume picked for deletion, written when the confirm dialog opens; 0 means
     * the first volume, so everything was deleted.
     */
    private int deleteIndex;

    @Override
    public NovelVolumeListPresenter getPresenter() {
        return new NovelVolumeListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongVolumeListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvTitle.setText("分卷列表");
        ActivityUtility.hideSysStatusColor(this);
        ui.imgBack.setOnClickListener(it -> finish());
        ui.imgInfo.setOnClickListener(view -> {
            // Passes only the novel id; the info screen and the cover screen both use request code
            // 273.
            Params params = new Params("param_bean", novelBean.getId());
            ActivityUtility.switchTo(mContext, NovelLongInfoActivity.class, params, 273);
        });
        ui.lyMemory.setOnClickListener(view -> {
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext,
                            getString(R.string.novel_close_memory_tip),
                            new ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    // Body for the close-memory request: the loaded novel's id
                                    // plus the fixed type "lnovel".
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("novelId", mNovel.getId());
                                    httpParams.put("type", "lnovel");
                                    mPresenter.closeNovelMemory(mContext, httpParams);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }
                    )
            );
        });
        ui.tvOutline.setOnClickListener(view -> {
            Params params = new Params("param_bean", novelBean);
            ActivityUtility.switchTo(mContext, NovelVolumeDetailActivity.class, params);
        });
        ui.tvDown.setOnClickListener(it -> {
            // Download link is the base URL plus the file endpoint, with the novel id and the
            // stored login token appended as query parameters.
            String url = HttpApi.BASE_URL + HttpApi.LOAD_NOVEL_LONG_FILE_DOWNLOAD +
                    "?novelId=" + mNovel.getId() +
                    "&token=" + CommonUtils.getString("system_user_login_token");
            DownloadManagerUtil.startDown((Activity) mContext, url, mNovel.getName(), mNovel.getCover());
        });
        ui.imgNovelPic.setOnClickListener(it -> {
            Params params = new Params("param_bean", mNovel.getId());
            params.put("param_int", 2);
            params.put("image", mNovel.getCover());
            ActivityUtility.switchTo(mContext, NovelSetCoverActivity.class, params, 273);
        });
        // The listeners above only read novelBean when tapped, so reading it here, after they are
        // attached, is enough.
        novelBean = (NovelBean) getIntent().getSerializableExtra("param_bean");
        mAdapter = new NovelVolumeListAdapter(mContext, new NovelVolumeOperaListener() {
            @Override
            public void onOverviewClick(NovelVolumeBean bean) {//查看大纲
                // A volume without an outline gets only a toast and no navigation.
                if (bean.isHasOutline()) {
                    Params params = new Params("param_bean", bean);
                    params.put("NovelBean", novelBean);
                    ActivityUtility.switchTo(mContext, NovelLongOutlineListActivity.class, params);
                } else {
                    showError("该分卷没有大纲");
                }
            }

            @Override
            public void onClearClick(NovelVolumeBean volumeBean) {
                // Status 2 is the one the adapter labels "已完成"; finished volumes cannot be cleared
                // and only get an info popup with no listener.
                if (volumeBean.getStatus() != 2) {
                    ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "清空后不可恢复,请谨慎操作。确认要清空该分卷大纲吗?", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.clearOutline(mContext, volumeBean.getId());
                        }

                        @Override
                        public void onCancel() {
                        }
                    }));
                } else {
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "该分卷已完结，不能执行清空操作!!", null));
                }
            }

            @Override
            public void onDeleteClick(NovelVolumeBean volumeBean) {
                // Position comes from indexOf on the adapter's data, and the dialog shows it
                // one-based: the third row, index 2, reads "第3卷". The request removes that volume
                // and every later one.
                int index = mAdapter.getDataSet().indexOf(volumeBean);
                deleteIndex = index;
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (index + 1) + "卷到后面所有的分卷，删除后对应的分卷和章节都会删除，且无法恢复，请慎重操作", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.deleteOutline(mContext, volumeBean.getId());
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
            }
        });
        // Tapping the empty view refreshes the list, which runs onRefresh below.
        ui.list.emptyList.setOnEmptyViewClickListener(() -> ui.list.xrvList.refresh());
        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Shows the list again, because onShowEmptyView hid it with GONE.
                ui.list.xrvList.setVisibility(View.VISIBLE);
                mPresenter.loadChaptersList(mContext, novelBean.getId());
            }

            // Nothing to page; the whole list comes in one response, and loadChaptersList sets
            // no-more.
            @Override
            public void onLoadMore() {

            }
        });
        // Position i runs one ahead of the data, so i - 1 is the tapped volume and i - 2 the one
        // before it.
        mAdapter.setOnItemClickListener((view, i) -> {
            NovelVolumeBean bean = mAdapter.getItem(i - 1);
            Params params = new Params("param_bean", bean);
            if (bean.isHasOutline()) {
                ActivityUtility.switchTo(mContext, NovelLongOutlineListActivity.class, params);
            } else {
                // Example: the first data row has i = 1, so i - 2 is -1 and it stays editable. A
                // later unstarted row (status 0) whose previous volume has no outline opens
                // read-only.
                if (bean.getStatus() == 0 && ((i - 2 >= 0) && !mAdapter.getItem(i - 2).isHasOutline()))
                    params.put("param_edit", false);//未创作的分卷且上一个分卷无大纲的不让操作
                ActivityUtility.switchTo(mContext, NovelVolumeInfoActivity.class, params);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refresh() fires onRefresh, which reloads the list; the header detail is requested
        // alongside.
        ui.list.xrvList.refresh();
        mPresenter.loadDetail(mContext, novelBean.getId());
    }

    @Override
    public void loadDetailSuccess(NovelLongBean novelLongBean) {
        mNovel = novelLongBean;
        // Copies initSeries into novelBean so the outline screens that receive novelBean see the
        // server's current value.
        novelBean.setInitSeries(mNovel.getInitSeries());
        GlideUtils.loadRadiusImageNoWH(mContext, mNovel.getCover(), ui.imgNovelPic, 20);
        ui.tvNovelName.setText(mNovel.getName());
        // Status 1 shows as finished; every other value shows as ongoing.
        ui.tvNovelStatus.setText(mNovel.getStatus() == 1 ? "完结" : "连载");
        ui.tvNovelTotalNum.setText(mNovel.getWordCount() + "字");
        // INVISIBLE rather than GONE keeps the header layout fixed when the memory button is
        // hidden.
        ui.lyMemory.setVisibility(mNovel.isRecall() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void loadChaptersList(List<NovelVolumeBean> list) {
        // Ends both loading states, then replaces the data with clear-then-update, so a refresh
        // never appends duplicates.
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.update(list);
        mAdapter.postChange();
        // The full list is already loaded, so load-more is switched off.
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void onShowEmptyView(String msg) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        // Shows the presenter's message, which is either the fixed empty text or the request's
        // error.
        ui.list.emptyList.setEmptyContent(msg);
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
    }

    @Override
    public void closeNovelMemorySuccess() {
        showError("长记忆关闭成功");
        // Reloads the detail so the memory button's visibility follows the new isRecall value.
        mPresenter.loadDetail(mContext, mNovel.getId());
    }

    @Override
    public void deleteOutlineSuccess() {
        showError("章节删除成功");
        // Deleting from the first volume onward leaves no volumes, so the screen closes instead of
        // reloading.
        if (deleteIndex == 0) {
            finish();
        } else {
            ui.list.xrvList.refresh();
            mPresenter.loadDetail(mContext, mNovel.getId());
        }
    }

    @Override
    public void clearOutlineSuccess() {
        // Success messages go through showError too; it only shows a toast.
        showError("大纲清空成功");
        ui.list.xrvList.refresh();
        mPresenter.loadDetail(mContext, mNovel.getId());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

}
