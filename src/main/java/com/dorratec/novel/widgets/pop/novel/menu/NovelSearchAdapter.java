/*
 * Binds search menu rows and highlights the row whose label equals the current text given at
 * construction. Each row shows its label in tv_content and, in tv_count, the item's drawable id
 * wrapped in full-width parentheses.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemNovelSearchOperaViewBinding;

public class NovelSearchAdapter extends BaseRecyclerAdapter<LocalVo> {

    private String currentText;

    public NovelSearchAdapter(Context context, String currentText) {
        super(context, null);
        this.currentText = currentText;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelSearchOperaViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        TextView tvCount = holder.getTextView(R.id.tv_count);
        // An id of 3 shows as （3）.
        tvCount.setText("（" + item.getDrawableId() + "）");
        // The match uses String.equals, so it is exact and case-sensitive. Both texts take
        // text_color7 on a match and text_color3 otherwise, and the colour is set on every bind so
        // recycled rows lose an old highlight.
        tvCount.setTextColor(ContextCompat.getColor(getmContext(), currentText.equals(item.getString()) ? R.color.text_color7 : R.color.text_color3));
        TextView tvContent = holder.getTextView(R.id.tv_content);
        tvContent.setText(item.getString());
        tvContent.setTextColor(ContextCompat.getColor(getmContext(), currentText.equals(item.getString()) ? R.color.text_color7 : R.color.text_color3));
        View view = holder.getView(R.id.view_solid);
        // The divider is hidden only under the final row.
        view.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
