/*
 * Attached popup that offers five actions on one script. The position of the tapped row picks
 * which listener method receives the script or some of its fields, and then the popup closes.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.widgets.pop.listener.ScriptOperaListener;

/**
 * 对文档的操作
 */
public class ScriptOperaPopup extends AttachPopupView {

    private ScriptOperaListener mOperaListener;
    private NovelOperaAdapter mAdapter;
    private ScriptBean item;

    public ScriptOperaPopup(Context context, ScriptOperaListener mOperaListener, ScriptBean item) {
        super(context);
        this.mOperaListener = mOperaListener;
        this.item = item;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_novel_opera_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);

        mAdapter = new NovelOperaAdapter(getContext());
        // The row order from LocalVo.getScriptOperaData must line up with positions 0 to 4 in the
        // switch below.
        mAdapter.update(LocalVo.getScriptOperaData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOperaListener != null) {
                // Only the outline action gets the whole ScriptBean. Copy, setting and delete get
                // its id, and download also gets its name and image, so item must be non-null for
                // positions 1 to 4. Unmatched positions only dismiss, and a null listener leaves
                // the popup open.
                switch (position) {
                    case 0:
                        mOperaListener.onOutLine(item);
                        break;
                    case 1:
                        mOperaListener.onCopy(item.getId());
                        break;
                    case 2:
                        mOperaListener.onSetting(item.getId());
                        break;
                    case 3:
                        mOperaListener.onDown(item.getId(), item.getName(), item.getImg());
                        break;
                    case 4:
                        mOperaListener.onDelete(item.getId());
                        break;
                }
                dismiss();
            }
        });

    }

}
