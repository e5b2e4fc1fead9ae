/*
 * Binds each download record to a row showing its image, name and time. Tapping the row's
 * operation area opens a popup anchored to that area. The listener given at construction is passed
 * unchanged to every popup, so share, open and delete choices reach whoever built the adapter.
 */
package com.dorratec.novel.ui.downrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.FileDownRecordBean;
import com.dorratec.novel.databinding.ItemDownRecordBinding;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.widgets.pop.listener.DownRecordOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.FileRecordOperaPopup;

import java.util.List;

public class DownRecordAdapter extends BaseRecyclerAdapter<FileDownRecordBean> {

    private DownRecordOperaListener operaListener;

    public DownRecordAdapter(Context context, List<FileDownRecordBean> list, DownRecordOperaListener operaListener) {
        super(context, list);
        this.operaListener = operaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDownRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, FileDownRecordBean bean) {
        // Loads bean.getImg() into iv_image with a radius argument of 20.
        GlideUtils.loadRadiusImageNoWH(getmContext(), bean.getImg(), (ImageView) holder.itemView.findViewById(R.id.iv_image), 20);

        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_time, bean.getTime());

        FrameLayout v = (FrameLayout) holder.getView(R.id.ly_opera);
        // A fresh listener is set each time a row is bound, so a recycled row always opens the
        // popup for its current bean. isDestroyOnDismiss drops the popup once it closes, so every
        // tap builds a new one.
        v.setOnClickListener(view -> {
            new XPopup.Builder(getmContext())
                    .atView(v)
                    .isDestroyOnDismiss(true)
                    .asCustom(new FileRecordOperaPopup(getmContext(), operaListener, bean))
                    .show();
        });
    }
}
