/*
 * Binds volume rows of title and content into a list and sends row actions back out. The delete
 * icon calls the OnOperaListener, and once editing is enabled a row tap opens the edit screen for
 * a result with request code 273, carrying the row and its position. isEnable controls the edit
 * controls and row taps, while isDetail hides deleting for rows that already have an id.
 * getOutlineData flattens all rows into text for copying.
 */
package com.dorratec.novel.ui.novellong.volume;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ItemNovelVolumeRowViewBinding;
import com.dorratec.novel.ui.novellong.volume.edit.NovelVolumeEditActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

public class VolumeRowAdapter extends BaseRecyclerAdapter<NovelVolumeBean> {

    private boolean isDetail = false; // 分卷详情进入不可删除
    private boolean isEnable = false;
    private OnOperaListener onOperaListener;

    public VolumeRowAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    public VolumeRowAdapter(Context context, OnOperaListener onOperaListener, boolean isDetail) {
        super(context, null);
        this.onOperaListener = onOperaListener;
        this.isDetail = isDetail;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelVolumeRowViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final NovelVolumeBean item) {
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_content).setText(item.getContent());
        holder.getView(R.id.ly_edit).setVisibility(isEnable ? View.VISIBLE : View.GONE);
        // The delete icon hides only in detail mode for rows with a nonzero id; rows with id 0
        // stay deletable there, and every row is deletable outside detail mode.
        holder.getView(R.id.img_delete).setVisibility(isDetail && item.getId() != 0 ? View.GONE : View.VISIBLE);
        // The edit icon forwards to the row's own click, so it follows the same isEnable check.
        holder.setClickListener(R.id.img_edit, view -> holder.getView(R.id.ly_parent).performClick());
        holder.setClickListener(R.id.img_delete, view -> {
            // Deletion is always reported with isAll set to true, together with the bound
            // position.
            onOperaListener.onDelete(item.getId(), position, true);
        });
        // Taps do nothing until editing is enabled; the hosting screen's onActivityResult must
        // handle code 273 to apply the edit.
        holder.setClickListener(R.id.ly_parent, view -> {
            if (isEnable) {
                Params params = new Params("param_bean", item);
                params.put("param_int", position);
                ActivityUtility.switchTo(getmContext(),
                        NovelVolumeEditActivity.class, params, 273);
            }
        });
    }

    /**
     * Each row adds title, newline, content, newline, so rows (A, a) and (B, b) give A, a, B, b on
     * four lines with a final newline.
     */
    public String getOutlineData() {
        StringBuilder volumeStr = new StringBuilder();
        for (NovelVolumeBean volume : getDataSet()) {
            volumeStr.append(volume.getTitle()).append("\n").append(volume.getContent()).append("\n");
        }
        return volumeStr.toString();
    }

    public interface OnOperaListener {
        void onDelete(long id, int position, boolean isAll);
    }

    /**
     * Redraws every row so the edit controls and taps follow the new state.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        postChange();
    }
}
