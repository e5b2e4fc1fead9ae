/*
 * Binds each IntegralListBean to a row inflated from the integral list item layout, filling in the
 * type name and the purchase and expiry times.
 */
package com.dorratec.novel.ui.user.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.IntegralListBean;
import com.dorratec.novel.databinding.ItemUserIntegralListBinding;

public class IntegralListAdapter extends BaseRecyclerAdapter<IntegralListBean> {

    public IntegralListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView adds the row to its parent
        // itself; the parent is passed only for layout params.
        ItemUserIntegralListBinding ui = ItemUserIntegralListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        return ui;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, IntegralListBean item) {
        holder.setText(R.id.tv_name, item.getTypeName());
        // Both times are shown exactly as the bean returns them, after a fixed label prefix, with
        // no date formatting here.
        holder.setText(R.id.tv_buy_time, "购买时间：" + item.getCreateTime());
        holder.setText(R.id.tv_gq_time, "过期时间：" + item.getExpirationTime());
    }
}
