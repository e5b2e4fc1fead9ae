/*
 * Attached popup menu for one file download record. onCreate fills a list with the down-record
 * menu entries through DownRecordOperaContentAdapter. A click maps the row index to the listener's
 * share, open or delete callback and passes along the record given to the constructor. The record
 * and listener are held from construction until the popup's views are built.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.FileDownRecordBean;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.widgets.pop.listener.DownRecordOperaListener;

public class FileRecordOperaPopup extends AttachPopupView {

    private DownRecordOperaContentAdapter mAdapter;
    private DownRecordOperaListener mOperaListener;
    private FileDownRecordBean item;

    public FileRecordOperaPopup(Context context, DownRecordOperaListener listener, FileDownRecordBean item) {
        super(context);
        this.mOperaListener = listener;
        this.item = item;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_novel_opera_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler);

        mAdapter = new DownRecordOperaContentAdapter(getContext());
        // The row order of this list must match the switch below, because clicks are dispatched by
        // position, not by item content.
        mAdapter.update(LocalVo.getDownRecordOperaData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Any handled click dismisses the popup, and a position outside 0 to 2 only dismisses.
        // With no listener, a click calls nothing and leaves the popup open.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOperaListener != null) {
                switch (position) {
                    case 0:
                        mOperaListener.onShare(item);
                        break;
                    case 1:
                        mOperaListener.onOpen(item);
                        break;
                    case 2:
                        mOperaListener.onDelete(item);
                        break;
                }
                dismiss();
            }
        });
    }


}
