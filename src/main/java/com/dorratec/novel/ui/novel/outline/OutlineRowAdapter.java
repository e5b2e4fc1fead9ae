/*
 * Backs a list of outline rows, each showing a name and content, with optional edit and delete
 * controls. The isEnable flag, set through setEnable, turns editing on. In that mode a tap opens
 * an edit popup whose confirmed result replaces the row in place. The delete button reports to the
 * host through OnOperaListener, and getOutlineData flattens every row into one text block.
 */
package com.dorratec.novel.ui.novel.outline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.databinding.ItemOutlineRowViewBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.listener.OutlineEditListener;
import com.dorratec.novel.widgets.pop.novel.OutlineEditCenterPopup;

public class OutlineRowAdapter extends BaseRecyclerAdapter<NovelOverviewBean> {

    /**
     * Only the first constructor sets this, so delete taps do nothing for adapters built with the
     * second one.
     */
    private OnOperaListener onOperaListener;
    private boolean isEnable = false;
    /**
     * Starts true, so the listener constructor allows delete, while the second constructor sets it
     * from its argument.
     */
    private boolean isDelete = true;

    public interface OnOperaListener {
        void onDelete(long id, int position, boolean isLastNotInRequest);
    }


    public OutlineRowAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    public OutlineRowAdapter(Context context, boolean enable) {
        super(context, null);
        this.isDelete = enable;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemOutlineRowViewBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelOverviewBean item) {
        holder.getTextView(R.id.tv_title).setText(item.getName());
        holder.getTextView(R.id.tv_content).setText(item.getContent());
        holder.getView(R.id.ly_edit).setVisibility(isEnable ? View.VISIBLE : View.GONE);
        // Delete is offered only for items whose id is zero or negative, and only while isDelete
        // is true.
        holder.getView(R.id.img_delete).setVisibility(isDelete && item.getId() <= 0 ? View.VISIBLE : View.GONE);

        // Routes the edit icon through the row's own click handler, so it opens the same popup and
        // is ignored when editing is off.
        holder.setClickListener(R.id.img_edit, v -> {
            holder.getView(R.id.ly_parent).performClick();
        });
        holder.setClickListener(R.id.img_delete, v -> {
            if (onOperaListener != null) {
                // 第三个参数：删除的是否不是最后一项
                onOperaListener.onDelete(item.getId(), position, position != getItemCount() - 1);
            }
        });

        holder.setClickListener(R.id.ly_parent, v -> {
            if (isEnable) {
                ActivityUtility.showDialog(getmContext(), new OutlineEditCenterPopup(getmContext(), item, new OutlineEditListener() {
                    @Override
                    public void onConfirm(NovelOverviewBean item) {
                        // Remove then add at the same index swaps in the edited bean, so the list
                        // size and the order of the other rows are unchanged.
                        getDataSet().remove(position);
                        getDataSet().add(position, item);
                        postChange(position);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }
        });
    }

    /**
     * Each row adds its name and content, each followed by a newline, so two rows give
     * "n1\nc1\nn2\nc2\n" and an empty list gives "".
     */
    public String getOutlineData() {
        StringBuilder outline = new StringBuilder();
        for (NovelOverviewBean i : getDataSet()) {
            outline.append(i.getName()).append("\n").append(i.getContent()).append("\n");
        }
        return outline.toString();
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
        // Calls postChange with no position, unlike the single-position call after an edit,
        // because the flag changes every row.
        postChange();
    }



}
