/*
 * List adapter for polish-style names that checks the row whose position equals currentIndex.
 * Callers move the selection with setCurrentIndex and read it back by index or as the style
 * string.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemDialogNovelContentRunseBinding;

/**
 * 润色风格
 */
public class NovelRunseStyleAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Defaults to the first row; a negative value means no style is chosen.
     */
    private int currentIndex = 0;
    public NovelRunseStyleAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogNovelContentRunseBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo t) {
        CheckedTextView tvName = (CheckedTextView) holder.getView(R.id.tv_name);
        tvName.setText(t.getString());
        // Only the row at currentIndex is checked; all other rows are unchecked when bound.
        tvName.setChecked(position == currentIndex);
    }

    public void setCurrentIndex(int currentIndex) {
        // Does not refresh the list; the caller must notify the adapter for the checks to change.
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
    public String getCurrentStyle(){
       // A negative index gives "" instead of reading an item, e.g. -1 returns "".
       return currentIndex>=0?getItem(currentIndex).getString():"";
    }
}
