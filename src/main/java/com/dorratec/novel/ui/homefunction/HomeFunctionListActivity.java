/*
 * Screen listing every function category in a vertical list. The base list activity drives loading
 * through HomeFunctionListPresenter, and FunctionBaseAdapter binds each loaded category, nesting
 * its own grid of entries.
 */
package com.dorratec.novel.ui.homefunction;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.HomeFunctionBaseBean;
import com.dorratec.novel.databinding.ActivityHomeFunctionBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.util.ActivityUtility;

public class HomeFunctionListActivity extends BaseListActivity<HomeFunctionBaseBean> {

    private ActivityHomeFunctionBinding ui;
    private FunctionBaseAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // The binding is kept in ui because getListLayout and initEventAndData both read it, so
        // this has to run before either of them.
        ui = ActivityHomeFunctionBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<HomeFunctionBaseBean> getPresenter() {
        return new HomeFunctionListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.imgBack.setOnClickListener(v -> finish());

        mAdapter = new FunctionBaseAdapter(mContext);
        initList(mAdapter);
        // Category rows stack vertically here; the four-column layout exists only inside each row.
        ui.recycler.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
