/*
 * Backs the AI cover record grid. Each row inflates the item binding, then loads the record's
 * result image into img_pic with rounded corners.
 */
package com.dorratec.novel.ui.aicoverrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.databinding.ItemAiCoverRecordListBinding;
import com.dorratec.novel.util.GlideUtils;

public class AiCoverRecordAdapter extends BaseRecyclerAdapter<CoverAiRecordBean> {

    public AiCoverRecordAdapter(Context context) {
        // The second argument to the base class is null, so the adapter starts with no data of its
        // own.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiCoverRecordListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CoverAiRecordBean item) {
        // The last argument, 12, is the corner radius. Only the URL changes from row to row.
        GlideUtils.loadRadiusImageNoWH(getmContext(), item.getResultUrl(), holder.getImageView(R.id.img_pic), 12);
    }
}
