/*
 * Binds each invite record to a row showing the nickname and trigger time. Whether the event type
 * is "pay" decides if the settle amount is shown and which label and colour the type text gets.
 */
package com.dorratec.novel.ui.user.invite.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.UserInviteRecordBean;
import com.dorratec.novel.databinding.ItemInviteRecordBinding;

public class InviteListAdapter extends BaseRecyclerAdapter<UserInviteRecordBean> {

    public InviteListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        ItemInviteRecordBinding ui = ItemInviteRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        return ui;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, UserInviteRecordBean item) {
        holder.setText(R.id.tv_user_name, item.getNickname());
        TextView mTvPrice = holder.getTextView(R.id.tv_price);
        mTvPrice.setText("结算金额：" + item.getSettleAmount());
        // Any event type other than "pay" counts as an invite-code binding. For example, "pay"
        // shows the amount with the recharge label in text_color3, while anything else hides the
        // amount and shows the bound label in text_color15.
        boolean flag = item.getEventType().equals("pay");
        // Visibility is set in both branches because recycled rows keep the state of the record
        // they showed before.
        mTvPrice.setVisibility(flag ? View.VISIBLE : View.GONE);

        TextView mTvType = holder.getTextView(R.id.tv_type);
        mTvType.setText(flag ? "充值" : "已绑定邀请码");
        mTvType.setTextColor(ContextCompat.getColor(getmContext(), flag ? R.color.text_color3 : R.color.text_color15));
        holder.setText(R.id.tv_time, item.getTriggerTime());
    }
}
