/*
 * Renders one row per function category: the row shows the category name and hosts a nested
 * four-column grid of that category's entries. Each bind creates a fresh FunctionContentAdapter
 * for the grid and fills it from the category's own list.
 */
package com.dorratec.novel.ui.homefunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.HomeFunctionBaseBean;
import com.dorratec.novel.databinding.ItemHomeFunctionBaseBinding;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;

public class FunctionBaseAdapter extends BaseRecyclerAdapter<HomeFunctionBaseBean> {

    public FunctionBaseAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemHomeFunctionBaseBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, HomeFunctionBaseBean item) {
        holder.setText(R.id.tv_title, item.getCateName());

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_content);
        // Passing false makes every grid cell a normal entry, so position 0 here loads a remote
        // icon and opens the writing screen like the rest.
        FunctionContentAdapter adapter = new FunctionContentAdapter(getmContext(), false);
        recyclerView.setLayoutManager(new GridLayoutManager(getmContext(), 4));

        // Recycled rows keep their decorations across rebinds, so without this check each bind
        // would stack another spacing decoration and the gaps would keep growing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 30, false));
        }

        recyclerView.setAdapter(adapter);
        adapter.update(item.getList());
        adapter.postChange();
    }
}
