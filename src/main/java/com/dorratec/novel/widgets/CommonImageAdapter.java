/*
 * Adapter for a grid of picked media that draws every cell as a square and can add an add-image
 * cell after the items. onBindViewHolder does all the binding itself, so bindData is left empty.
 * getItemCount decides whether the add cell exists, and onBindViewHolder treats the position equal
 * to the data size as that cell. A tap on a cell's delete icon first notifies onDelete with the
 * position, then removes the item and refreshes the list.
 */
package com.dorratec.novel.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.databinding.ItemEditNineImageBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;

public class CommonImageAdapter extends BaseRecyclerAdapter<LocalMedia> {
    /**
     * Every delete sets this back to true; getItemCount and onBindViewHolder both read it to
     * decide on the trailing add cell.
     */
    public boolean isAdded = true; //是否在最后一个添加图片
    public boolean isDel = true; //是否可以删除
    private ImageItemClickListener onDelete;
    /**
     * When true in delete mode, getItemCount reports exactly one cell, whatever the data size.
     */
    private boolean isVideo = false;//是否添加的视频
    private int itemImageWidth = 0;
    /**
     * Cap on the number of items; the two-argument constructor replaces the default of 9.
     */
    private int maxNum = 9;

    public void setOnDelete(ImageItemClickListener onDelete) {
        this.onDelete = onDelete;
    }

    /**
     * The context must be an Activity, because it is cast to reach the WindowManager.
     */
    public CommonImageAdapter(Context context) {
        //获取RecyclerView item中的图片宽度
        super(context, null);
        WindowManager wm = (WindowManager) ((Activity) context).getWindowManager();
        // If 48dp converts to 144px, a 1080px-wide screen gives (1080 - 144) / 3 = 312px per cell.
        int width = (wm.getDefaultDisplay().getWidth() - ActivityUtility.dip2px(context, 48)) / 3;//(屏幕宽度 - 边距*3)/3
        itemImageWidth = width;
    }

    /**
     * Sizes cells the same way as the one-argument constructor and also sets the item cap.
     */
    public CommonImageAdapter(Context context, int maxNum) {
        super(context, null);
        WindowManager wm = (WindowManager) ((Activity) context).getWindowManager();
        int width = (wm.getDefaultDisplay().getWidth() - ActivityUtility.dip2px(context, 48)) / 3;//(屏幕宽度 - 边距*3)/3
        itemImageWidth = width;
        this.maxNum = maxNum;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return com.dorratec.novel.databinding.ItemEditNineImageBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalMedia bean) {

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder , final int position) {
        FrameLayout mItemEditNineImage = (FrameLayout) holder.getView(R.id.fl_nine_image_frame);
        // The cast requires the frame's parent in the item layout to be a RelativeLayout; giving
        // width and height the same value makes each cell square.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) mItemEditNineImage.getLayoutParams();
        params.height = itemImageWidth;
        params.width =itemImageWidth;

        mItemEditNineImage.setLayoutParams(params);
        ImageView del = holder.getImageView(R.id.iv_edit_nine_image_delete);
        // The lambda keeps the position it was bound with; removeItem and postChange belong to the
        // base adapter.
        del.setOnClickListener(v -> {
            isAdded = true;//只要删除了图片，iamgList 集合大小就会减一，肯定空出来一个空间，所以此处不需要判断数量是否等于9。
            if (onDelete != null) {
                onDelete.onDeleteClicked(position);
            }
            removeItem(position);
            postChange();
        });
            ImageView edit = holder.getImageView(R.id.iv_edit_nine_image);
            // With isAdded true and fewer than maxNum items, getItemCount is size + 1, so position
            // size has no data item and shows the add icon with delete hidden.
            if (isAdded && position == getDataSet().size()) {//当集合大小不等于九张，图片的集合索引就不会越界，所以需要add图标来填补剩余空间。
                del.setVisibility(View.GONE);
                edit.setImageResource(R.mipmap.ic_add_image_logo);
                edit.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // Each other position maps to a data item, loaded from its real path; the delete
                // icon shows only while isDel is true.
                LocalMedia item = getItem(position);
                del.setVisibility(isDel ?View.VISIBLE :View.GONE);
                edit.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadNineImage(getmContext(), edit, item.getRealPath());
            }


    }

    /**
     * In delete mode the count includes the add cell while isAdded is true: 0 items gives 1, fewer
     * than maxNum gives size + 1, exactly maxNum gives maxNum. With more than maxNum items the count is 0. A video
     * always counts as a single cell.
     */
    @Override
    public int getItemCount() {
        if (isDel) {
            if (isVideo) {//一个视频
                return 1;
            } else {
                if (getDataSet().size() == 0) {
                    return isAdded ? 1 : 0;
                } else if (getDataSet().size() < maxNum) {
                    return getDataSet().size() + (isAdded ? 1 : 0);
                } else if (getDataSet().size() == maxNum) {
                    return maxNum;
                }
            }
            return 0;
        } else
            return getDataSet() != null ? getDataSet().size() : 0;
    }


    /**
     * Called with the tapped position before that item is removed from the data set.
     */
    public interface ImageItemClickListener{
        void onDeleteClicked(int pos);
    }
}
