/*
 * Renders a list of ClassRoomTypeBean entries as name labels, marking one selected row with bold
 * text and a visible indicator view, and exposes that row's position and level. The selection
 * lives only in currentIndex, and setCurrentIndex just stores it, so callers must get the rows
 * rebound for the highlight to move.
 */
package com.dorratec.novel.ui.classroom;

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
import com.dorratec.novel.bean.ClassRoomTypeBean;
import com.dorratec.novel.databinding.ItemClassRoomTypeBinding;

public class ClassRoomTypeAdapter extends BaseRecyclerAdapter<ClassRoomTypeBean> {

    /**
     * Position of the highlighted row, starting at the first item.
     */
    private int currentIndex = 0;

    protected ClassRoomTypeAdapter(Context context) {
        super(context, null);

    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemClassRoomTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ClassRoomTypeBean item) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getName());
        Typeface boldTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface normalTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        // Only the row at currentIndex is bold and shows its indicator; INVISIBLE rather than GONE
        // keeps every row the same size whether selected or not.
        tvName.setTypeface(position == currentIndex ? boldTypeface : normalTypeface);
        holder.getView(R.id.view).setVisibility(position == currentIndex ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /**
     * Returns the level of the selected item, not its position; with the default index 0 this is
     * the first item's level.
     */
    public long getCurrentType() {
        return getItem(currentIndex).getLevel();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
