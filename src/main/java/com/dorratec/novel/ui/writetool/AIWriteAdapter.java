/*
 * Outer list adapter with one row per category. Each row shows the category name and a nested
 * three-column grid of that category's templates, and every grid has its own
 * AIWriteContentAdapter.
 */
package com.dorratec.novel.ui.writetool;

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
    public AIWriteAdapter(Context mContext) {
        // Starts with null data; rows arrive later when the activity calls update.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder reHolder, int position, AiWriteFunctionBaseBean item) {
        reHolder.setText(R.id.tv_title, item.getCategoryName());
        RecyclerView rv = (RecyclerView) reHolder.getView(R.id.recycler_content);
        // A new inner adapter and layout manager are built on every bind, so a recycled row drops
        // the previous category's grid and shows the templates for this position.
        AIWriteContentAdapter adapter = new AIWriteContentAdapter(getmContext());
        rv.setLayoutManager(new GridLayoutManager(getmContext(), 3));
        rv.setAdapter(adapter);
        adapter.update(item.getQuestionTemplates());
        adapter.postChange();
    }
}
