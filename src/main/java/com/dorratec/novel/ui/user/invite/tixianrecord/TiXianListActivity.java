/*
 * Lists the user's withdrawal records and, for a completed one, fetches and shows its transfer
 * proof. getLayout inflates ui and getListLayout hands its recycler to BaseListActivity.
 * getPresenter supplies a TiXianListPresenter, which parses the records into UserInviteTiXianBean
 * items. A tap on a row looks up its bean and passes it to loadDetail.
 */
package com.dorratec.novel.ui.user.invite.tixianrecord;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.UserInviteTiXianBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.TiXianDetailBottomPopup;

public class TiXianListActivity extends BaseListActivity<UserInviteTiXianBean> {
	private TiXianListAdapter mAdapter;

	private ActivityShareListBinding ui;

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
	public BaseListPresenter<UserInviteTiXianBean> getPresenter() {
		mPresenter = new TiXianListPresenter(this);
		return mPresenter;
	}

	@Override
	public void initEventAndData(Bundle savedInstanceState) {
		ui.title.titleName.setText("提现记录");
		initToolbar(ui.title.commonToolbar);

		mAdapter = new TiXianListAdapter(mContext);
		initList(mAdapter);
		mAdapter.setOnItemClickListener((view, position) -> {
			// Subtracts one from the click position before indexing the adapter, so a click
			// reported at position 3 reads item 2.
			UserInviteTiXianBean bean = mAdapter.getItem(position - 1);
			loadDetail(bean);
		});
	}

	private void loadDetail(UserInviteTiXianBean bean){
		// Only status 1, which the adapter labels 已完成, has a proof to fetch. Records that are
		// pending (0) or rejected (-1) do nothing when tapped.
		if(bean.getStatus()!=1){
			return;
		}
		HttpParams params = new HttpParams();
		params.put("id", bean.getId());

		HttpUtils.getInstance().get(mContext,
				HttpApi.LOAD_INVITE_TI_XIAN_DETAIL,
				params,
				"正在查询...", new HttpListener(){

					@Override
					public void onSuccess(String result) {
						// The detail response is parsed into a new bean, and only its proof is
						// handed to the bottom popup.
						UserInviteTiXianBean bean1 = new Gson().fromJson(result, UserInviteTiXianBean.class);

						ActivityUtility.showDialog(mContext,
								new TiXianDetailBottomPopup(mContext, bean1.getProof()));
					}

					@Override
					public void onFailed(String msg) {
						showError(msg);
					}
				});
	}
}
