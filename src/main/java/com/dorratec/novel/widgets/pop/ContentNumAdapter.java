/*
 * RecyclerView adapter for a list of word-count options given as strings. It highlights each item
 * that currentText contains by changing its text color and background. setCurrentText only stores
 * the value, so rows already bound keep their old look until they are bound again.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.databinding.ItemContentNumListBinding;

/**
 * 字数选择
 */
public class ContentNumAdapter extends BaseRecyclerAdapter<String> {
    /**
     * The default selection matches the item "智能".
     */
    private String currentText = "智能";

    public ContentNumAdapter(Context context) {
        // The adapter starts with null data; items are supplied later through the base adapter.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemContentNumListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, String item) {
        viewHolder.setText(R.id.tv_param_name, item);
        // The highlight test is substring containment, not equality. An item is marked whenever
        // currentText contains it, and an empty item would match any selection, since every string
        // contains "".
        viewHolder.getTextView(R.id.tv_param_name).setTextColor(ContextCompat.getColor(getmContext(), currentText.contains(item) ? R.color.text_color7 : R.color.text_color3));
        // The same containment test picks between the selected and normal backgrounds, so color
        // and background always agree.
        viewHolder.getView(R.id.ly_base).setBackground(getmContext().getDrawable(currentText.contains(item) ? R.drawable.res_diction_sel_bg : R.drawable.res_diction_nor_bg));

    }


    public String getCurrentText() {
        return currentText;
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }
}
