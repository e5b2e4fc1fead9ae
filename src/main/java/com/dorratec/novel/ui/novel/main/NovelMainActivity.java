/*
 * Shows novels in a pull-to-refresh list and lets the user filter, search, pin, open, download,
 * copy, delete and create them. User actions either open another screen or go to
 * NovelMainPresenter, and results come back through the NovelMainContract.View callbacks at the
 * bottom, most of which end by calling ui.recyclerView.refresh(). The only fetch call sits in the
 * list's onRefresh, so every reload reads the current searchKey, novelStatus, novelType and
 * isCollect fields. Filters and search only change those fields and then refresh. Batch delete
 * state (manager mode and the chosen ids) lives in NovelMainListAdapter and is switched from here.
 */
package com.dorratec.novel.ui.novel.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelCreateParamsBean;
import com.dorratec.novel.databinding.ActivityNovelMainBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.create.NovelCreateActivity;
import com.dorratec.novel.ui.novel.info.NovelInfoActivity;
import com.dorratec.novel.ui.novel.outline.detail.NovelOutlineDetailActivity;
import com.dorratec.novel.ui.novellong.create.NovelLongCreateActivity;
import com.dorratec.novel.ui.novellong.info.NovelLongInfoActivity;
import com.dorratec.novel.ui.novellong.volume.detail.NovelVolumeDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DownloadManagerUtil;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelOperaListener;
import com.dorratec.novel.widgets.pop.novel.NovelCreateBottomPopup;
import com.dorratec.novel.widgets.pop.novel.menu.NovelSearchOperaPopup;

import java.util.List;

public class NovelMainActivity extends BaseActivity<NovelMainPresenter> implements NovelMainContract.View {

    /**
     * Set inside getLayout(). Every other method reads it, so they rely on getLayout() having run
     * first.
     */
    private ActivityNovelMainBinding ui;

    private NovelMainListAdapter mAdapter;

    /**
     * Current search text, sent with every list request; it stays empty until a search is made.
     */
    protected String searchKey = "";
    /**
     * Status filter: -1 for all, 0 for serialised and 1 for finished, as the filter popup below
     * sets it.
     */
    private int novelStatus = -1;
    /**
     * Length filter text, sent as it stands; it is empty for the filter choices that do not pick a
     * length.
     */
    private String novelType = "";
    /**
     * True only while the collect filter is chosen in the popup below.
     */
    private boolean isCollect = false;

    @Override
    public NovelMainPresenter getPresenter() {
        return new NovelMainPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("AI小说");
        initToolbar(ui.commonToolbar);
        // Row menu actions. Each one branches on getLtype(): "lnovel" items go to the long-novel
        // screens or presenter calls, and any other type goes to the short ones.
        mAdapter = new NovelMainListAdapter(mContext, new NovelOperaListener() {
            @Override
            public void onToTop(NovelBean bean) {
                // A top value above zero means the novel is already pinned, so the call unpins it
                // and sends the type, letting one call handle both kinds. Otherwise the novel is
                // pinned through the endpoint for its kind.
                if (bean.getTop() > 0) {
                    HttpParams params = new HttpParams();
                    params.put("novelId", bean.getId());
                    params.put("type", bean.getLtype());
                    mPresenter.toTopCancel(mContext, params);
                } else if (bean.getLtype().equals("lnovel")) {
                    mPresenter.toTopLong(mContext, bean.getId());
                } else {
                    mPresenter.toTop(mContext, bean.getId());
                }
            }

            @Override
            public void onOutLine(NovelBean bean) {
                // The outline screens get the whole bean, while settings and copy below pass only
                // the id under the same key.
                Params params = new Params("param_bean", bean);
                if (bean.getLtype().equals("lnovel")) {
                    ActivityUtility.switchTo(mContext, NovelVolumeDetailActivity.class, params);
                } else {
                    ActivityUtility.switchTo(mContext, NovelOutlineDetailActivity.class, params);
                }
            }

            @Override
            public void onSetting(NovelBean bean) {
                if (bean.getLtype().equals("lnovel")) {
                    Params params = new Params("param_bean", bean.getId());
                    ActivityUtility.switchTo(mContext, NovelLongInfoActivity.class, params);
                } else {
                    Params params = new Params("param_bean", bean.getId());
                    ActivityUtility.switchTo(mContext, NovelInfoActivity.class, params);
                }
            }

            @Override
            public void onDown(NovelBean bean) {
                long novelId = bean.getId();
                String novelName = bean.getName();
                String img = bean.getImg();
                // The URL carries the novel id and the stored login token as query parameters, for
                // example novel 12 gives "...?novelId=12&token=" followed by the token. The cast
                // below needs mContext to be an Activity.
                String downUrl = "";
                if (bean.getLtype().equals("lnovel")) {
                    downUrl = HttpApi.BASE_URL + HttpApi.LOAD_NOVEL_LONG_FILE_DOWNLOAD + "?novelId=" + novelId + "&token=" + CommonUtils.getString("system_user_login_token");
                } else {
                    downUrl = HttpApi.BASE_URL + HttpApi.LOAD_NOVEL_FILE_DOWNLOAD + "?novelId=" + novelId + "&token=" + CommonUtils.getString("system_user_login_token");
                }
                //开始下载
                DownloadManagerUtil.startDown((Activity) mContext, downUrl, novelName, img);
            }

            @Override
            public void onCopy(NovelBean bean) {
                if (bean.getLtype().equals("lnovel")) {
                    Params params = new Params("param_bean", bean.getId());
                    ActivityUtility.switchTo(mContext, NovelLongCreateActivity.class, params);
                } else {
                    Params params = new Params("param_bean", bean.getId());
                    // Copying a short novel passes 0 and any other length passes 1. For example,
                    // "短篇小说" starts with "短" and gives 0, while "长篇" gives 1.
                    params.put("param_int", bean.getLength().startsWith("短") ? 0 : 1);
                    ActivityUtility.switchTo(mContext, NovelCreateActivity.class, params);
                }
            }

            @Override
            public void onDelete(NovelBean novelBean) {
                // Nothing is sent until the user confirms, and cancel does nothing. The id goes as
                // a string because the presenter's delete calls take a String, which also lets the
                // batch path below pass several joined ids.
                ActivityUtility.showDeleteDialog(mContext, "删除后将无法恢复，请谨慎删除", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        if (novelBean.getLtype().equals("lnovel")) {
                            mPresenter.deleteLong(mContext, String.valueOf(novelBean.getId()));
                        } else {
                            mPresenter.delete(mContext, String.valueOf(novelBean.getId()));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        ui.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerView.setAdapter(mAdapter);
        // onLoadMore is empty and each response replaces the whole list, so all rows come from one
        // request and load-more is switched off after each result.
        ui.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onShowEmptyView hides the list, so the list is made visible again before each
                // reload.
                ui.recyclerView.setVisibility(View.VISIBLE);
                mPresenter.getAppNovelFindNovel(mContext, searchKey, novelStatus, novelType, isCollect);
            }

            @Override
            public void onLoadMore() {

            }
        });
        ui.tvNovelManager.setOnClickListener(view -> {
            // Flips manager (batch delete) mode; the button text and the delete button follow in
            // setDeleteViewStatus.
            setDeleteViewStatus(!mAdapter.isManager());
        });
        ui.imgDeleteSubmit.setOnClickListener(view -> {
            // The delete button shows only in manager mode. With nothing chosen it shows a toast
            // instead of the dialog.
            if (mAdapter.getChooseId().isEmpty()) {
                showError("未选择作品");
            } else {
                ActivityUtility.showDialog(mContext, "删除后不可恢复,确认要删除所选的作品吗?", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Each selected long novel goes to deleteLong(), as a single delete does.
                        // The other ids are joined with commas, for example [12, 34, 56] gives
                        // "12,34,56", and go to delete() together.
                        for (NovelBean bean : mAdapter.getDataSet()) {
                            // Walks the adapter's current rows rather than the id list, so each
                            // chosen id is matched to its bean to learn its type. A chosen id with
                            // no matching row is not sent.
                            if (!mAdapter.getChooseId().contains(bean.getId())) {
                                continue;
                            }
                            if (bean.getLtype().equals("lnovel")) {
                                mPresenter.deleteLong(mContext, String.valueOf(bean.getId()));
                                continue;
                            }
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(bean.getId());
                        }
                        // Skips the short-novel request when every chosen item was a long novel;
                        // such a selection sends only deleteLong calls.
                        if (stringBuilder.length() > 0) {
                            mPresenter.delete(mContext, stringBuilder.toString());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        ui.imgCreate.setOnClickListener(view -> {
            createNovel();
        });
        ui.tvCreate.setOnClickListener(view -> {
            createNovel();
        });
        //搜索框
        ui.imgSearch.setOnClickListener(view -> {
            searchSend(ui.evSearchContent.getText().toString());
        });
        ui.evSearchContent.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard's search action starts a search and is consumed. Other actions
            // return false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchSend(view.getText().toString());
                return true;
            }
            return false;
        });
        ui.tvSearch.setOnClickListener(v -> {
            // A new popup is built on each tap and destroyed on dismiss. It hands back the chosen
            // label.
            new XPopup.Builder(mContext)
                    .atView(ui.tvSearch)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NovelSearchOperaPopup(mContext, ui.tvSearch.getText().toString(), type -> {
                        ui.tvSearch.setText(type);
                        // Every case sets all three filter fields, so nothing carries over from
                        // the previous choice. A label that matches no case changes only the
                        // button text. The refresh that follows reloads with the new filters.
                        switch (type) {
                            case "全部":
                                novelStatus = -1;
                                novelType = "";
                                isCollect = false;
                                break;
                            case "连载":
                                novelStatus = 0;
                                novelType = "";
                                isCollect = false;
                                break;
                            case "完结":
                                novelStatus = 1;
                                novelType = "";
                                isCollect = false;
                                break;
                            case "短篇":
                                novelStatus = -1;
                                novelType = "短篇小说";
                                isCollect = false;
                                break;
                            case "中篇":
                                novelStatus = -1;
                                novelType = "中长篇小说";
                                isCollect = false;
                                break;
                            case "长篇":
                                novelStatus = -1;
                                novelType = "长篇";
                                isCollect = false;
                                break;
                            case "收藏":
                                novelStatus = -1;
                                novelType = "";
                                isCollect = true;
                                break;
                        }
                        ui.recyclerView.refresh();
                    }))
                    .show();
        });
    }

    private void createNovel() {
        // Creation first loads the options for the new-novel form, and loadNovelCreateInfoSuccess
        // then shows them in a bottom popup.
        mPresenter.loadNovelCreateInfo(mContext);
    }

    private void setDeleteViewStatus(boolean isManager) {
        // This checks the mode before it changes, so the chosen ids are cleared when leaving
        // manager mode, including the setDeleteViewStatus(false) call after a delete.
        if (mAdapter.isManager()) {
            mAdapter.getChooseId().clear();
        }
        mAdapter.setManager(isManager);
        // Rows are redrawn so bindData can show or hide each row's checkbox for the new mode.
        mAdapter.postChange();
        ui.tvNovelManager.setText(isManager ? "取消" : "管理");
        ui.imgDeleteSubmit.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }

    private void searchSend(String key) {
        // An empty key is stored too, so searching with a cleared box lists novels without a
        // search term.
        searchKey = key;
        ui.recyclerView.refresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, which picks up changes made in
        // screens opened from here.
        ui.recyclerView.refresh();
    }

    @Override
    public void showError(String msg) {
        // Also used for the success messages below, all shown as short toasts.
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadNovelListSuccess(List<NovelBean> list) {
        ui.rlEmptyView.setVisibility(View.GONE);
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        // Clearing before update makes the response replace the rows rather than add to them.
        mAdapter.clear();
        mAdapter.update(list);
        mAdapter.postChange();
        // The list is never paged here, so load-more stays off.
        ui.recyclerView.setNoMore(true);
    }

    @Override
    public void onShowEmptyView(String msg) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        ui.rlEmptyView.setVisibility(View.VISIBLE);
        // Stays hidden until the next onRefresh makes it visible.
        ui.recyclerView.setVisibility(View.GONE);
        ui.recyclerView.setNoMore(true);
    }

    @Override
    public void deleteSuccess() {
        ui.recyclerView.refresh();
        showError("作品删除成功");
        // Leaves manager mode after the reload starts, which also clears the chosen ids.
        setDeleteViewStatus(false);
    }

    @Override
    public void toTopSuccess() {
        ui.recyclerView.refresh();
        showError("作品置顶成功");
    }

    @Override
    public void loadNovelCreateInfoSuccess(List<NovelCreateParamsBean> listData) {
        // Shows the new-novel options in a bottom popup.
        ActivityUtility.showDialog(mContext, new NovelCreateBottomPopup(mContext, listData));
    }

    @Override
    public void toTopCancelSuccess() {
        // Reloads so the row shows that it is no longer pinned.
        ui.recyclerView.refresh();
        showError("作品已取消置顶");
    }
}
