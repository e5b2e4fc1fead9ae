/*
 * Shows the "AI降痕记录" list screen. The base list activity receives the inflated layout, its list
 * view and an AixhListPresenter, and this class sets the title, toolbar, adapter and a vertical
 * layout manager. A tap opens AixhDetailActivity with the tapped record's id. A long press asks
 * for confirmation before the presenter deletes that record by id.
 */
package com.dorratec.novel.ui.aixh.list;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.AixhBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.aixh.detail.AixhDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

/**
 * AI降痕记录
 *
 */
public class AixhListActivity extends BaseListActivity<AixhBean> {

    private ActivityShareListBinding ui;

    private AixhListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // Inflates the layout and keeps the binding in ui, which getListLayout and
        // initEventAndData both read, so this must run before either of them.
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AixhBean> getPresenter() {
        return new AixhListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI降痕记录");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new AixhListAdapter(mContext);
        initList(mAdapter);
        ui.recycler.xrvList.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setOnItemClickListener((view, position) -> {
            // The adapter index is the listener position minus one, so position 1 reads item 0.
            // Only the record's id is passed under "param_bean", not the whole bean.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1).getId());
            ActivityUtility.switchTo(mContext, AixhDetailActivity.class, params);
        });

        mAdapter.setOnItemLongClickListener((view, i) -> {
            ActivityUtility.showDialog(mContext, "确认删除该记录吗？之后你将无法恢复它",
                    new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // Saves the index in deletePosition, a field inherited from the base
                            // class, before the request is sent. The id is joined with "" because
                            // delete takes a String.
                            deletePosition = i - 1;
                            mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId() + "");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        });
    }


}
