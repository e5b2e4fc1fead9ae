/*
 * Shows the user's scripts in a pull-to-refresh list and turns row clicks and menu actions into
 * screen switches, a download or a delete request. Loading goes through the presenter, which calls
 * back loadScriptListSuccess or onShowEmptyView, and a delete ends in deleteSuccess, which
 * refreshes again. The list view, empty view and adapter are the shared state these callbacks
 * switch between. ui must be set by getLayout before any other method here runs.
 */
package com.dorratec.novel.ui.script.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityScriptMainBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.script.create.ScriptCreateActivity;
import com.dorratec.novel.ui.script.detail.ScriptDetailActivity;
import com.dorratec.novel.ui.script.info.ScriptInfoActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DownloadManagerUtil;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.ScriptOperaListener;

import java.util.List;

/**
 * 短剧-作品列表
 * Lists the user's scripts with a per-item menu; the whole list comes back in one response and is
 * reloaded through ui.recyclerView.refresh() on every resume.
 */
public class ScriptMainActivity extends BaseActivity<ScriptMainPresenter> implements ScriptMainContract.View {

    /**
     * Assigned inside getLayout; every other method reads it.
     */
    private ActivityScriptMainBinding ui;

    private ScriptMainListAdapter mAdapter;

    /**
     * Builds a new presenter on each call, passing this activity as its view.
     */
    @Override
    public ScriptMainPresenter getPresenter() {
        return new ScriptMainPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityScriptMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI短剧");
        initToolbar(ui.title.commonToolbar);
        // Menu callbacks for a row; each carries the chosen script's id, or the whole bean for
        // onOutLine.
        mAdapter = new ScriptMainListAdapter(mContext, new ScriptOperaListener() {
            @Override
            public void onOutLine(Object scriptBean) {
                // Passes the bean object itself, while the other actions pass only the id under
                // the same key.
                ActivityUtility.switchTo(mContext, ScriptDetailActivity.class, new Params("param_bean", scriptBean));
            }

            @Override
            public void onCopy(long id) {
                // The create screen reads the id and fills its form from that script.
                ActivityUtility.switchTo(mContext, ScriptCreateActivity.class, new Params("param_bean", id));
            }

            @Override
            public void onSetting(long id) {
                // Opens the script's settings screen, keyed by id.
                ActivityUtility.switchTo(mContext, ScriptInfoActivity.class, new Params("param_bean", id));
            }

            @Override
            public void onDown(long id, String name, String img) {
                // The token travels in the query, since the download manager sends no app headers.
                String downUrl = HttpApi.BASE_URL + HttpApi.LOAD_FILE_DOWNLOAD + "?scriptId=" + id + "&token=" + CommonUtils.getString("system_user_login_token");
                // The cast requires mContext to be an Activity. For id 42 the URL ends in
                // "?scriptId=42&token=" followed by the stored login token.
                DownloadManagerUtil.startDown((Activity) mContext, downUrl, name, img);
            }

            @Override
            public void onDelete(long id) {
                // The request is sent only from onConfirm; cancelling leaves the list untouched.
                ActivityUtility.showDeleteDialog(mContext, "删除后将无法恢复，请谨慎删除", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.delete(mContext, id);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Position 0 is the refresh header, so the row is position - 1.
        mAdapter.setOnItemClickListener((view, position) ->
                ActivityUtility.switchTo(mContext, ScriptDetailActivity.class, new Params("param_bean", mAdapter.getItem(position - 1))));
        // The layout manager is set before the adapter, and both before any refresh.
        ui.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerView.setAdapter(mAdapter);
        ui.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh must show the list again, because onShowEmptyView hides it.
                ui.recyclerView.setVisibility(View.VISIBLE);
                mPresenter.loadScriptList(mContext);
            }

            // The whole list comes back in one response.
            @Override
            public void onLoadMore() {

            }
        });
        // Opens the create screen without an id, unlike onCopy, which passes one.
        ui.tvCreate.setOnClickListener(view -> ActivityUtility.switchTo(mContext, ScriptCreateActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, first start included, so returning from create, copy,
        // settings or detail screens reloads the list.
        ui.recyclerView.refresh();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * This does not make the list visible again; onRefresh did that before the request.
     * setNoMore(true) stops further load-more because the full list is already here.
     */
    @Override
    public void loadScriptListSuccess(List<ScriptBean> list) {
        ui.rlEmptyView.setVisibility(View.GONE);
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        mAdapter.update(list);
        mAdapter.postChange();
        ui.recyclerView.setNoMore(true);
    }

    /**
     * Used for both an empty result and a failed request. The adapter is cleared so no stale rows
     * remain if the list is shown again.
     */
    @Override
    public void onShowEmptyView(String msg) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        ui.rlEmptyView.setVisibility(View.VISIBLE);
        ui.recyclerView.setVisibility(View.GONE);
        ui.recyclerView.setNoMore(true);
    }

    @Override
    public void deleteSuccess() {
        // Reloads the whole list instead of removing the row locally, so the list matches the
        // server.
        ui.recyclerView.refresh();
        showError("作品删除成功");
    }
}
