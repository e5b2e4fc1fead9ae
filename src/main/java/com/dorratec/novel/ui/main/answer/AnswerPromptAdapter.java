/*
 * Shows prompt suggestions in a list, one row per AnswerPromptBean, with the name as the title and
 * the question as the body text.
 */
package com.dorratec.novel.ui.main.answer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.databinding.ItemAnswerPromptViewBinding;

public class AnswerPromptAdapter extends BaseRecyclerAdapter<AnswerPromptBean> {
    protected AnswerPromptAdapter(Context mContext) {
        // Passes null as the initial data set to the base adapter.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        ItemAnswerPromptViewBinding ui = ItemAnswerPromptViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        return ui;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AnswerPromptBean bean) {
        holder.setText(R.id.tv_title, bean.getName());
        holder.setText(R.id.tv_content, bean.getQuestion());
    }
}
