/*
 * Binds chapter outline search results into rows that show name, word count, creation time and a
 * status label with a matching icon. Each row's checkbox is visible only in manager mode, and
 * clicking it toggles that row's id in chooseId, which callers read through getChooseId. Each
 * row's operation area opens a new popup anchored to it, carrying the row data and the
 * constructor's listener so that popup choices reach the owning screen.
 */
package com.dorratec.novel.ui.novel.search;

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
import com.dorratec.novel.widgets.pop.listener.NovelOutlineSearchOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.NovelOutlineSearchOperaPopup;

import java.util.ArrayList;
import java.util.List;

public class NovelSearchAdapter extends BaseRecyclerAdapter<NovelOverviewBean> {
    /**
     * Only decides checkbox visibility during bind; setManager does not redraw rows by itself.
     */
    private boolean isManager = false;
    private NovelOutlineSearchOperaListener operaListener;
    //选中id列表
    private List<Long> chooseId = new ArrayList<>();

    public NovelSearchAdapter(Context context, NovelOutlineSearchOperaListener operaListener) {
        super(context, null);
        this.operaListener = operaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelChapterBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelOverviewBean data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_novel_num, data.getTextNumber() + "字");

        holder.setText(R.id.tv_novel_time, data.getCreateTime());
        holder.setText(R.id.tv_novel_status, data.getStatusInstructions());
        // Picks the status icon from the exact status text, with each of the three known texts
        // mapped to its own drawable.
        switch (data.getStatusInstructions()) {
            case "未完成" :
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_incomplete);
                break;
            case "创作中" :
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_completeing);
                break;
            case "已完成" :
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_complete);
                break;
        }

        // The last row hides the separator line and shows the bottom line instead; in a list of 5
        // items, only position 4 gets the bottom line.
        holder.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.view_solid_bottom).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

        CheckBox checkBox = (CheckBox) holder.getView(R.id.ly_novel_check);
        checkBox.setVisibility(isManager ? View.VISIBLE : View.GONE);
        // Checked state is read from chooseId, so a recycled row reflects its own item rather than
        // the one it showed before.
        checkBox.setChecked(chooseId.contains(data.getId()));
        checkBox.setOnClickListener(v -> setChooseChapter(data.getId()));

        FrameLayout op = (FrameLayout) holder.getView(R.id.ly_opera);
        // isDestroyOnDismiss(true) lets each dismissed popup be released, since a new one is built
        // on every tap.
        op.setOnClickListener(view -> {
            //展示弹窗
            new XPopup.Builder(getmContext())
                    .atView(op)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NovelOutlineSearchOperaPopup(getmContext(), operaListener, data))
                    .show();
        });
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setChooseChapter(Long id) {
        // Toggles membership; because id is a Long, remove(Object) deletes the matching value
        // rather than treating it as an index.
        if (chooseId.contains(id)) {
            //取消选中该章
            chooseId.remove(id);
        } else {
            chooseId.add(id);
        }
    }

    public List<Long> getChooseId() {
        return chooseId;
    }
}
