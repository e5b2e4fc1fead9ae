/*
 * Attached popup that offers three fixed actions on one volume. Tapping a row passes the volume
 * given at construction to the matching listener method and then closes the popup.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.widgets.pop.listener.NovelVolumeOperaListener;

/**
 * 对文档的操作
 */
public class NovelVolumeOperaPopup extends AttachPopupView {

    private NovelVolumeOperaListener mOperaListener;
    private NovelOperaAdapter mAdapter;
    private NovelVolumeBean volumeBean;

    public NovelVolumeOperaPopup(Context context, NovelVolumeOperaListener mOperaListener, NovelVolumeBean volumeBean) {
        super(context);
        this.mOperaListener = mOperaListener;
        this.volumeBean = volumeBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_novel_overview_opera_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);

        mAdapter = new NovelOperaAdapter(getContext());
        // The row order from LocalVo.getNovelVolumeOperaData must match the positions in the
        // switch below.
        mAdapter.update(LocalVo.getNovelVolumeOperaData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOperaListener != null) {
                // Position 0 is overview, 1 is clear and 2 is delete. Any other position fires
                // nothing but still dismisses. With a null listener, taps are ignored and the
                // popup stays open.
                switch (position) {
                    case 0:
                        mOperaListener.onOverviewClick(volumeBean);
                        break;
                    case 1:
                        mOperaListener.onClearClick(volumeBean);
                        break;
                    case 2:
                        mOperaListener.onDeleteClick(volumeBean);
                        break;
                }
                dismiss();
            }
        });

    }

}
