/*
 * Lists the VIP privileges, one row each, showing the privilege's icon, name and description. The
 * icon is loaded through GlideUtils, and the name and description are set straight from the bean.
 */
package com.dorratec.novel.ui.user.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.VipTeQuanIconBean;
import com.dorratec.novel.databinding.ItemVipTequanBinding;
import com.dorratec.novel.util.GlideUtils;

public class VipTeQuanAdapter extends BaseRecyclerAdapter<VipTeQuanIconBean> {

    public VipTeQuanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTequanBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTeQuanIconBean item) {
        // The icon goes into the row's img_pic view.
        GlideUtils.loadImage(getmContext(), item.getIcon(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_name, item.getName());
        // The description is shown exactly as the bean supplies it.
        holder.setText(R.id.tv_description, item.getDescription());
    }
}
