/*
 * Fills each purchase-record row with the course title, buy time, expiry date, price and mentor
 * avatar and name. The avatar image is loaded through GlideUtils, and the text fields are set by
 * view id on the shared holder.
 */
package com.dorratec.novel.ui.classroom.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.databinding.ItemClassRoomRecordBinding;
import com.dorratec.novel.util.GlideUtils;

public class ClassRoomRecordAdapter extends BaseRecyclerAdapter<ClassRoomBean> {


    public ClassRoomRecordAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewType) {
        // The ViewGroup argument serves as the inflate parent, with attachToRoot false so the
        // RecyclerView attaches the row itself.
        return ItemClassRoomRecordBinding.inflate(LayoutInflater.from(getmContext()), viewType, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ClassRoomBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, "购买时间：" + item.getBuyTime());
        holder.setText(R.id.tv_end_time, "到期时间：" + item.getExpireDate());
        // The price is wrapped in a currency prefix and suffix, so a price of 99 shows as "￥99元".
        holder.setText(R.id.tv_price, "￥" + item.getPrice() + "元");
        // The mentor head value is handed to GlideUtils together with the row's ImageView looked
        // up by id.
        GlideUtils.loadImage(getmContext(), item.getMentorHead(), holder.getImageView(R.id.img_head));
        holder.setText(R.id.tv_user_name, item.getMentorName());
    }
}
