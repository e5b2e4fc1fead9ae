/*
 * Attached popup of actions on novel content, in one of two modes chosen at construction. Script
 * mode fills NovelContentOperaAdapter with the script entries and maps only row 0 to onRunSe. The
 * default mode uses the novel entries and maps rows 0 to 5 to onFangXie, onGaiXie, onKuoXie,
 * onRunSe, onClearAi and onAijh. The isScript flag must be set before onCreate runs, since it
 * picks both the data list and the dispatch table.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.widgets.pop.listener.NovelContentOperaListener;

public class NovelContentOperaPopup extends AttachPopupView {

    private NovelContentOperaAdapter mAdapter;
    private NovelContentOperaListener mOperaListener;
    /**
     * Defaults to false, so the two-argument constructor gives the novel mode.
     */
    private boolean isScript = false;

    public NovelContentOperaPopup(Context context, NovelContentOperaListener listener) {
        super(context);
        this.mOperaListener = listener;
    }

    public NovelContentOperaPopup(Context context, boolean isScript, NovelContentOperaListener listener) {
        super(context);
        this.isScript = isScript;
        this.mOperaListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_novel_content_opera_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler);

        mAdapter = new NovelContentOperaAdapter(getContext(), isScript);
        // Each list chosen here must line up with its matching switch below, because clicks are
        // dispatched by row index.
        if (isScript) {
            mAdapter.update(LocalVo.getScriptContentOperaData());
        } else {
            mAdapter.update(LocalVo.getNovelContentOperaData());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOperaListener != null) {
                if (isScript) {
                    // In script mode, any row other than 0 calls nothing and only dismisses.
                    switch (position) {
                        case 0:
                            mOperaListener.onRunSe();
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            mOperaListener.onFangXie();
                            break;
                        case 1:
                            mOperaListener.onGaiXie();
                            break;
                        case 2:
                            mOperaListener.onKuoXie();
                            break;
                        case 3:
                            mOperaListener.onRunSe();
                            break;
                        case 4:
                            mOperaListener.onClearAi();
                            break;
                        case 5:
                            mOperaListener.onAijh();
                            break;
                    }
                }
                // Dismissal sits inside the listener check, so with no listener the popup stays
                // open after a click.
                dismiss();
            }
        });
    }


}
