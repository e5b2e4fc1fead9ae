/*
 * Binds trend items into a list, showing each one's title, upload time and an optional icon loaded
 * from a URL.
 */
package com.dorratec.novel.ui.main.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.databinding.ItemTrendsListBinding;
import com.dorratec.novel.util.GlideUtils;

public class HomeTrendsListAdapter extends BaseRecyclerAdapter<TrendsBean> {

    public HomeTrendsListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemTrendsListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TrendsBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getUploadedTime());
        ImageView img = holder.getImageView(R.id.img_icon);
        // Visibility is set on every bind, in both directions, because recycled rows keep the
        // state of the item they showed before. An item with a null or empty icon URL hides the
        // view.
        img.setVisibility(TextUtils.isEmpty(item.getIcon()) ? View.GONE : View.VISIBLE);
        GlideUtils.loadImage(getmContext(), item.getIcon(), img);
    }
}
