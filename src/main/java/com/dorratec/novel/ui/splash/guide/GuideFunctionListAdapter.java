/*
 * Binds LocalVo items to rows that show a locally bundled image and a name. Tapping the row or its
 * check area is turned into a click on check_view.
 */
package com.dorratec.novel.ui.splash.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemSplashGuide5FunctionBinding;
import com.dorratec.novel.util.GlideUtils;

public class GuideFunctionListAdapter extends BaseRecyclerAdapter<LocalVo> {


    public GuideFunctionListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemSplashGuide5FunctionBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {

        GlideUtils.loadLocalImage(getmContext(), item.getDrawableId(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_name, item.getString());

        // Both the check area and the whole row call performClick on check_view, so whatever
        // check_view does on click runs the same way whichever part is tapped.
        holder.setClickListener(R.id.ly_check, view -> {
            holder.getView(R.id.check_view).performClick();
        });

        holder.setClickListener(R.id.ly_parent, view -> {
            holder.getView(R.id.check_view).performClick();
        });

    }

}
