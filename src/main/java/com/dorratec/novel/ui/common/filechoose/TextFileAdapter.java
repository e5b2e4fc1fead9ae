/*
 * Renders each scanned text file as a row showing its name, formatted date and formatted size. The
 * divider view is hidden on the final row so the list ends without a trailing line.
 */
package com.dorratec.novel.ui.common.filechoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ItemTextFileListBinding;

public class TextFileAdapter extends BaseRecyclerAdapter<TextFile> {
    /**
     * The protected constructor still lets FileChooseActivity create the adapter, since both
     * classes share a package.
     */
    protected TextFileAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewType) {
        return ItemTextFileListBinding.inflate(LayoutInflater.from(getmContext()),viewType,false);
    }
    @Override
    public void bindData(RecyclerViewHolder holder, int position, TextFile item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_info, item.getFormatDate() + "  " + item.getFormatSize());
        // The divider hides only when the position equals `getItemCount() - 1`; with five items,
        // only position 4 hides it.
        holder.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
