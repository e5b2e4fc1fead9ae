/*
 * Binds each inspiration record to a row showing its title and creation time.
 */
package com.dorratec.novel.ui.recommend.resultrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.InspirationRecordBean;
import com.dorratec.novel.databinding.ItemRecommendResultRecordBinding;

public class ResultListAdapter extends BaseRecyclerAdapter<InspirationRecordBean> {
    /**
     * Marker stripped from every title before display; for example, "A->B" is shown as "AB".
     */
    private final String beanTag = "->";

    public ResultListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // The row is inflated with parent's layout params but not attached, because RecyclerView
        // adds rows itself.
        return ItemRecommendResultRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, InspirationRecordBean item) {
        holder.setText(R.id.tv_title, item.getTitle().replace(beanTag, ""));
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
