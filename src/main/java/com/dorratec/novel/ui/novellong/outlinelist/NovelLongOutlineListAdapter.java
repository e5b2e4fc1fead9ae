/*
 * Binds each chapter of a volume to a row: its title, word count, last update time, a recall
 * marker, a status label with an icon, and a divider that changes on the last row. In manager mode
 * each row shows a checkbox backed by chooseId, whose ids are toggled by setChooseChapter and read
 * through getChooseId. Each row's operation button opens a NovelLongOutlineOperaPopup anchored to
 * it, which reports back through the listener given to the constructor.
 */
package com.dorratec.novel.ui.novellong.outlinelist;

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
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.databinding.ItemNovelChapterBinding;
import com.dorratec.novel.util.DateUtils;
import com.dorratec.novel.widgets.pop.listener.NovelLongOutlineOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.NovelLongOutlineOperaPopup;

import java.util.ArrayList;
import java.util.List;

/**分卷章节列表 Adapter*/
public class NovelLongOutlineListAdapter extends BaseRecyclerAdapter<NovelLongOutlineBean> {

    private NovelLongOutlineOperaListener operaListener;
    private boolean isManager = false;//是否是管理模式
    private List<Long> chooseId = new ArrayList<>();//管理状态下 选择的章节id

    public NovelLongOutlineListAdapter(Context mContext, NovelLongOutlineOperaListener operaListener) {
        super(mContext, null);
        this.operaListener = operaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelChapterBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelLongOutlineBean bean) {
        holder.setText(R.id.tv_name,bean.getTitle());
        holder.setText(R.id.tv_novel_num,bean.getWordCount()+"字");
        holder.setText(R.id.tv_novel_time, DateUtils.parseChapterTimeFormat(bean.getLastUpadate()));
        holder.getTextView(R.id.tv_novel_memory).setVisibility(bean.isRecall()?View.VISIBLE:View.GONE);
        // Only statuses 0, 1 and 2 set the text and icon; any other value leaves whatever the row
        // showed when it was last bound.
        switch (bean.getStatus()){
            case 0:
                holder.setText(R.id.tv_novel_status, "未创作");
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_incomplete);
                break;
            case 1:
                holder.setText(R.id.tv_novel_status, "创作中");
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_completeing);
                break;
            case 2:
                holder.setText(R.id.tv_novel_status, "已完成");
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_complete);
                break;
        }
        // The last row swaps the inner divider for the bottom one; position is compared with
        // getItemCount()-1.
        holder.getView(R.id.view_solid).setVisibility(position==(getItemCount()-1)?View.GONE:View.VISIBLE);
        holder.getView(R.id.view_solid_bottom).setVisibility(position==(getItemCount()-1)?View.VISIBLE:View.GONE);
        CheckBox ly_novel_check = (CheckBox) holder.getView(R.id.ly_novel_check);
        ly_novel_check.setVisibility(isManager?View.VISIBLE:View.GONE);
        // The checked state comes from chooseId rather than from the view, so recycled rows show
        // the state of their own chapter.
        ly_novel_check.setChecked(chooseId.contains(bean.getId()));//是否选中
        ly_novel_check.setOnClickListener(view -> setChooseChapter(bean.getId()));
        FrameLayout ly_opera = (FrameLayout) holder.getView(R.id.ly_opera);
        // A new popup is built on each tap and destroyed on dismiss, so it always carries the bean
        // of the row that was tapped.
        ly_opera.setOnClickListener(view -> new XPopup.Builder(getmContext()).atView(ly_opera)
                .isDestroyOnDismiss(true)
                .asCustom(new NovelLongOutlineOperaPopup(getmContext(),operaListener,bean)).show());
    }

    public boolean isManager() {
        return isManager;
    }

    /**
     * Affects rows only as they are bound again; the adapter is not refreshed here.
     */
    public void setManager(boolean manager) {
        isManager = manager;
    }

    /**
     * chapterId is a Long, so remove takes the object overload and drops the id by value rather
     * than as an index; the toggle means an id is never added twice.
     */
    public void setChooseChapter(Long chapterId){
        if (chooseId.contains(chapterId)){//包含
            chooseId.remove(chapterId);//变为不选择
        }else {
            chooseId.add(chapterId);//不包含则被选择
        }
    }

    /**
     * Returns the live list, so callers see the current selection and can change it.
     */
    public List<Long> getChooseId() {
        return chooseId;
    }
}
