/*
 * Shows AI cover generation records, switching each row among loading, result and failure panels
 * by its status text and spinning a loading icon while the record is running. One selected index
 * marks a cover as chosen, and getCurrentUrl returns that record's image address. In delete mode
 * the mark is hidden and a delete overlay appears on every row. Setters only store state, so
 * callers must refresh the list to see changes.
 */
package com.dorratec.novel.ui.novel.setcover;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.databinding.ItemAiCoverRecordBinding;
import com.dorratec.novel.util.GlideUtils;

/**
 * 描述：  AI封面记录列表适配器
 */
public class NovelAICoverAdapter extends BaseRecyclerAdapter<CoverAiRecordBean> {

    /**
     * -1 means no cover is selected; getCurrentUrl then returns an empty string.
     */
    private int currentIndex = -1;
    private boolean isDelete = false;

    public NovelAICoverAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiCoverRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CoverAiRecordBean data) {
        // A status other than the three known values hides all three panels.
        holder.getView(R.id.ly_loading).setVisibility(data.getStatus().equals("RUNNING") ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ly_success).setVisibility(data.getStatus().equals("SUCCEEDED") ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ly_error).setVisibility(data.getStatus().equals("FAILED") ? View.VISIBLE : View.GONE);

        if (data.getStatus().equals("SUCCEEDED")) {
            // Only a finished record has an image to load, drawn with a corner radius of 12.
            GlideUtils.loadRadiusImageNoWH(getmContext(), data.getResultUrl(), holder.getImageView(R.id.img_pic), 12);
        }
        //构造加载中动画
        ImageView ivLoading = holder.getImageView(R.id.img_loading);
        // The animator from the previous bind is kept as a view tag and cancelled before rebinding;
        // clearAnimation() only stops View animations, not an ObjectAnimator.
        Object previousAnimator = ivLoading.getTag(R.id.img_loading);
        if (previousAnimator instanceof ObjectAnimator) {
            ((ObjectAnimator) previousAnimator).cancel();
        }
        // The tag is cleared first so that a row bound to a record which is not running holds no
        // animator.
        ivLoading.setTag(R.id.img_loading, null);
        if (data.getStatus().equals("RUNNING")) {
            // Rotates from 0 to 360 degrees over 2000 ms at constant speed and repeats without
            // end, one full turn every two seconds until the next bind cancels it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f);//定义旋转角度
            animator.setDuration(2000);//定义动画时间
            animator.setRepeatCount(ObjectAnimator.INFINITE);//定义重复次数
            animator.setInterpolator(new LinearInterpolator());//设置恒定速率
            animator.start();
            ivLoading.setTag(R.id.img_loading, animator);
        } else {
            ivLoading.clearAnimation();
        }

        if (isDelete) {
            // INVISIBLE keeps the mark's space, so the row layout does not shift when delete mode
            // toggles.
            holder.getView(R.id.img_choose).setVisibility(View.INVISIBLE);
            holder.getView(R.id.ly_delete).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_choose).setVisibility(position == currentIndex ? View.VISIBLE : View.INVISIBLE);
            holder.getView(R.id.ly_delete).setVisibility(View.GONE);
        }
    }

    public String getCurrentUrl() {
        // Bounds check: with index 2 and only 2 items, or with index -1, the method returns an
        // empty string instead of reading an item.
        if (currentIndex >= 0 && getItemCount() > currentIndex) {
            return getItem(currentIndex).getResultUrl();
        }
        return "";
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
