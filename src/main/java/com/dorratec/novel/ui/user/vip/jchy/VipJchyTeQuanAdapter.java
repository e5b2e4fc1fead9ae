/*
 * Shows each privilege entry as a plain row with its name and description. The row is inflated
 * through view binding, and the base adapter starts with no data.
 */
package com.dorratec.novel.ui.user.vip.jchy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.VipTeQuanIconBean;
import com.dorratec.novel.databinding.ItemVipJchyTequanBinding;

public class VipJchyTeQuanAdapter extends BaseRecyclerAdapter<VipTeQuanIconBean> {

    public VipJchyTeQuanAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipJchyTequanBinding.inflate(
                    LayoutInflater.from(getmContext()), parent, false
        );
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTeQuanIconBean item) {
        // This adapter keeps no selection state, so binding only sets the two texts.
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_description, item.getDescription());
    }
}
