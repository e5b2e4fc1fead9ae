/*
 * Shows the download records returned by CommonUtils in a list without paging or pull-to-refresh,
 * and does not load them through the presenter. Tapping a row opens its file. The row's operations
 * popup can share the file, open it with another app, or delete the record after a confirmation,
 * after which the list is read again from CommonUtils.
 */
package com.dorratec.novel.ui.downrecord;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.FileDownRecordBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DownloadManagerUtil;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.DownRecordOperaListener;

import java.util.List;

public class DownRecordListActivity extends BaseListActivity<FileDownRecordBean> {

    private ActivityShareListBinding ui;

    private DownRecordAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<FileDownRecordBean> getPresenter() {
        return new DownListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("下载记录");
        initToolbar(ui.title.commonToolbar);

        List<FileDownRecordBean> list = CommonUtils.getDownLoadList();
        // The same adapter is stored both in this class's field and in the base class's mAdapter,
        // so the base class and the handlers below work on one instance.
        super.mAdapter = mAdapter = new DownRecordAdapter(mContext, list, new DownRecordOperaListener() {
            @Override
            public void onShare(FileDownRecordBean bean) {
                DownloadManagerUtil.shareFile(mContext, bean.getPath());
            }

            @Override
            public void onOpen(FileDownRecordBean bean) {
                DownloadManagerUtil.openFileOther(mContext, bean.getPath());
            }

            @Override
            public void onDelete(FileDownRecordBean bean) {
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "确认删除吗?", new ConfirmCancelListener() {

                    @Override
                    public void onConfirm() {
                        CommonUtils.deleteDownLoadList(bean);
                        showError("删除成功");
                        // The adapter gets a freshly read list instead of removing a single item,
                        // so it always matches what CommonUtils holds after the delete.
                        mAdapter.update(CommonUtils.getDownLoadList());
                        mAdapter.postChange();
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
            }
        });
        listBinding.xrvList.setLayoutManager(new LinearLayoutManager(this));
        listBinding.xrvList.setAdapter(mAdapter);

        ui.recycler.emptyList.setEmptyContent("暂无下载记录");
        // The empty message and the list are toggled once, based on the list read when the screen
        // starts.
        ui.recycler.emptyList.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ui.recycler.xrvList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

        // Paging and pull-to-refresh are turned off because the whole list comes from one
        // CommonUtils call, and the presenter's queryList does nothing.
        listBinding.xrvList.setLoadingMoreEnabled(false);
        listBinding.xrvList.setPullRefreshEnabled(false);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one ahead of the adapter index, so position 1 maps to item 0.
            FileDownRecordBean bean = mAdapter.getItem(position - 1);
            DownloadManagerUtil.openFile(mContext, bean.getPath());
        });
    }
}
