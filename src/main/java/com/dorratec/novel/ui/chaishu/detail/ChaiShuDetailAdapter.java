/*
 * Binds each chapter to a list row showing its title, word count, split time and split status, and
 * hides separators that would have nothing beside them.
 */
package com.dorratec.novel.ui.chaishu.detail;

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

public class ChaiShuDetailAdapter extends BaseRecyclerAdapter<ChaiShuChapterBean> {

    public ChaiShuDetailAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemChaiShuChapterListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder vh, int position, ChaiShuChapterBean bean) {
        vh.setText(R.id.tv_name, bean.getTitle());
        vh.setText(R.id.tv_novel_num, bean.getWordCount() + "字");
        vh.setText(R.id.tv_novel_time, bean.getApartTime());
        // The separator beside the time shows only when a split time exists, so a chapter with no
        // time shows no stray dot.
        vh.getView(R.id.view_time_solid).setVisibility(TextUtils.isEmpty(bean.getApartTime()) ? View.GONE : View.VISIBLE);
        // Any status other than 0 is labelled as split.
        vh.setText(R.id.tv_novel_status, bean.getStatus() == 0 ? "未拆书" : "已拆书");
        // Only statuses 0 and 1 set an icon; any other value leaves whatever image the recycled
        // row last showed.
        switch (bean.getStatus()) {
            case 0://未拆书
                vh.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_completeing);
                break;
            case 1://已拆书
                vh.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_complete);
                break;
        }
        // The bottom divider is hidden on the last row; for example, with 5 items, position 4
        // shows none.
        vh.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
