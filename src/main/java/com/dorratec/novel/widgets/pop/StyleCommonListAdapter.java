/*
 * Adapter for the style list: each row shows the item's string and a separator line, built with
 * view binding through BaseRecyclerAdapter.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemStyleCommonListBinding;

/**
 * 常用风格列表适配器
 */

public class StyleCommonListAdapter extends BaseRecyclerAdapter<LocalVo> {

    public StyleCommonListAdapter(Context context) {
        // Starts with no data; callers fill it later through update.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemStyleCommonListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo model) {
        holder.setText(R.id.tv_name, model.getString());
        // The separator shows under every row except the last. With 3 items, positions 0 and 1
        // show it and position 2 hides it.
        holder.getView(R.id.view_solid).setVisibility(position < (getItemCount() - 1) ? View.VISIBLE : View.GONE);
    }
}
