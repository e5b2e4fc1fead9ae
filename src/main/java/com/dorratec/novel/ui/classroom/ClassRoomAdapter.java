/*
 * Binds each course to a grid cell showing its cover, title and release time, plus the mentor's
 * avatar and name. Images are loaded through GlideUtils, and views are reached by id through the
 * holder.
 */
package com.dorratec.novel.ui.classroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.databinding.ItemClassRoomListBinding;
import com.dorratec.novel.util.GlideUtils;

public class ClassRoomAdapter extends BaseRecyclerAdapter<ClassRoomBean> {

    public ClassRoomAdapter(Context mContext) {
        // Starts with no data; the activity supplies items later through update.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemClassRoomListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ClassRoomBean item) {
        GlideUtils.loadImage(getmContext(), item.getCover(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getReleaseTime());
        GlideUtils.loadImage(getmContext(), item.getMentorHead(), holder.getImageView(R.id.img_head));
        holder.setText(R.id.tv_user_name, item.getMentorName());
    }

}
