/*
 * Shows the user's AI cover records in a three-column grid; BaseListActivity loads and pages them
 * through the presenter. Tapping a cover opens an image viewer over every loaded cover.
 * Long-pressing a cover asks for confirmation and then deletes that record through the presenter.
 * getLayout assigns ui, and getListLayout and initEventAndData both read it, so getLayout has to
 * run first.
 */
package com.dorratec.novel.ui.aicoverrecord;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

public class AiCoverRecordListActivity extends BaseListActivity<CoverAiRecordBean> {

    private ActivityShareListBinding ui;
    private AiCoverRecordAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<CoverAiRecordBean> getPresenter() {
        return new AiCoverRecordListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI封面记录");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new AiCoverRecordAdapter(mContext);
        initList(mAdapter);
        // The grid has three columns. The decoration's span count of 3 matches them, with spacing
        // 30 and edge spacing switched on.
        ui.recycler.xrvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.recycler.xrvList.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));

        mAdapter.setOnItemClickListener((view, position) -> {
            // Builds one LocalMedia per loaded record, with its path set to the result URL, so the
            // viewer can move across all covers and not just the tapped one.
            List<LocalMedia> selectedImages = new ArrayList<>();
            for (CoverAiRecordBean item : mAdapter.getDataSet()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(item.getResultUrl());
                selectedImages.add(localMedia);
            }
            // The listener position is one ahead of the data index, so it is shifted back by one.
            // A tap reported at position 1 opens image index 0.
            ActivityUtility.switchToImgDetail(mContext, false, (position - 1), selectedImages);
        });
        mAdapter.setOnItemLongClickListener((view, pos) -> {
            ActivityUtility.showDialog(mContext, "确认删除该封面吗？之后你将无法恢复它", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Uses the same one-step shift as the click handler. The index is stored in
                    // the inherited deletePosition field before the request is sent.
                    deletePosition = (pos - 1);
                    // The numeric id is turned into a String by concatenating it with an empty
                    // string.
                    mPresenter.delete(mContext, "" + mAdapter.getItem(deletePosition).getId());
                }

                @Override
                public void onCancel() {
                }
            });
        });
    }
}
