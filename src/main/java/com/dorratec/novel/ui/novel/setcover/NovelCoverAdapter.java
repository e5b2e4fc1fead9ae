/*
 * Shows preset cover images with rounded corners and marks the one at currentIndex as chosen;
 * getCurrentUrl returns that cover's image address.
 */
package com.dorratec.novel.ui.novel.setcover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelCoverBean;
import com.dorratec.novel.databinding.ItemNovelCoverBinding;
import com.dorratec.novel.util.GlideUtils;

/**
 * 描述：  封面适配器
 */
public class NovelCoverAdapter extends BaseRecyclerAdapter<NovelCoverBean> {
    /**
     * -1 means no cover is chosen, so no row shows the mark.
     */
    private int currentIndex = -1;

    public NovelCoverAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelCoverBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelCoverBean data) {
        GlideUtils.loadRadiusImageNoWH(getmContext(), data.getImg(), holder.getImageView(R.id.img_pic), 20);
        // GONE removes the mark entirely on every row except the chosen one; setCurrentIndex alone
        // does not redraw rows.
        holder.getView(R.id.img_choose).setVisibility(position == currentIndex ? View.VISIBLE : View.GONE);
    }

    public String getCurrentUrl(){
        // Reads the item at currentIndex directly, so a cover must have been chosen first.
        return getItem(currentIndex).getImg();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
