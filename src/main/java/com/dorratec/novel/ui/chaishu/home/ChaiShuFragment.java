/*
 * Shows the user's records in an XRecyclerView with pull-to-refresh. A tap opens the detail
 * screen, a long press asks before deleting, and the create screen opens only for logged-in VIP
 * users. Each refresh asks the presenter for the whole list, and the presenter calls back
 * loadListSuccess or loadEmpty to switch between the content and empty layouts. onResume starts a
 * refresh when the stored login flag is set. A RESULT_OK from the create screen, launched with
 * request code 273, refreshes again.
 */
package com.dorratec.novel.ui.chaishu.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.databinding.FragmentChaiShuBinding;
import com.dorratec.novel.ui.chaishu.create.ChaiShuCreateActivity;
import com.dorratec.novel.ui.chaishu.detail.ChaiShuDetailActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.SPUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ChaiShuVipCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class ChaiShuFragment extends BaseFragment<ChaiShuPresenter> implements ChaiShuContract.View {

    private FragmentChaiShuBinding ui;

    private ChaiShuAdapter mAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentChaiShuBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public ChaiShuPresenter getPresenter() {
        return new ChaiShuPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new ChaiShuAdapter(mContext);
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mAdapter);
        ui.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                mPresenter.loadList(mContext);
            }

            @Override
            public void onLoadMore() {

            }
        });

        mAdapter.setOnItemClickListener((view, pos) -> {
            // The click position is one past the data index, so pos - 1 selects the record. For
            // example, pos 1 opens item 0.
            Params params = new Params("param_bean", mAdapter.getItem(pos - 1));
            ActivityUtility.switchTo((Context) mContext, ChaiShuDetailActivity.class, params);
        });

        mAdapter.setOnItemLongClickListener((view, pos) ->
                ActivityUtility.showDialog(mContext, "确定删除这本书吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The presenter gets both the record id and the data index pos - 1. The
                        // index comes back unchanged through deleteSuccess so the right row can be
                        // removed.
                        mPresenter.delete(mContext, mAdapter.getItem(pos - 1).getId(), pos - 1);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));

        ui.imgChaiShu.setOnClickListener(view -> startChaiShu());
        ui.lyChaiShu.setOnClickListener(view -> startChaiShu());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login flag defaults to false. When it is set, refresh() starts the pull-to-refresh
        // that reaches onRefresh and loads the list. A logged-out user is shown the empty layout
        // without any request being made.
        if ((Boolean) SPUtils.get(mContext, "system_user_login_is_login", false)) {
            ui.xrvList.refresh();
        } else {
            loadEmpty("暂无内容，请点击前往拆书~");
        }
    }

    private void startChaiShu() {
        // Nothing happens when the user is not logged in. A non-VIP user gets a popup whose action
        // opens the VIP page. Request code 273 is the one onActivityResult checks for.
        if (CommonUtils.isLogin(mContext)) {
            if (CommonUtils.getLoginData().isVip()) {
                ActivityUtility.switchTo((Activity) mContext, ChaiShuCreateActivity.class, 273);
            } else {
                ActivityUtility.showDialog(mContext, new ChaiShuVipCenterPopup(mContext, () ->
                        ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class)));
            }
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadListSuccess(List<ChaiShuRecordBean> list) {
        // Both loading states are ended so the header stops. setNoMore(true) is set because the
        // whole list arrives in one response.
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();

        ui.lyEmpty.setVisibility(View.GONE);
        ui.lyContent.setVisibility(View.VISIBLE);

        mAdapter.update(list);
        mAdapter.postChange();
        ui.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String msg) {
        // This is reached both for an empty list and for a failed request, so both cases end in
        // the empty layout.
        ui.xrvList.loadMoreComplete();
        ui.xrvList.refreshComplete();
        ui.lyEmpty.setVisibility(View.VISIBLE);
        ui.lyContent.setVisibility(View.GONE);
    }

    @Override
    public void deleteSuccess(int pos) {
        // If the deleted record was the only one left, a full refresh runs instead. The
        // presenter's empty result then switches the screen to the empty layout. Otherwise only
        // the row at pos is dropped locally. The success toast is shown through showError.
        if (mAdapter.getDataSet().size() == 1) {
            ui.xrvList.refresh();
        } else {
            mAdapter.remove(pos);
            mAdapter.postChange();
        }
        showError("删除成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 273, the code used when the create screen was opened,
        // triggers a reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 273) {
            if (mContext != null) {
                ui.xrvList.refresh();
            }
        }
    }
}
