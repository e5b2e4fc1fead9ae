/*
 * A list adapter that inflates one item layout per row and fills its tv_title view with the
 * record's title.
 */
package com.dorratec.novel.ui.answer.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.databinding.ItemAnswerRecordListBinding;

public class AnswerRecordAdapter extends BaseRecyclerAdapter<AnswerRecordBaseBean> {

    public AnswerRecordAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent is
        // passed only for layout parameters.
        return ItemAnswerRecordListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AnswerRecordBaseBean item) {
        // Only the title is bound; the other fields of the record are not shown in the row.
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
