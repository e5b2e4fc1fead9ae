/*
 * Binds each trashed novel to a row and keeps the manage-mode flag and the list of selected
 * novels. Outside manage mode, a row tap hands the novel to the NovelRecycler callback. Inside it,
 * tapping the row or its check box toggles the novel in the selection and updates the check box
 * and tick at once, without a rebind. The activity reads the live selection list to build its
 * delete request and flips the flag through setManager.
 */
package com.dorratec.novel.ui.novel.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.databinding.ItemNovelRecyclerListBinding;
import com.dorratec.novel.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NovelRecyclerListAdapter extends BaseRecyclerAdapter<NovelBean> {

    /**
     * Receives the tapped novel when a row is clicked outside manage mode.
     */
    public interface NovelRecycler {
        void onRecycler(NovelBean novelBean);
    }

    private NovelRecycler novelRecycler;

    private boolean isManager = false;

    /**
     * getChooseData returns this same list, so the activity's clear() and iteration act on it
     * directly; membership uses contains/remove, i.e. NovelBean equality.
     */
    private List<NovelBean> chooseData = new ArrayList<>();

    public NovelRecyclerListAdapter(Context context, NovelRecycler novelRecycler) {
        super(context, null);
        this.novelRecycler = novelRecycler;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelRecyclerListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelBean item) {
        GlideUtils.loadRadiusImageNoWH(getmContext(), item.getImg(), (ImageView) holder.itemView.findViewById(R.id.iv_image), 20);

        holder.setText(R.id.tv_name, item.getName());

        // Status 0 shows "serialized", 1 shows "finish", and any other value writes empty text, so
        // a reused row does not keep an earlier label.
        if (item.getStatus() == 0) {
            holder.setText(R.id.tv_status, getmContext().getString(R.string.serialized));
        } else if (item.getStatus() == 1) {
            holder.setText(R.id.tv_status, getmContext().getString(R.string.finish));
        } else {
            holder.setText(R.id.tv_status, "");
        }

        // The length icon is chosen from the first character of the length string: 短, 中 or 长.
        if (!TextUtils.isEmpty(item.getLength())) {
            if (item.getLength().startsWith("短")) {
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_novel_length_dp, holder.getImageView(R.id.iv_length));
            } else if (item.getLength().startsWith("中")) {
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_novel_length_zp, holder.getImageView(R.id.iv_length));
            } else if (item.getLength().startsWith("长")) {
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_novel_length_cp, holder.getImageView(R.id.iv_length));
            }
        }

        // For example, a total of 12000 is shown as "12000字".
        holder.setText(R.id.tv_number, String.format("%s字", item.getTotalNumber()));

        holder.setText(R.id.tv_introduction, item.getChapters());

        holder.setText(R.id.tv_create_time, item.getCreateTime());
        // The 更新 suffix is added only when an update time exists; otherwise the field is blank.
        holder.setText(R.id.tv_update_time, !TextUtils.isEmpty(item.getLastUpdateTime()) ? item.getLastUpdateTime() + "更新" : "");

        ImageView imgChoose = holder.getImageView(R.id.img_choose);
        // The tick shows only in manage mode and only for selected novels.
        if (isManager) {
            imgChoose.setVisibility(chooseData.contains(item) ? View.VISIBLE : View.GONE);
        } else {
            imgChoose.setVisibility(View.GONE);
        }

        CheckBox checkBox = (CheckBox) holder.getView(R.id.ly_novel_check);
        checkBox.setVisibility(isManager ? View.VISIBLE : View.GONE);
        // The checked state is re-read from the selection on every bind, since views are reused
        // across items.
        checkBox.setChecked(chooseData.contains(item));
        // Toggles the selection, then re-reads membership, so the box and the tick always agree
        // with chooseData.
        checkBox.setOnClickListener(view -> {
            setChooseChapter(item);
            checkBox.setChecked(chooseData.contains(item));
            imgChoose.setVisibility(chooseData.contains(item) ? View.VISIBLE : View.GONE);
        });

        // A tap on the whole row repeats the check-box toggle in manage mode; otherwise it fires
        // the restore callback, which is skipped when null.
        holder.setClickListener(R.id.ly_parent, view -> {
            if (isManager) {
                setChooseChapter(item);
                checkBox.setChecked(chooseData.contains(item));
                imgChoose.setVisibility(chooseData.contains(item) ? View.VISIBLE : View.GONE);
            } else {
                if (novelRecycler != null) {
                    novelRecycler.onRecycler(item);
                }
            }
        });
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    /**
     * Acts as a toggle: a second call for the same novel removes it, so the list never holds
     * duplicates.
     */
    public void setChooseChapter(NovelBean chapter) {
        if (chooseData.contains(chapter)) {
            chooseData.remove(chapter);
        } else {
            chooseData.add(chapter);
        }
    }

    public List<NovelBean> getChooseData() {
        return chooseData;
    }
}
