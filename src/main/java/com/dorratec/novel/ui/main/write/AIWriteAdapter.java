/*
 * Shows each category of writing functions as a titled row that holds its own three-column grid of
 * function tiles. Binding a row builds a fresh AIWriteContentAdapter and GridLayoutManager,
 * attaches them to the row's nested RecyclerView, and then fills that grid with the category's
 * question templates.
 */
package com.dorratec.novel.ui.main.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AiWriteFunctionBaseBean;
import com.dorratec.novel.databinding.ItemAiWriteBinding;

public class AIWriteAdapter extends BaseRecyclerAdapter<AiWriteFunctionBaseBean> {

    public AIWriteAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionBaseBean item) {
        holder.setText(R.id.tv_title, item.getCategoryName());
        RecyclerView content = (RecyclerView) holder.getView(R.id.recycler_content);
        // A new inner adapter is created on every bind, so a recycled row drops the tiles of the
        // category it showed before.
        AIWriteContentAdapter adapter = new AIWriteContentAdapter(getmContext());
        // The 3 is the column count: a category with seven templates takes three grid rows (3, 3,
        // 1).
        GridLayoutManager layoutManager = new GridLayoutManager(getmContext(), 3);
        content.setLayoutManager(layoutManager);
        content.setAdapter(adapter);
        adapter.update(item.getQuestionTemplates());
        adapter.postChange();
    }
}
