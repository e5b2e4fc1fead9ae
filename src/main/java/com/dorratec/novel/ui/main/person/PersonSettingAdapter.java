/*
 * Binds LocalVo items to setting rows, each with a local icon loaded through GlideUtils, a name,
 * an optional value text and a divider. The base adapter receives null as its initial data.
 */
package com.dorratec.novel.ui.main.person;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemPersonSettingBinding;
import com.dorratec.novel.util.GlideUtils;

public class PersonSettingAdapter extends BaseRecyclerAdapter<LocalVo> {

    public PersonSettingAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // Each row is inflated from ItemPersonSettingBinding against the parent without attaching
        // it; the holder then looks views up by id.
        return ItemPersonSettingBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo bean) {
        GlideUtils.loadLocalImage(getmContext(), bean.getDrawableId(), holder.getImageView(R.id.img_pic));

        holder.setText(R.id.tv_name, bean.getString());

        // The value text is hidden when it is null or empty, so a row without a value shows only
        // its icon and name.
        holder.getTextView(R.id.tv_value).setVisibility(TextUtils.isEmpty(bean.getValue()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_value, bean.getValue());

        // Only the last row hides its divider; with 5 items, position 4 is the one that gets no
        // divider.
        holder.getView(R.id.view_solid).setVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }
}
