package com.dorratec.novel.ui.aixh.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AixhBean;
import com.dorratec.novel.databinding.ItemAixhListBinding;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;

import java.util.List;

public class AixhListAdapter extends BaseRecyclerAdapter<AixhBean> {

    public AixhListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAixhListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AixhBean item) {
        // Each label is looked up by finding the item's code in the value list of the create
        // screen, then reading the entry at the same index in the matching label list. A code that
        // is not in the value list gives index -1, and then an empty label is shown.
        holder.setText(R.id.tv_type, "稿件类型：" + label(AixhCreateActivity.mListGjlx, AixhCreateActivity.mListGjlxValue.indexOf(item.getType())));
        holder.setText(R.id.tv_xhbb,label(AixhCreateActivity.mListXhbb, AixhCreateActivity.mListXhbbValue.indexOf(item.getVersion())));
        // The level is converted to a string first, because this value list holds strings.
        holder.setText(R.id.tv_gxqd, label(AixhCreateActivity.mListGxqd, AixhCreateActivity.mListGxqdValue.indexOf(String.valueOf(item.getLevel()))));
        holder.setText(R.id.tv_num, "原文：" + item.getLength() + "字");
        holder.setText(R.id.tv_time,  item.getCompleted());
    }

    public static String label(List<?> labels, int index) {
        return index >= 0 && index < labels.size() ? String.valueOf(labels.get(index)) : "";
    }
}
