/*
 * Bottom sheet listing style options from the caller's list of LocalVo items; tapping an item
 * hands it to the listener and closes the sheet. The adapter is filled before it is attached to
 * the RecyclerView, and the click handler reads items back from the same adapter by position.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.widgets.pop.listener.StyleCommonCheckedListener;

import java.util.List;

/**
 * 文风风格弹框
 */
public class StyleCommonBottomPopup extends BottomPopupView {
    private StyleCommonListAdapter mAdapter;
    private RecyclerView mRecycler;
    private StyleCommonCheckedListener styleCommonCheckedListener;
    private List<LocalVo> mData;

    public StyleCommonBottomPopup(@NonNull Context context, StyleCommonCheckedListener styleCommonCheckedListener, List<LocalVo> mData) {
        super(context);
        this.styleCommonCheckedListener = styleCommonCheckedListener;
        this.mData = mData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_style_common_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new StyleCommonListAdapter(getContext());
        mAdapter.update(mData);
        mRecycler = findViewById(R.id.xrv_list);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnItemClickListener((view, position) -> {
            // The last row is never reported. With 5 items, a tap on position 4 only dismisses,
            // while positions 0 to 3 call onChecked. When the listener is null, every tap just
            // closes the sheet.
            if (styleCommonCheckedListener != null && position != (mAdapter.getItemCount() - 1))
                styleCommonCheckedListener.onChecked(mAdapter.getItem(position));
            dismiss();
        });
    }

}
