/*
 * Shows the trash list of novels and offers three actions: restore one novel, permanently delete
 * the selected novels, or clear the whole trash. The presenter loads the rows. The adapter owns
 * the manage-mode flag and the selection; this activity reads and toggles both. Each action first
 * asks for confirmation in a dialog, then posts to its own endpoint. On success it shows a message
 * and refreshes the list; on failure it only shows a message. getLayout must run before the other
 * overrides and listeners, because it is the only place `ui` is assigned.
 */
package com.dorratec.novel.ui.novel.recycler;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.databinding.ActivityNovelRecyclerBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 回收站
 */
public class NovelRecyclerListActivity extends BaseListActivity<NovelBean> {
    /**
     * Assigned only in getLayout; getListLayout and every click handler dereference it.
     */
    private ActivityNovelRecyclerBinding ui;

    @Override
    public ViewBinding getLayout() {
        // Assigning `ui` here is a side effect that getListLayout relies on, since it returns
        // `ui.recycler`.
        ui = ActivityNovelRecyclerBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<NovelBean> getPresenter() {
        // The presenter asks for rows flagged as deleted, so only trashed novels appear here.
        return new NovelRecyclerListPresenter(this);
    }

    private NovelRecyclerListAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.titleName.setText("作品回收站");

        initToolbar(ui.commonToolbar);

        // The adapter calls this when a row is tapped outside manage mode; the restore request is
        // sent only after the user confirms.
        mAdapter = new NovelRecyclerListAdapter(mContext, novelBean ->
                ActivityUtility.showDialog(mContext, "需要恢复该作品吗？",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                novelRecycler(novelBean);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }));
        initList(mAdapter);

        // Passes the negation of the current flag, so each tap flips manage mode on or off.
        ui.tvNovelManager.setOnClickListener(view -> setDeleteViewStatus(!mAdapter.isManager()));
        ui.imgDeleteSubmit.setOnClickListener(view -> {
            // An empty selection stops here with a message, so neither the dialog nor a request
            // with an empty body is produced.
            if (mAdapter.getChooseData().isEmpty()) {
                showError("未选择作品");
            } else {
                ActivityUtility.showDialog(mContext,
                        "删除后不可恢复,确认要删除所选的作品吗?",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                novelDelete();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        // Clearing sends no ids: the request goes out with empty params, and the warning uses the
        // dedicated DeleteCenterPopup.
        ui.imgClear.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext,
                "清空后作品将永久删除，再也无法恢复！确认清空回收站吗?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                novelClear();
            }

            @Override
            public void onCancel() {

            }
        })));
    }

    /**
     * The selection is cleared only while the adapter is still in manage mode, so leaving manage
     * mode drops all picks and the next entry starts empty.
     */
    private void setDeleteViewStatus(boolean show) {
        if (mAdapter.isManager()) {
            mAdapter.getChooseData().clear();
        }
        mAdapter.setManager(show);
        // bindData reads the flag and the selection only when a row binds, so rows must be redrawn
        // for check boxes and ticks to match the new state.
        mAdapter.postChange();
        ui.tvNovelManager.setText(show ? "取消" : "管理");
        ui.imgDeleteSubmit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the novel's id plus its ltype, under the key "type".
     */
    private void novelRecycler(NovelBean novelBean) {
        HttpParams params = new HttpParams();
        params.put("novelId", novelBean.getId());
        params.put("type", novelBean.getLtype());

        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NOVEL_RECYCLER, params, "正在恢复中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                showError("作品恢复成功");
                ui.recycler.xrvList.refresh();
            }

            @Override
            public void onFailed(String msg) {
                showError("作品恢复失败，请重试~");
            }
        });
    }

    private void novelClear() {
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NOVEL_RECYCLER_CLEAR, new HttpParams(), "正在清空..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                showError("回收站已清空");
                ui.recycler.xrvList.refresh();
            }

            @Override
            public void onFailed(String msg) {
                showError("回收站清空失败，请重试~");
            }
        });
    }

    private void novelDelete() {
        // Builds one object per selected novel, e.g. two picks give a JSON array of two {"id",
        // "ltype"} objects.
        List<Map<String, Object>> list = new ArrayList<>();
        for (NovelBean novelBean : mAdapter.getChooseData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", novelBean.getId());
            map.put("ltype", novelBean.getLtype());
            list.add(map);
        }

        // Unlike restore and clear, this call posts a Gson JSON string as the body instead of form
        // params.
        HttpUtils.getInstance().postGson(mContext, HttpApi.LOAD_NOVEL_RECYCLER_DELETE, new Gson().toJson(list), "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                showError("数据删除成功");
                ui.recycler.xrvList.refresh();
                // Called while the flag is still true, so it also empties the selection; on
                // failure the selection is kept, so the user can retry.
                setDeleteViewStatus(false);
            }

            @Override
            public void onFailed(String msg) {
                showError("作品删除失败，请重试~");
            }
        });
    }
}
