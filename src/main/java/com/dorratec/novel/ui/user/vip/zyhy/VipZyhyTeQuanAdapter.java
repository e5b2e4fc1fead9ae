/*
 * Lists privilege description lines, binding each String item as the text of one row's tv_content
 * view, with no selection state of its own.
 */
package com.dorratec.novel.ui.user.vip.zyhy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.databinding.ItemVipTequanBinding;

/**
 * 充值中心 - 会员中心 - 特权 - 描述
 */
public class VipZyhyTeQuanAdapter extends BaseRecyclerAdapter<String> {

    public VipZyhyTeQuanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTequanBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        // The string is shown exactly as given, with no formatting or fallback for an empty value.
        holder.setText(R.id.tv_content, item);
    }
}
