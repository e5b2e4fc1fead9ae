/*
 * Adapter for the horizontal category tabs. It remembers the selected position and restyles each
 * row on bind. The selected tab gets larger bold title-coloured text and its view is shown, while
 * the other tabs get smaller normal text with the view hidden. A caller changes the selection with
 * setCurrentIndex and must then refresh the adapter for it to appear.
 */
package com.dorratec.novel.ui.user.question;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.QuestionTypeBean;
import com.dorratec.novel.databinding.ItemQuestionTypeBinding;

public class QuestionTypeAdapter extends BaseRecyclerAdapter<QuestionTypeBean> {

    /**
     * Selected tab position, starting at 0 so the first tab is selected after the first load. It
     * is not bounds-checked here.
     */
    private int currentIndex = 0;

    public QuestionTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemQuestionTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, QuestionTypeBean bean) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(bean.getName());
        View view = holder.getView(R.id.view);

        // Both branches set colour, typeface, size and visibility because recycled holders keep
        // the previous row's styling. Leaving one out would carry stale bold text or a stale size
        // onto reused rows.
        if(position == currentIndex) {
            tvName.setTextColor(ContextCompat.getColor(getmContext(), R.color.colorTitle));
            tvName.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
            tvName.setTextSize(16);
            view.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(ContextCompat.getColor(getmContext(), R.color.colorContent));
            tvName.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
            tvName.setTextSize(13);
            view.setVisibility(View.GONE);
        }
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    /**
     * Looks up the category at currentIndex in the data and returns its id.
     */
    public long getCurrentType() {
        return getItem(currentIndex).getId();
    }
}
