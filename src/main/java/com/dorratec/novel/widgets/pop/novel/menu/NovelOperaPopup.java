/*
 * Attached popup of actions on one novel. onCreate builds the menu from getNovelOperaData, passing
 * whether the novel's top value is above zero. Clicks on rows 0 to 5 call onToTop, onOutLine,
 * onCopy, onSetting, onDown and onDelete, each given the novel from the constructor. A handled
 * click then dismisses the popup.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.widgets.pop.listener.NovelOperaListener;

public class NovelOperaPopup extends AttachPopupView {

    private NovelOperaAdapter mAdapter;
    private NovelOperaListener mOperaListener;
    private NovelBean item;

    public NovelOperaPopup(Context context, NovelOperaListener listener, NovelBean item) {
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

        mAdapter = new NovelOperaAdapter(getContext());
        // The item must be non-null by the time onCreate runs. A top of 0 or less passes false,
        // and any positive top passes true.
        mAdapter.update(LocalVo.getNovelOperaData(item.getTop() > 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Dispatch goes by index only, so the flag above can change what a row shows but not which
        // callback it calls.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOperaListener != null) {
                switch (position) {
                    case 0:
                        mOperaListener.onToTop(item);
                        break;
                    case 1:
                        mOperaListener.onOutLine(item);
                        break;
                    case 2:
                        mOperaListener.onCopy(item);
                        break;
                    case 3:
                        mOperaListener.onSetting(item);
                        break;
                    case 4:
                        mOperaListener.onDown(item);
                        break;
                    case 5:
                        mOperaListener.onDelete(item);
                        break;
                }
                dismiss();
            }
        });
    }


}
