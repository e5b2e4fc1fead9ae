/*
 * Fills each row of the record list from one ChaiShuRecordBean, showing its title, formatted total
 * word count, converted chapter count and upload time.
 */
package com.dorratec.novel.ui.xstojuben.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.databinding.ItemXsToJuBenListBinding;
import com.dorratec.novel.ui.write.UserWriteCountUtils;

public class XsToJuBenAdapter extends BaseRecyclerAdapter<ChaiShuRecordBean> {

    public XsToJuBenAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemXsToJuBenListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ChaiShuRecordBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // The raw total is formatted by UserWriteCountUtils before the label text is added around
        // it.
        holder.setText(R.id.tv_num, "总字数：" + UserWriteCountUtils.getCountFormatNum(item.getTotalWord()) + "字");
        // The chapter count is shown as stored, with no formatting.
        holder.setText(R.id.tv_apart_count, "已转：" + item.getApartCount() + "章");
        holder.setText(R.id.tv_time, item.getUploadTime());
    }
}
