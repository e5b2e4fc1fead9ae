/*
 * Lists imitation summaries for one teardown record, whose id is read from the "param_bean" extra
 * and passed to FangXieListPresenter. The base list activity loads and shows items through
 * getPresenter and initList. Expanding rows and opening single records is handled in
 * FangXieListAdapter.
 */
package com.dorratec.novel.ui.chaishu.fangxie.record;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.ChaiShuFangXieRecordBean;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;

/**
 * 写作-仿写内容列表
 */
public class FangXieListActivity extends BaseListActivity<ChaiShuFangXieRecordBean> {

    private ActivityShareListBinding ui;
    private FangXieListAdapter mAdapter;
    private FangXieListPresenter mPresenter;
    private ChaiShuRecordBean chaiShuRecordBean;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityShareListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<ChaiShuFangXieRecordBean> getPresenter() {
        // The intent must carry a ChaiShuRecordBean under "param_bean"; the presenter is built
        // from its id here.
        chaiShuRecordBean = (ChaiShuRecordBean) getIntent().getSerializableExtra("param_bean");
        mPresenter = new FangXieListPresenter(this, chaiShuRecordBean.getId());
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("仿写记录");
        initToolbar(ui.title.commonToolbar);
        // The adapter is kept in a field in the same step that hands it to the base list.
        initList(mAdapter = new FangXieListAdapter(mContext));
        // Outer rows do nothing on item click; expanding and collapsing is wired to ly_parent
        // inside the adapter.
        mAdapter.setOnItemClickListener((view, i) -> {
        });
    }
}
