/*
 * Attached popup of actions on one overview item. onCreate lists the overview entries through
 * NovelOperaAdapter. A click on row 0 or row 1 passes the item from the constructor to
 * onOverviewClick or onDeleteClick, and the popup then dismisses.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.widgets.pop.listener.NovelOverviewOperaListener;

public class NovelOverviewOperaPopup extends AttachPopupView {

    private NovelOperaAdapter mAdapter;
    private NovelOverviewOperaListener mOperaListener;
    private NovelOverviewBean overviewItem;

    public NovelOverviewOperaPopup(Context context, NovelOverviewOperaListener listener, NovelOverviewBean item) {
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
        // The order of this list fixes the mapping: index 0 goes to the overview callback and
        // index 1 to the delete callback.
        mAdapter.update(LocalVo.getNovelOverviewOperaData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // Without a listener, a click neither calls back nor dismisses; any other index
            // dismisses with no callback.
            if (mOperaListener != null) {
                switch (position) {
                    case 0:
                        mOperaListener.onOverviewClick(overviewItem);
                        break;
                    case 1:
                        mOperaListener.onDeleteClick(overviewItem);
                        break;
                }
                dismiss();
            }
        });
    }


}
