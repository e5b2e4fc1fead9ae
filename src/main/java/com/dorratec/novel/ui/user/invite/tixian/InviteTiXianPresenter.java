/*
 * Submits a withdrawal request. tiXianSubmit posts the amount as the "amount" parameter to the
 * withdrawal endpoint through the shared HttpUtils instance, with "正在提现..." as progress text. It
 * then calls tiXianSubmitSuccess on the view on success, or passes the failure message to
 * showError. The response body is not read.
 */
package com.dorratec.novel.ui.user.invite.tixian;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class InviteTiXianPresenter extends BasePresenter<InviteTiXianContract.View> implements InviteTiXianContract.Presenter {

	public InviteTiXianPresenter(InviteTiXianContract.View view) {
		super(view);
	}

	@Override
	public void tiXianSubmit(Context context, String amount) {
		HttpParams params = new HttpParams();
		params.put("amount", amount);

		HttpUtils.getInstance().post(context,
				HttpApi.LOAD_INVITE_TI_XIAN,
				params,
				"正在提现...", new HttpListener(){

					@Override
					public void onSuccess(String result) {
						mView.tiXianSubmitSuccess();
					}

					@Override
					public void onFailed(String msg) {
						mView.showError(msg);
					}
				});
	}
}
