/*
 * Draws each chapter row: name, word count, formatted create time, status text with its icon, a
 * memory badge when isRecall is true, and dividers that differ for the last row. In manager mode
 * each row shows a checkbox whose state comes from chooseId, the list of selected chapter ids. The
 * activity reads that list for the batch delete and clears it when leaving the mode. The row's
 * operations button opens a NovelOverviewOperaPopup, which passes the row's item to the listener
 * supplied by the activity.
 */
package com.dorratec.novel.ui.novel.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.databinding.ItemNovelChapterBinding;
import com.dorratec.novel.util.DateUtils;
import com.dorratec.novel.widgets.pop.listener.NovelOverviewOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.NovelOverviewOperaPopup;

import java.util.ArrayList;
import java.util.List;

public class NovelDetailChapterAdapter extends BaseRecyclerAdapter<NovelOverviewBean> {

    private boolean isManager = false;
    /**
     * Selected chapter ids; the contains check in setChooseChapter keeps each id at most once.
     */
    private List<Long> chooseId = new ArrayList<>();
    private NovelOverviewOperaListener operaListener;

    public NovelDetailChapterAdapter(Context context, NovelOverviewOperaListener operaListener) {
        // Starts with no data; the activity fills rows through update and add.
        super(context, null);
        this.operaListener = operaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelChapterBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, NovelOverviewBean item) {
        viewHolder.setText(R.id.tv_name, item.getName());
        viewHolder.setText(R.id.tv_novel_num, item.getTextNumber() + "字");
        viewHolder.setText(R.id.tv_novel_time, DateUtils.parseChapterTimeFormat(item.getCreateTime()));
        viewHolder.setText(R.id.tv_novel_status, item.getStatusInstructions());
        viewHolder.getTextView(R.id.tv_novel_memory).setVisibility(item.isRecall() ? View.VISIBLE : View.GONE);

        // Only these three status strings set an icon; any other value leaves the image view as it
        // is.
        switch (item.getStatusInstructions()) {
            // 未完成 ： res_novel_status_incomplete
            // 已完成 ： res_novel_status_complete
            // 创作中 ： res_novel_status_completeing
            case "未完成":
                viewHolder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_incomplete);
                break;
            case "创作中":
                viewHolder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_completeing);
                break;
            case "已完成":
                viewHolder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_complete);
                break;
        }

        // Only the last row hides the between-row divider and shows the bottom one.
        viewHolder.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        viewHolder.getView(R.id.view_solid_bottom).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        CheckBox view = (CheckBox) viewHolder.getView(R.id.ly_novel_check);
        view.setVisibility(isManager ? View.VISIBLE : View.GONE);
        // The checked state is recomputed from chooseId on every bind, so a reused row does not
        // keep another chapter's tick. A tap toggles the id directly, and the CheckBox draws its
        // own new state.
        view.setChecked(chooseId.contains(item.getId()));
        view.setOnClickListener(v -> setChooseChapter(item.getId()));

        FrameLayout operaView = (FrameLayout) viewHolder.getView(R.id.ly_opera);
        operaView.setOnClickListener(v -> {
            // A new popup is built on each tap, anchored to the button and destroyed on dismiss.
            new XPopup.Builder(getmContext())
                    .atView(operaView)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NovelOverviewOperaPopup(getmContext(), operaListener, item))
                    .show();
        });
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    /**
     * Removes the id if present, otherwise adds it. Because id is a Long, remove(Object) is the
     * overload called, not remove(int index).
     */
    public void setChooseChapter(Long id) {
        if (chooseId.contains(id)) {
            chooseId.remove(id);
        } else {
            chooseId.add(id);
        }
    }

    /**
     * Returns the live list, so callers that clear or iterate it act on the adapter's own
     * selection.
     */
    public List<Long> getChooseId() {
        return chooseId;
    }
}
