/*
 * Attached popup for an outline search result. NovelOperaAdapter lists the outline search entries,
 * and clicking row 0 sends the overview item from the constructor to onOverviewClick.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.widgets.pop.listener.NovelOutlineSearchOperaListener;

public class NovelOutlineSearchOperaPopup extends AttachPopupView {

    private NovelOperaAdapter mAdapter;
    private NovelOutlineSearchOperaListener mOperaListener;
    private NovelOverviewBean overviewItem;

    public NovelOutlineSearchOperaPopup(Context context, NovelOutlineSearchOperaListener listener, NovelOverviewBean item) {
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
        // Index 0 of this list pairs with the only case in the switch below.
        mAdapter.update(LocalVo.getNovelOutlineSearchOperaData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // Any click dismisses the popup when a listener is set, and rows past 0 dismiss
            // without a callback. With no listener, a click does nothing and the popup stays open.
            if (mOperaListener != null) {
                switch (position) {
                    case 0:
                        mOperaListener.onOverviewClick(overviewItem);
                        break;
                }
                dismiss();
            }
        });
    }


}
