/*
 * Binds each volume row with its title, its content, its written/total chapter count and a colored
 * status badge for the three known statuses. Each row's operations button opens an operations
 * popup anchored to it. The popup receives the activity's NovelVolumeOperaListener and that row's
 * bean, and the activity's overview, clear and delete handling acts on the bean passed back.
 */
package com.dorratec.novel.ui.novellong.volumelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ItemNovelLongVolumeListBinding;
import com.dorratec.novel.widgets.pop.listener.NovelVolumeOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.NovelVolumeOperaPopup;

public class NovelVolumeListAdapter extends BaseRecyclerAdapter<NovelVolumeBean> {

    /**
     * Supplied by the activity and shared by every row's popup.
     */
    private NovelVolumeOperaListener operaListener;

    public NovelVolumeListAdapter(Context mContext, NovelVolumeOperaListener listener) {
        super(mContext, null);
        operaListener = listener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelLongVolumeListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NovelVolumeBean bean) {
        holder.setText(R.id.tv_volume_title, bean.getTitle());
        holder.setText(R.id.tv_volume_content, bean.getContent());
        // Example: writed 3 and chapters 10 gives "3/10章".
        holder.setText(R.id.tv_novel_num, bean.getWrited() + "/" + bean.getChapters() + "章");
        // 0 is unstarted, 1 writable and 2 finished; each status sets both the badge background
        // and the tip marker.
        switch (bean.getStatus()) {
            case 0:
                holder.setText(R.id.tv_status, "未创作");
                holder.getTextView(R.id.tv_status).setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_novel_volume_unstart));
                holder.getView(R.id.view_tip).setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_novel_volume_unstart_tip));
                break;
            case 1:
                holder.setText(R.id.tv_status, "可创作");
                holder.getTextView(R.id.tv_status).setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_novel_volume_writing));
                holder.getView(R.id.view_tip).setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_novel_volume_writing_tip));
                break;
            case 2:
                holder.setText(R.id.tv_status, "已完成");
                holder.getTextView(R.id.tv_status).setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_novel_volume_success));
                holder.getView(R.id.view_tip).setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_novel_volume_success_tip));
                break;
        }
        FrameLayout ly = holder.getView(R.id.ly_opera);
        // The listener is set again on every bind, so the popup always gets the bean now bound to
        // this row. A fresh popup is built per tap and destroyed on dismiss.
        ly.setOnClickListener(view -> {
            NovelVolumeOperaPopup operaPopup= new NovelVolumeOperaPopup(getmContext(), operaListener, bean);
            new XPopup.Builder(getmContext()).atView(ly)
                    .isDestroyOnDismiss(true).asCustom(operaPopup).show();
        });
    }
}
