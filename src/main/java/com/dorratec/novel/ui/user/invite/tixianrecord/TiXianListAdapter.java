/*
 * Binds each withdrawal record to a row built from ItemInviteTiXianRecordBinding. The record's
 * status picks the status label, its colour and a bracketed hint. The submit time, the amount, the
 * fee and the tax are then filled in as text.
 */
package com.dorratec.novel.ui.user.invite.tixianrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.UserInviteTiXianBean;
import com.dorratec.novel.databinding.ItemInviteTiXianRecordBinding;

public class TiXianListAdapter extends BaseRecyclerAdapter<UserInviteTiXianBean> {
	public TiXianListAdapter(Context context) {
		super(context, null);
	}

	@Override
	public ViewBinding getItemLayoutId(ViewGroup parent) {
		return ItemInviteTiXianRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
	}

	@Override
	public void bindData(RecyclerViewHolder holder, int position, UserInviteTiXianBean item) {
		TextView tvStatus = holder.getTextView(R.id.tv_status);
		TextView tvPrompt = holder.getTextView(R.id.tv_prompt);
		// A status other than 0, -1 or 1 matches no case, leaving the status and prompt views with
		// whatever text and colour they already held.
		switch (item.getStatus()) {
			case 0: //待审核
				tvStatus.setText("提现中");
				tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.colorTitle));
				tvPrompt.setText("(将在三个工作日内完成)");
				break;
			case -1: //驳回
				tvStatus.setText("已驳回");
				tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.red));
				// A null reject cause is concatenated as the text "null", giving "(null)".
				tvPrompt.setText("(" + item.getRejectCause() + ")");
				break;
			case 1: //转账成功
				tvStatus.setText("已完成");
				tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color15));
				tvPrompt.setText("(点击查看转账凭证)");
				break;
		}

		holder.setText(R.id.tv_time, item.getSubmitTime());
		// stripTrailingZeros followed by toPlainString drops redundant zeros without scientific
		// notation. For example, 12.50 shows as "￥12.5", and 100.00 shows as "￥100" rather than
		// "1E+2".
		holder.setText(R.id.tv_price, "￥" + item.getAmount().stripTrailingZeros().toPlainString());
		holder.setText(R.id.tv_charge, "手续费：" + item.getCharge().stripTrailingZeros().toPlainString());
		holder.setText(R.id.tv_tax, "税费：" + item.getTax().stripTrailingZeros().toPlainString());

	}
}
