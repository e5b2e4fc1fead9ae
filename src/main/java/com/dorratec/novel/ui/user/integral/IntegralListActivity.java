/*
 * Shows the list of integral purchase records. It inflates the shared list screen and gives the
 * base list activity the nested recycler binding and an IntegralListPresenter. In initEventAndData
 * it sets the title and toolbar and attaches an IntegralListAdapter.
 */
package com.dorratec.novel.ui.user.integral;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.IntegralListBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;

public class IntegralListActivity extends BaseListActivity<IntegralListBean> {

    private ActivityShareListBinding ui;
    private IntegralListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        // The recycler section is a nested binding inside the shared list layout, so this reads
        // ui, which getLayout must have filled first.
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<IntegralListBean> getPresenter() {
        mPresenter = new IntegralListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("购买记录");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new IntegralListAdapter(mContext);
        initList(mAdapter);
    }
}
