/*
 * Renders a row of trend-type entries, each with a local image and a title, and keeps one selected
 * index whose title is drawn bold while every other row uses the normal style.
 */
package com.dorratec.novel.ui.main.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemHomeTrendTypeBinding;
import com.dorratec.novel.util.GlideUtils;

public class HomeTrendTypeAdapter extends BaseRecyclerAdapter<LocalVo> {
    /**
     * Starts at 0, so the first entry is bold before any selection. The setter only stores the
     * value, so rows already bound keep their style until the adapter rebinds them.
     */
    private int currentIndex = 0;

    protected HomeTrendTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemHomeTrendTypeBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        GlideUtils.loadLocalImage(getmContext(), item.getDrawableId(), holder.getImageView(R.id.img_tip));
        TextView tv = holder.getTextView(R.id.tv_title);
        tv.setText(item.getString());
        // Both typefaces come from the bold default, and the style argument decides the weight.
        // For example, with currentIndex 2, only the row at position 2 gets the bold one.
        Typeface bold = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface normal = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        tv.setTypeface(position == currentIndex ? bold : normal);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentType() {
        // Returns the selected entry's string id rather than its index, and relies on currentIndex
        // being a valid position in the current data.
        return getItem(currentIndex).getStringId();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
