/*
 * Renders gold content entries as chips that show each entry's goldfinger text. Selection is not
 * stored here. A row is drawn as selected when its text is contained in mCurrentList, the list
 * reference given to the constructor, so whoever owns that list changes the look on the next bind.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelGoldBaseBean;
import com.dorratec.novel.databinding.ItemAiWriteGoldContentBinding;

import java.util.List;

public class AiWriteGoldContentListAdapter extends BaseRecyclerAdapter<NovelGoldBaseBean.NovelGoldContentBean> {
    /**
     * Held by reference, not copied; it must be non-null when rows bind.
     */
    private List<String> mCurrentList;

    public AiWriteGoldContentListAdapter(Context context, List<String> currentList) {
        super(context, null);
        this.mCurrentList = currentList;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemAiWriteGoldContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder commonViewHolder, int position, NovelGoldBaseBean.NovelGoldContentBean item) {
        commonViewHolder.setText(R.id.tv_param_name, item.getGoldfinger());
        // Membership is exact string equality via contains; for example "A" and "A " do not match.
        commonViewHolder.getTextView(R.id.tv_param_name).setTextColor(ContextCompat.getColor(getmContext(), mCurrentList.contains(item.getGoldfinger()) ? R.color.text_color7 : R.color.text_color3));
        // The background follows the same membership test as the text colour, so both change
        // together.
        commonViewHolder.getView(R.id.ly_base).setBackground(ContextCompat.getDrawable(getmContext(), mCurrentList.contains(item.getGoldfinger()) ? R.drawable.res_diction_sel_bg : R.drawable.res_diction_nor_bg));
    }
}
