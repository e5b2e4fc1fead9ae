/*
 * Binds one imitation record in an expanded row: a 1-based number, its title, its length shown
 * with "字", and its time. The constructor is protected, so it is built from this package, as
 * FangXieListAdapter does.
 */
package com.dorratec.novel.ui.chaishu.fangxie.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ChaiShuFangXieRecordBean;
import com.dorratec.novel.databinding.ItemChaiShuFangXieRecordBinding;

public class RecordAdapter extends BaseRecyclerAdapter<ChaiShuFangXieRecordBean.MimicsBean> {

    protected RecordAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemChaiShuFangXieRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, ChaiShuFangXieRecordBean.MimicsBean item) {
        // Positions are zero-based, so the first record shows "1".
        holder.setText(R.id.tv_number, String.valueOf(position + 1));
        holder.setText(R.id.tv_name, item.getTitle());
        // A length of 350 shows as "350字".
        holder.setText(R.id.tv_fang_xie_num, item.getLength() + "字");
        holder.setText(R.id.tv_fang_xie_time, item.getMimicTime());
    }
}
