/*
 * Binds dictionary categories to a list and highlights the one whose name equals a single static
 * current value. DictionContentListAdapter reads that same value to decide which category's
 * selections to show.
 */
package com.dorratec.novel.widgets.pop.novel.diction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.databinding.ItemDictionParentListBinding;

public class DictionParentListAdapter extends BaseRecyclerAdapter<DictionBean> {

    /**
     * Static, so one value is shared by every instance and by DictionContentListAdapter. It starts
     * empty, so no category is highlighted until the value is set, unless a category name is
     * itself empty.
     */
    private static String currentText = "";

    public DictionParentListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDictionParentListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, DictionBean info) {
        viewHolder.setText(R.id.tv_param_name, info.getParamName());
        // Matching is by the exact param name, so two categories with the same name are
        // highlighted together.
        viewHolder.getTextView(R.id.tv_param_name).setTextColor(ContextCompat.getColor(getmContext(), currentText.equals(info.getParamName()) ? R.color.text_color7 : R.color.text_color3));
        viewHolder.getView(R.id.ly_base).setBackground(ContextCompat.getDrawable(getmContext(), currentText.equals(info.getParamName()) ? R.drawable.res_diction_dialog_parent_list_item_bg : R.drawable.res_diction_dialog_parent_list_item_nor_bg));
    }

    /**
     * An instance method that writes the shared static value. Rows only pick it up when they are
     * next bound.
     */
    public void setCurrentText(String currentText) {
        DictionParentListAdapter.currentText = currentText;
    }

    public static String getCurrentText() {
        return currentText;
    }
}
