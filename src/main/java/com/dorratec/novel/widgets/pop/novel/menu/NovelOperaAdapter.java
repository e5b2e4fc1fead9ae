/*
 * Binds plain menu rows for several novel popups. Each LocalVo supplies a local drawable loaded
 * into img_pic and a label for tv_content, and the adapter keeps no per-row state.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemNovelOperaViewBinding;
import com.dorratec.novel.util.GlideUtils;

public class NovelOperaAdapter extends BaseRecyclerAdapter<LocalVo> {

    public NovelOperaAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelOperaViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        GlideUtils.loadLocalImage(getmContext(), item.getDrawableId(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_content, item.getString());
        View view = holder.getView(R.id.view_solid);
        // The divider shows under every row except the last, so a six-row menu shows five
        // dividers.
        view.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
