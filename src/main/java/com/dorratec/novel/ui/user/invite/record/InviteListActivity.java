/*
 * Shows the list of invite records. It inflates the shared list screen and gives the base list
 * activity the nested recycler binding and an InviteListPresenter. In initEventAndData it sets the
 * title and toolbar and attaches an InviteListAdapter.
 */
package com.dorratec.novel.ui.user.invite.record;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.UserInviteRecordBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;

public class InviteListActivity extends BaseListActivity<UserInviteRecordBean> {

    private ActivityShareListBinding ui;
    private InviteListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        // Relies on getLayout having set ui before this is read.
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<UserInviteRecordBean> getPresenter() {
        // The presenter is stored in the inherited mPresenter field as well as returned.
        mPresenter = new InviteListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("推广记录");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new InviteListAdapter(mContext);
        initList(mAdapter);
    }
}
