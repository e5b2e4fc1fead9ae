/*
 * Fills each chapter row with its title, its word count followed by "字", its time, and its
 * conversion status as text and icon. Separators are shown only where they have a neighbour: the
 * time separator needs a time, and the row divider is hidden on the last row.
 */
package com.dorratec.novel.ui.xstojuben.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.databinding.ItemChaiShuChapterListBinding;

public class XsToJuBenDetailAdapter extends BaseRecyclerAdapter<ChaiShuChapterBean> {

    public XsToJuBenDetailAdapter(Context mContext) {
        // Starts with no items; the activity fills the adapter through update.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemChaiShuChapterListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ChaiShuChapterBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_novel_num, item.getWordCount() + "字");
        holder.setText(R.id.tv_novel_time, item.getApartTime());
        // TextUtils.isEmpty treats null and "" alike, so a chapter without a time hides the
        // separator next to it.
        holder.getView(R.id.view_time_solid).setVisibility(TextUtils.isEmpty(item.getApartTime()) ? View.GONE : View.VISIBLE);
        // Status 0 reads "未转换" (not converted); every other value reads "已转换".
        holder.setText(R.id.tv_novel_status, item.getStatus() == 0 ? "未转换" : "已转换");
        switch (item.getStatus()) {
            case 0:
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_completeing);
                break;
            case 1:
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_complete);
                break;
        }
        // Hides the divider only on the last row; with 5 items, position 4 has none.
        holder.getView(R.id.view_solid).setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }


}
