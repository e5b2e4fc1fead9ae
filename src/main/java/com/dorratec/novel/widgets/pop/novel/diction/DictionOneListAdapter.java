/*
 * Binds dictionary terms to grid rows, highlighting those contained in a shared selection list.
 * DictionOneBottomPopup edits that same list object on taps and then rebinds the changed row.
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
import com.dorratec.novel.databinding.ItemDictionListBinding;

import java.util.List;

public class DictionOneListAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Must not be null when rows bind, because bindData calls contains on it directly.
     */
    private List<String> currentText;

    public DictionOneListAdapter(Context context, List<String> currentText) {
        super(context, null);
        this.currentText = currentText;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDictionListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, String info) {
        viewHolder.setText(R.id.tv_param_name, info);
        // Selection is an exact string match, so duplicate terms in the data are highlighted
        // together.
        viewHolder.getTextView(R.id.tv_param_name).setTextColor(ContextCompat.getColor(getmContext(), currentText.contains(info) ? R.color.text_color7 : R.color.text_color3));
        viewHolder.getView(R.id.ly_base).setBackground(getmContext().getDrawable(currentText.contains(info) ? R.drawable.res_diction_sel_bg : R.drawable.res_diction_nor_bg));
    }

    public List<String> getCurrentText() {
        return currentText;
    }

    /**
     * Replacing the list does not redraw the rows; the caller has to trigger a rebind.
     */
    public void setCurrentText(List<String> currentText) {
        this.currentText = currentText;
    }
}
