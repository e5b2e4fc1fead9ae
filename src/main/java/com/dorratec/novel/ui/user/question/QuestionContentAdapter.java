/*
 * Adapter for the list of help questions, with one question and its answer per row. The view_solid
 * view is hidden on the last row only.
 */
package com.dorratec.novel.ui.user.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.QuestionListBean;
import com.dorratec.novel.databinding.ItemQuestionContentBinding;

public class QuestionContentAdapter extends BaseRecyclerAdapter<QuestionListBean> {


    /**
     * Starts with no data. Rows come later from update() calls made by the activity.
     */
    protected QuestionContentAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemQuestionContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, QuestionListBean bean) {
        holder.setText(R.id.tv_question, bean.getQuestion());
        holder.setText(R.id.tv_answer, bean.getAnswer());
        // With 4 items, position 3 equals getItemCount() - 1 and gets GONE, while positions 0 to 2
        // stay VISIBLE.
        holder.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1?View.GONE:View.VISIBLE);
    }
}
