/*
 * Attached popup listing the long-outline menu entries through NovelOperaAdapter in the overview
 * popup layout. Clicking row 0 hands the outline item given at construction to onOverviewClick.
 * Any click dismisses the popup when a listener is set, and rows other than 0 only dismiss.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.widgets.pop.listener.NovelLongOutlineOperaListener;

public class NovelLongOutlineOperaPopup extends AttachPopupView {

    private NovelOperaAdapter mAdapter;
    private NovelLongOutlineOperaListener mOperaListener;
    private NovelLongOutlineBean overviewItem;

    public NovelLongOutlineOperaPopup(Context context, NovelLongOutlineOperaListener listener, NovelLongOutlineBean item) {
        super(context);
        this.mOperaListener = listener;
        this.overviewItem = item;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_novel_overview_opera_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler);

        mAdapter = new NovelOperaAdapter(getContext());
        // The entry at index 0 of this list is the one wired to onOverviewClick below.
        mAdapter.update(LocalVo.getNovelLongOverviewOperaData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOperaListener != null) {
                switch (position) {
                    case 0:
                        mOperaListener.onOverviewClick(overviewItem);
                        break;
                }
                // Dismissal sits inside the listener check, so without a listener a click leaves
                // the popup open.
                dismiss();
            }
        });
    }


}
