/*
 * Renders trend categories as tabs. The item at currentIndex is drawn bold with its indicator view
 * visible, and the others are drawn in normal weight with the indicator hidden. setCurrentIndex
 * only stores the index, so callers must trigger a rebind themselves. getCurrentType returns the
 * category key of the selected item.
 */
package com.dorratec.novel.ui.trend;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.TrendTypeBean;
import com.dorratec.novel.databinding.ItemTrendTypeBinding;

public class TrendTypeAdapter extends BaseRecyclerAdapter<TrendTypeBean> {

    /**
     * Index of the selected tab. It starts at 0, so the first category is selected once categories
     * load.
     */
    private int currentIndex = 0;
    protected TrendTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemTrendTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TrendTypeBean item) {

        TextView name = holder.getTextView(R.id.tv_name);
        name.setText(item.getName());

        // Both faces are built from the default bold face with an explicit style: BOLD for the
        // selected row and NORMAL for the rest.
        Typeface font_bold = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface font_normal = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);

        name.setTypeface(position == currentIndex ? font_bold : font_normal);
        // INVISIBLE rather than GONE keeps the indicator's space, so a row keeps its layout size
        // when the selection moves.
        holder.getView(R.id.view).setVisibility(position == currentIndex ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getCurrentType() {
        // Precondition: the data set must hold an item at currentIndex. Callers read this only
        // after categories have loaded or a tab has been tapped.
        return getItem(currentIndex).getCategory();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
