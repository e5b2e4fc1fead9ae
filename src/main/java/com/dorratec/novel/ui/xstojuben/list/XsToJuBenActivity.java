/*
 * Shows the list of conversion records in the shared list screen and lets the user open, create or
 * delete them. The base list activity takes the inflated binding, the embedded list layout and an
 * XsToJuBenPresenter from the three overrides, and the presenter loads and deletes the records.
 * getLayout must run before getListLayout, since getListLayout reads the ui field that getLayout
 * assigns. initEventAndData then connects the adapter's clicks to the detail screen, the start
 * button to the create screen, and long presses to a confirm dialog that leads to a delete.
 */
package com.dorratec.novel.ui.xstojuben.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.databinding.ActivityXsToJubenBinding;
import com.dorratec.novel.ui.xstojuben.create.XsToJuBenCreateActivity;
import com.dorratec.novel.ui.xstojuben.detail.XsToJuBenDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class XsToJuBenActivity extends BaseListActivity<ChaiShuRecordBean> {

    private XsToJuBenAdapter mAdapter;
    private ActivityXsToJubenBinding ui;
    @Override
    public ViewBinding getLayout() {
        // Assigned here so getListLayout and initEventAndData can reach the embedded views later.
        ui = ActivityXsToJubenBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<ChaiShuRecordBean> getPresenter() {
        mPresenter = new XsToJuBenPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("小说转剧本");
        initToolbar(ui.title.commonToolbar);

        initList(mAdapter = new XsToJuBenAdapter(mContext));

        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one higher than the adapter's item index, so position 1 opens
            // item 0.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo((Context) mContext, XsToJuBenDetailActivity.class, params);
        });

        ui.imgStart.setOnClickListener(v -> {
            // Request code 273 is the same code the result screen uses when it opens the params
            // screen.
            ActivityUtility.switchTo((Activity) mContext, XsToJuBenCreateActivity.class, 273);
        });


        mAdapter.setOnItemLongClickListener((view, pos) -> {
            ActivityUtility.showDialog(mContext, "确定删除这本书吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Stores the item's adapter index in the inherited field before the request
                    // starts, using the same minus-one offset as a click.
                    XsToJuBenActivity.this.deletePosition = pos - 1;
                    mPresenter.delete(mContext, "" + mAdapter.getItem(pos - 1).getId());
                }

                @Override
                public void onCancel() {

                }
            });

        });
    }
}
