/*
 * Recycler adapter for a list of style strings. Each row is checked when its text appears in a
 * separate chosen list.
 */
package com.dorratec.novel.widgets.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.databinding.ItemAiWriteStyleBinding;

import java.util.ArrayList;
import java.util.List;

public class AIWriteStyleAdapter extends BaseRecyclerAdapter<String> {

    private List<String> chooseData = new ArrayList<>();

    public AIWriteStyleAdapter(Context context) {
        // Starts with no data; rows are supplied later through the base adapter.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteStyleBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        CheckedTextView checkTv = (CheckedTextView) holder.getView(R.id.tv_name);
        checkTv.setText(item);
        // Matching uses String equality, so equal strings in the data all bind as checked.
        checkTv.setChecked(chooseData.contains(item));
    }

    public List<String> getChooseData() {
        return chooseData;
    }

    /**
     * Stores the caller's list itself, so later edits to it show when rows rebind. Rows already on
     * screen are not redrawn here.
     */
    public void setChooseData(List<String> chooseData) {
        this.chooseData = chooseData;
    }
}
