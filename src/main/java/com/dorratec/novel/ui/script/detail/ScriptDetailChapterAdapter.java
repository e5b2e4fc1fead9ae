/*
 * Binds one chapter row per NovelOverviewBean: name, word count, time, status text and a status
 * icon chosen by that text. It also holds the selection-mode flag and the list of chosen chapter
 * ids that ScriptDetailActivity reads and clears. Each row's menu opens a popup that reports
 * actions to the listener passed in.
 */
package com.dorratec.novel.ui.script.detail;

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
import com.dorratec.novel.widgets.pop.listener.NovelOverviewOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.NovelOverviewOperaPopup;

import java.util.ArrayList;
import java.util.List;

public class ScriptDetailChapterAdapter extends BaseRecyclerAdapter<NovelOverviewBean> {


    private boolean isManager = false;
    /**
     * getChooseId returns this same list, so the activity's clear() and the checkbox toggles act
     * on one shared set of ids.
     */
    private List<Long> chooseId = new ArrayList<>();
    private NovelOverviewOperaListener operaListener;


    public ScriptDetailChapterAdapter(Context context, NovelOverviewOperaListener operaListener) {
        super(context,null);
        this.operaListener = operaListener;
    }



    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemNovelChapterBinding.inflate(LayoutInflater.from(getmContext()),viewGroup,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelOverviewBean item) {
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_novel_num,item.getTextNumber()+"字");
        holder.setText(R.id.tv_novel_time,item.getCreateTime());
        holder.setText(R.id.tv_novel_status,item.getStatusInstructions());
        // Any other status text leaves the icon untouched, so a reused row keeps the icon it last
        // showed.
        switch (item.getStatusInstructions()){
            case "创作中":
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_completeing);
                break;
            case "已完成":
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_complete);
                break;
            case "未完成":
                holder.getImageView(R.id.img_novel_status).setImageResource(R.drawable.res_novel_status_incomplete);
                break;
        }
        // The last row hides the separator and shows the bottom divider instead.
        holder.getView(R.id.view_solid).setVisibility(position==getItemCount()-1 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.view_solid_bottom).setVisibility(position==getItemCount()-1 ? View.VISIBLE : View.GONE);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.ly_novel_check);
        checkBox.setVisibility(isManager?View.VISIBLE:View.GONE);
        // Checked state is taken from chooseId on every bind, so recycled rows show the right
        // selection.
        checkBox.setChecked(chooseId.contains(item.getId()));
        // A tap on the box toggles the id directly; the activity's row click does the same and
        // also redraws the row.
        checkBox.setOnClickListener(v->{
            setChooseChapter(item.getId());
        });
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.ly_opera);
        frameLayout.setOnClickListener(v->{
            // A new popup is built on each tap and destroyed on dismiss; its actions go to
            // operaListener with this row's bean.
            new XPopup.Builder(getmContext())
                    .atView(frameLayout)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NovelOverviewOperaPopup(getmContext(),operaListener,item)).show();
        });

    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setChooseChapter(Long id){
        if(chooseId.contains(id)){
            // The argument is a Long, so this calls remove(Object) and drops the id itself, not an
            // index; toggling the same id a second time undoes the first.
            chooseId.remove(id);
        }else{
            chooseId.add(id);
        }
    }

    public List<Long> getChooseId() {
        return chooseId;
    }



}
