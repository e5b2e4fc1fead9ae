/*
 * Binds each novel-type row: title, subtitle and three HTML-formatted lines, then a colour,
 * background and icon chosen by the bean's type string. Only "short", "medium" and "long" are
 * styled; for any other type the switch sets nothing, so a recycled row keeps the look from its
 * last binding. The switch on a String throws NullPointerException when getType returns null.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelCreateParamsBean;
import com.dorratec.novel.databinding.ItemNovelCreateListBinding;
import com.dorratec.novel.util.GlideUtils;

/**
 * 小说类型列表
 */
public class NovelCreateListAdapter extends BaseRecyclerAdapter<NovelCreateParamsBean> {


    public NovelCreateListAdapter(Context mContext) {
        // Starts with null data; rows appear after update is called.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // Row layout comes from view binding, inflated without attaching to the parent so the
        // RecyclerView can add it.
        return ItemNovelCreateListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelCreateParamsBean t) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        tvTitle.setText(t.getTitle());
        TextView tvSubTitle = holder.getTextView(R.id.tv_sub_title);
        tvSubTitle.setText(t.getSubTitle());

        // The bz, wj and sh strings may contain HTML markup, which Html.fromHtml turns into styled
        // text.
        holder.setText(R.id.tv_title_bz, Html.fromHtml(t.getBzStr()));
        holder.setText(R.id.tv_title_wj, Html.fromHtml(t.getWjStr()));
        holder.setText(R.id.tv_title_sh, Html.fromHtml(t.getShStr()));
        // The type string picks one matching set of title colour, background and icon; title and
        // subtitle always get the same colour.
        switch(t.getType()){
            case "short":
                tvTitle.setTextColor(ContextCompat.getColor(getmContext(), R.color.novel_create_title_small));
                tvSubTitle.setTextColor(ContextCompat.getColor(getmContext(), R.color.novel_create_title_small));
                holder.getView(R.id.ly_content_base).setBackgroundResource(R.mipmap.icon_dialog_novel_xs_bg);
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_dialog_novel_xs_tip, holder.getImageView(R.id.img_type));
                break;
            case "medium":
                tvTitle.setTextColor(ContextCompat.getColor(getmContext(), R.color.novel_create_title_normal));
                tvSubTitle.setTextColor(ContextCompat.getColor(getmContext(), R.color.novel_create_title_normal));
                holder.getView(R.id.ly_content_base).setBackgroundResource(R.mipmap.icon_dialog_novel_jj_bg);
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_dialog_novel_jj_tip, holder.getImageView(R.id.img_type));
                break;
            case "long":
                tvTitle.setTextColor(ContextCompat.getColor(getmContext(), R.color.novel_create_title_long));
                tvSubTitle.setTextColor(ContextCompat.getColor(getmContext(), R.color.novel_create_title_long));
                holder.getView(R.id.ly_content_base).setBackgroundResource(R.mipmap.icon_dialog_novel_ds_bg);
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_dialog_novel_ds_tip, holder.getImageView(R.id.img_type));
                break;
        }
    }
}
