/*
 * Shows the VIP privileges comparison. It reads a VIP flag from the intent, sets up a vertical
 * list with the section adapter, then asks the presenter to load the privileges. Results come back
 * through loadTeQuanSuccess, which hands the list to the adapter; errors show as a short toast.
 */
package com.dorratec.novel.ui.user.tequan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.VipTeQuanBaseBean;
import com.dorratec.novel.databinding.ActivityVipTequanBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;

import java.util.List;

public class VipTeQuanActivity extends BaseActivity<VipTeQuanPresenter> implements VipTeQuanContract.View {
    private ActivityVipTequanBinding ui;
    private VipTeQuanDuiBiBaseAdapter mAdapter;

    @Override
    public VipTeQuanPresenter getPresenter() {
        return new VipTeQuanPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityVipTequanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        // Lets the layout draw under the status bar, after its color has been hidden on the line
        // above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ui.lyBack.setOnClickListener(v -> onBackPressed());

        // Defaults to false when the extra is absent; the adapters use it to pick which member
        // column the rows show.
        boolean isVip = getIntent().getBooleanExtra("param_bean", false);
        mAdapter = new VipTeQuanDuiBiBaseAdapter(mContext, isVip);
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mAdapter);

        // The adapter is attached before the load starts, so it already exists when the success
        // callback arrives.
        mPresenter.loadTeQuan(mContext);
    }

    @Override
    public void showError(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void loadTeQuanSuccess(List<VipTeQuanBaseBean> teQuanBeans) {
        // The list passed in is always non-empty, since the presenter skips the callback
        // otherwise.
        mAdapter.update(teQuanBeans);
        mAdapter.postChange();
    }
}
