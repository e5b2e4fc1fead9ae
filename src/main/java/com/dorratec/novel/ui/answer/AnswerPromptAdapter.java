/*
 * Binds each prompt bean's name and question into a simple row, used by the list inside the answer
 * list's header.
 */
package com.dorratec.novel.ui.answer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.databinding.ItemAnswerPromptViewBinding;

public class AnswerPromptAdapter extends BaseRecyclerAdapter<AnswerPromptBean> {

    /**
     * Protected, so it is built from within this package, as the answer list's header does.
     */
    protected AnswerPromptAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAnswerPromptViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AnswerPromptBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_content, item.getQuestion());
        // The divider shows only on the first row, e.g. position 0 in a list of three prompts.
        holder.getView(R.id.view_first_solid).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
