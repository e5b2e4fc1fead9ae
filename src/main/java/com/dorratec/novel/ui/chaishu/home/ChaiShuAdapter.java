/*
 * Shows each ChaiShuRecordBean as one list row, with its title, word count, number of split
 * chapters and upload time. The base adapter calls getItemLayoutId to inflate the row binding and
 * bindData to fill that row for each position.
 */
package com.dorratec.novel.ui.chaishu.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.databinding.ItemChaiShuListBinding;
import com.dorratec.novel.ui.write.UserWriteCountUtils;

public class ChaiShuAdapter extends BaseRecyclerAdapter<ChaiShuRecordBean> {

    public ChaiShuAdapter(Context mContext) {
        // No initial list is passed in. Rows arrive later, when the fragment calls update with the
        // presenter's result.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemChaiShuListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ChaiShuRecordBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // The raw total word count is formatted by UserWriteCountUtils and then wrapped in the 总字数
        // prefix and the 字 suffix.
        holder.setText(R.id.tv_num, "总字数：" + UserWriteCountUtils.getCountFormatNum(item.getTotalWord()) + "字");
        holder.setText(R.id.tv_apart_count, "已拆：" + item.getApartCount() + "章");
        holder.setText(R.id.tv_time, item.getUploadTime());
    }
}
