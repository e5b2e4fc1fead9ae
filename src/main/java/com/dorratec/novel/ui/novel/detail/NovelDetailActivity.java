/*
 * Runs the detail screen for one novel: its cover, name, status and word count, a chapter list,
 * and actions for writing, downloading, reordering and deleting chapters. The screen starts from
 * the NovelBean passed as "param_bean". Every onResume asks the presenter for the novel detail and
 * page 1 of the chapters. The presenter answers through the View callbacks below, which redraw the
 * header, refill the adapter and replace mNovel with the server copy. isDesc sets both the order
 * requested and which row counts as the last chapter, novelIndex is set by each chapter load for
 * the new-chapter jump, and deleteIndex is set from the row menu and read when an outline delete
 * succeeds.
 */
package com.dorratec.novel.ui.novel.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.databinding.ActivityNovelDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.content.NovelContentActivity;
import com.dorratec.novel.ui.novel.content.write.NovelContentWriteActivity;
import com.dorratec.novel.ui.novel.info.NovelInfoActivity;
import com.dorratec.novel.ui.novel.outline.content.NovelContentInputActivity;
import com.dorratec.novel.ui.novel.outline.detail.NovelOutlineDetailActivity;
import com.dorratec.novel.ui.novel.search.NovelSearchActivity;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.novel.zhanggang.NovelZhangGangActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DownloadManagerUtil;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelOverviewOperaListener;

import java.util.List;

public class NovelDetailActivity extends BaseActivity<NovelDetailPresenter> implements NovelDetailContract.View {

    /**
     * Created in getLayout; every handler and callback below reads views through it, so they rely
     * on getLayout having run first.
     */
    private ActivityNovelDetailBinding ui;
    private NovelDetailChapterAdapter mAdapter;
    /**
     * Sort direction sent with each chapter request; false means ascending. The order button flips
     * it and then refreshes from page 1.
     */
    private boolean isDesc = false;
    private NovelBean mNovel;

    /**
     * Remaining write count loaded on each onResume. It stays 0 until the first load succeeds, and
     * freeCount uses it to decide whether the AI outline screen may open.
     */
    private int count;
    /**
     * Data index, within the last received page, of the row the new-chapter button scrolls to; see
     * loadChaptersList for how it is picked.
     */
    private int novelIndex = 0;
    /**
     * Zero-based index of the chapter last chosen for outline delete (chapter number minus one);
     * -1 until a delete is requested.
     */
    private int deleteIndex = -1;

    @Override
    public NovelDetailPresenter getPresenter() {
        return new NovelDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvTitle.setText("作品详情");
        ActivityUtility.hideSysStatusColor(this);

        ui.imgBack.setOnClickListener(v -> finish());
        ui.imgInfo.setOnClickListener(v -> {
            Params params = new Params("param_bean", mNovel.getId());
            ActivityUtility.switchTo(mContext, NovelInfoActivity.class, params);
        });
        ui.imgSearch.setOnClickListener(v -> {
            Params params = new Params("param_bean", mNovel);
            ActivityUtility.switchTo(mContext, NovelSearchActivity.class, params);
        });
        ui.lyNewOverflow.setOnClickListener(v -> {
            // 新章节
            if (!mAdapter.getDataSet().isEmpty()) {
                // A list position is the data index plus one, the same offset the item click
                // handler removes with position - 1, so novelIndex + 1 lands on the chosen row.
                // The check keeps novelIndex inside the loaded data.
                if (novelIndex + 1 <= mAdapter.getDataSet().size()) {
                    LinearLayoutManager manager = (LinearLayoutManager) ui.list.xrvList.getLayoutManager();
                    manager.scrollToPositionWithOffset(novelIndex + 1, 0);
                }
            }
        });
        ui.lyMemory.setOnClickListener(v -> {
            // 关闭长记忆
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext,
                    getString(R.string.novel_close_memory_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // On success closeNovelMemorySuccess reloads the detail, and loadDetailSuccess
                    // shows lyMemory only while isRecall is true.
                    HttpParams params = new HttpParams();
                    params.put("novelId", mNovel.getId());
                    params.put("type", "novel");
                    mPresenter.closeNovelMemory(mContext, params);
                }

                @Override
                public void onCancel() {

                }
            }));
        });
        ui.lyOrder.setOnClickListener(v -> {
            // 正序倒序
            isDesc = !isDesc;

            ui.tvOrderName.setText(isDesc ? "倒序" : "正序");
            GlideUtils.loadLocalImage(mContext, isDesc ? R.mipmap.icon_novel_list_order_desc : R.mipmap.icon_novel_list_order_asc, ui.imgOrder);
            // refresh() fires onRefresh, which requests page 1 with the new isDesc, so rows are
            // reloaded in the new order rather than reversed locally.
            ui.list.xrvList.refresh();
        });
        ui.tvOutline.setOnClickListener(v -> {
            // 大纲
            Params params = new Params("param_bean", mNovel);
            ActivityUtility.switchTo(mContext, NovelOutlineDetailActivity.class, params);
        });
        ui.tvDown.setOnClickListener(v -> {
            // 下载
            String token = CommonUtils.getString("system_user_login_token");
            // The URL carries the novel id and the saved login token as query parameters, and is
            // passed to DownloadManagerUtil along with the novel name and cover image.
            String url = HttpApi.BASE_URL + HttpApi.LOAD_NOVEL_FILE_DOWNLOAD + "?novelId=" + mNovel.getId() + "&token=" + token;

            DownloadManagerUtil.startDown((Activity) mContext, url, mNovel.getName(), mNovel.getImg());
        });
        ui.imgNovelPic.setOnClickListener(v -> {
            Params params = new Params("param_bean", mNovel.getId());
            params.put("image", mNovel.getImg());
            ActivityUtility.switchTo(mContext, NovelSetCoverActivity.class, params, 273);
        });
        // Passes the opposite of the current mode, so the same control both enters and leaves
        // multi-select.
        ui.lyDeleteView.setOnClickListener(v -> setDeleteViewStatus(!mAdapter.isManager()));
        ui.imgDeleteSubmit.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, "删除后不可恢复,确认要删除所选的章节吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Joins the chosen ids with commas, e.g. [12, 15] becomes "12,15"; with
                    // nothing chosen the "ids" value is an empty string. Success arrives in
                    // deleteSuccess.
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < mAdapter.getChooseId().size(); i++) {
                        builder.append(mAdapter.getChooseId().get(i));
                        if (i < mAdapter.getChooseId().size() - 1) {
                            builder.append(",");
                        }
                    }
                    HttpParams params = new HttpParams();
                    params.put("ids", builder.toString());
                    mPresenter.delete(mContext, params);
                }

                @Override
                public void onCancel() {
                }
            });
        });
        ui.imgCreateAi.setOnClickListener(v -> {
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                Params params = new Params("param_bean", mNovel);
                ActivityUtility.switchTo(mContext, NovelZhangGangActivity.class, params);
            }
        });
        ui.imgCreateWylg.setOnClickListener(v -> {
            Params params = new Params("param_bean", mNovel);
            ActivityUtility.switchTo(mContext, NovelContentWriteActivity.class, params);
        });
        ui.imgCreateSczw.setOnClickListener(v -> {
            // The content-input screen opens only once queryOverView answers, in
            // queryOverViewSuccess, with the chapter number to write.
            mPresenter.queryOverView(mContext, mNovel.getId());
        });
        ui.imgContentXuxie.setOnClickListener(v -> {
            // Opens the same outline screen as the outline button, but with "param_edit" set to
            // true.
            Params params = new Params("param_edit", true);
            params.put("param_bean", mNovel);
            ActivityUtility.switchTo(mContext, NovelOutlineDetailActivity.class, params);
        });

        // Read after the handlers are attached; they only use mNovel when clicked, and onResume
        // needs it for the first detail and list requests.
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        mAdapter = new NovelDetailChapterAdapter(mContext, new NovelOverviewOperaListener() {
            @Override
            public void onOverviewClick(NovelOverviewBean overviewItem) {
                // Only chapters with chapter-outline text open the outline screen; a null or empty
                // overview shows a toast instead.
                if (TextUtils.isEmpty(overviewItem.getOverview())) {
                    showError("该章节没有章纲");
                    return;
                }
                Params params = new Params("param_bean", mNovel);
                params.put("mOverview", overviewItem);
                ActivityUtility.switchTo(mContext, NovelZhangGangActivity.class, params);
            }

            @Override
            public void onDeleteClick(NovelOverviewBean overviewItem) {
                // A result of -1 means the item is no longer in the data set, and the tap is
                // ignored.
                int index = mAdapter.getDataSet().indexOf(overviewItem);
                if (index != -1) {
                    int chapter = overviewItem.getNumber();
                    // Example: chapter 3 gives deleteIndex 2. Chapter 1 gives 0, which makes
                    // deleteOutlineSuccess close the screen. With 5 rows ascending, index 4 is the
                    // last row; descending, index 0 is.
                    deleteIndex = chapter - 1;
                    // The last chapter (top row when descending) deletes only its own outline; any
                    // earlier chapter deletes it and every later chapter, which uses the batch endpoint.
                    if (isDesc ? index == 0 : index == mAdapter.getItemCount() - 1) {
                        ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + chapter + "章节，删除后无法恢复，请慎重操作", new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.deleteOutline(mContext, overviewItem.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }));
                    } else {
                        ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + chapter + "章到后面所有的章节，删除后对应的章节和正文都会删除，且无法恢复，请慎重操作", new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.deleteBatchOutline(mContext, overviewItem.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }));
                    }
                }
            }
        });
        // Tapping the empty view retries the first page.
        ui.list.emptyList.setOnEmptyViewClickListener(() -> ui.list.xrvList.refresh());
        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Undoes the GONE set by onShowEmptyView for page 1, so a refresh after an empty
                // result can show rows again.
                ui.list.xrvList.setVisibility(View.VISIBLE);
                mPresenter.loadChaptersList(mContext, mNovel.getId(), isDesc, 1);
            }

            @Override
            public void onLoadMore() {
                // calculatePaging derives the next page number from the rows already loaded;
                // loadChaptersList then appends instead of replacing.
                mPresenter.loadChaptersList(mContext, mNovel.getId(), isDesc, ActivityUtility.calculatePaging(mAdapter.getItemCount()));
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one more than the data index, hence position - 1. In manager
            // mode a tap toggles that chapter's selection and then calls postChange with the click
            // position.
            if (mAdapter.isManager()) {
                mAdapter.setChooseChapter(mAdapter.getItem(position - 1).getId());
                mAdapter.postChange(position);
            } else {
                NovelOverviewBean overview = mAdapter.getItem(position - 1);
                // Chapters whose status is "未完成" stop here with a toast. Any other status requests
                // the content by novel id and chapter number, which loadContentInfoSuccess opens.
                if (overview.getStatusInstructions().equals("未完成")) {
                    showError("该章节尚未创作，如需创作请点击AI写正文或手写正文，依次创作");
                    return;
                }
                // 不是删除，正文阅读
                mPresenter.loadContentInfo(mContext, mNovel.getId(), overview.getNumber());
            }
        });
    }

    @Override
    public void queryOverViewSuccess(NovelOverviewBean bean) {
        Params params = new Params("param_bean", mNovel);
        // The chapter number from the server is narrowed to int for "param_int".
        params.put("param_int", (int) bean.getNumber());
        ActivityUtility.switchTo(mContext, NovelContentInputActivity.class, params);
    }

    /**
     * Runs on first show and on every return from another screen, so the write count, the chapter
     * list from page 1 and the header are reloaded each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // 加载剩余次数
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                // A failed load leaves the earlier value in place.
                NovelDetailActivity.this.count = count;
            }

            @Override
            public void loadCountError(String msg) {

            }
        });

        ui.list.xrvList.refresh();
        mPresenter.loadDetail(mContext, mNovel.getId());
    }

    /**
     * Chosen ids are cleared whenever the adapter is in manager mode at the time of the call, so
     * leaving selection, including deleteSuccess calling this with false, makes the next selection
     * start empty. All rows then rebind to show or hide checkboxes. The submit icon and lyOperaBtn
     * swap visibility.
     */
    private void setDeleteViewStatus(boolean manager) {
        // 切换删除状态
        if (mAdapter.isManager()) {
            mAdapter.getChooseId().clear();
        }
        mAdapter.setManager(manager);
        mAdapter.postChange();

        ui.tvDeleteName.setText(manager ? "取消" : "删除");
        ui.imgDeleteSubmit.setVisibility(manager ? View.VISIBLE : View.GONE);
        ui.lyOperaBtn.setVisibility(manager ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadDetailSuccess(NovelBean novel) {
        // Replaces the intent bean, so later clicks pass the server copy.
        mNovel = novel;
        GlideUtils.loadRadiusImageNoWH(mContext, novel.getImg(), ui.imgNovelPic, 20);
        ui.tvNovelName.setText(novel.getName());
        ui.tvNovelStatus.setText(novel.getStatusName());
        ui.tvNovelTotalNum.setText(novel.getTotalNumber() + "字");
        // INVISIBLE keeps the space of lyMemory in the layout.
        ui.lyMemory.setVisibility(novel.isRecall() ? View.VISIBLE : View.INVISIBLE);
        // Status 0 shows the three create buttons and hides the continue button; any other status
        // shows only the continue button.
        ui.imgCreateAi.setVisibility(novel.getStatus() == 0 ? View.VISIBLE : View.GONE);
        ui.imgCreateWylg.setVisibility(novel.getStatus() == 0 ? View.VISIBLE : View.GONE);
        ui.imgCreateSczw.setVisibility(novel.getStatus() == 0 ? View.VISIBLE : View.GONE);
        ui.imgContentXuxie.setVisibility(novel.getStatus() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadChaptersList(List<NovelOverviewBean> list, int page) {
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();

        // Page 1 clears first, so the itemCount check below sees 0 and update replaces the data;
        // later pages find rows and are appended with add.
        if (page == 1) {
            mAdapter.clear();
        }

        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(list);
        } else {
            mAdapter.add(list);
        }

        mAdapter.postChange();

        // novelIndex is picked from this page only. Ascending, it is the last row whose status is
        // not "未完成"; descending, it is the last row that is "未完成". Example: ascending [已完成, 已完成,
        // 未完成] gives 1. If no row matches, novelIndex keeps its earlier value.
        for (int index = 0; index < list.size(); index++) {
            NovelOverviewBean item = list.get(index);
            if (isDesc) {
                if (item.getStatusInstructions().equals("未完成")) {
                    novelIndex = index;
                }
            } else {
                // 其它状态表示新的一条index+1
                if (!item.getStatusInstructions().equals("未完成")) {
                    novelIndex = index;
                }
            }
        }

        // Runs after every successful page, so load-more is switched off once any page arrives.
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void onShowEmptyView(String message, int page) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();

        // On page 1 an empty result clears the rows and replaces the list with the empty view
        // showing the message; on later pages it only ends paging.
        if (page == 1) {
            mAdapter.clear();
            mAdapter.postChange();

            ui.list.emptyList.setEmptyContent(message);
            ui.list.emptyList.setVisibility(View.VISIBLE);
            ui.list.xrvList.setVisibility(View.GONE);
        } else {
            ui.list.xrvList.setNoMore(true);
        }
    }

    @Override
    public void deleteSuccess() {
        // Reloads from page 1, then leaves multi-select, which also clears the chosen ids.
        ui.list.xrvList.refresh();
        setDeleteViewStatus(false);
        showError("章节删除成功");
    }

    @Override
    public void loadContentInfoSuccess(NovelOverviewBean data) {
        Params params = new Params("param_bean", mNovel);
        params.put("mOverview", data);
        ActivityUtility.switchTo(mContext, NovelContentActivity.class, params);
    }

    @Override
    public void deleteOutlineSuccess() {
        showError("章节删除成功");
        // deleteIndex 0 means chapter 1 was deleted, and the screen closes; otherwise the list and
        // header reload.
        if (deleteIndex == 0) {
            finish();
        } else {
            ui.list.xrvList.refresh();
            mPresenter.loadDetail(mContext, mNovel.getId());
        }
    }

    @Override
    public void closeNovelMemorySuccess() {
        showError("长记忆关闭成功");
        mPresenter.loadDetail(mContext, mNovel.getId());
    }

    @Override
    public void showError(String msg) {
        // Error and success messages both go through this short toast.
        ToastUtils.showShort(msg);
    }
}
