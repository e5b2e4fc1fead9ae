/*
 * Shows the category tabs and highlights the one at currentIndex with a bold face, an accent
 * colour and a selected background. The index is changed only from outside; callers must request a
 * redraw themselves. getCurrentId turns the selection into the category id used for content
 * queries.
 */
package com.dorratec.novel.ui.recommend.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.RecommendTypeBean;
import com.dorratec.novel.databinding.ItemRecommendTypeBinding;

public class RecommendHomeTypeAdapter extends BaseRecyclerAdapter<RecommendTypeBean> {

    private int currentIndex = 0;

    protected RecommendHomeTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemRecommendTypeBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RecommendTypeBean item) {
        TextView mTvName = holder.getTextView(R.id.tv_name);
        mTvName.setText(item.getCategory());
        // Both typefaces derive from the default bold face; the selected tab uses the BOLD style
        // and the others NORMAL.
        Typeface bondNormal = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD); //粗体
        Typeface bondNormalStyle = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL); //正常
        mTvName.setTypeface(position != currentIndex ? bondNormalStyle : bondNormal);
        mTvName.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ? R.color.text_color6 : R.color.colorTitle));
        mTvName.setBackground(ContextCompat.getDrawable(getmContext(), position == currentIndex ? R.drawable.res_recommend_type_sel_bg : R.drawable.res_recommend_type_nor_bg));
    }

    public void setCurrentIndex(int currentIndex) {
        // Only stores the index; nothing is redrawn until the caller notifies a change.
        this.currentIndex = currentIndex;
    }

    public long getCurrentId() {
        // Needs an item at currentIndex; the screen guards refreshes until categories exist, and
        // the "全部" tab yields -1.
        return getItem(currentIndex).getId();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
