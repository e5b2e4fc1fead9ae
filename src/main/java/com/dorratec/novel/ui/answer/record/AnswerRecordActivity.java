/*
 * Shows the user's list of question-and-answer records and lets them pick or delete one. The base
 * list activity is given three things: the inflated layout, the embedded list view binding and an
 * AnswerRecordPresenter that loads and deletes rows. A tap posts the tapped record on the default
 * EventBus and goes back. A long press asks for confirmation, then calls the presenter's delete
 * with that record's id. Listener positions are one ahead of adapter indices, so both handlers
 * subtract one.
 */
package com.dorratec.novel.ui.answer.record;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.EventBus;

/**
 * ---------------------问答记录------------------------
 */
public class AnswerRecordActivity extends BaseListActivity<AnswerRecordBaseBean> {

    private ActivityShareListBinding ui;
    private AnswerRecordAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // ui is assigned only here, and getListLayout and initEventAndData both dereference it, so
        // this must run before them.
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AnswerRecordBaseBean> getPresenter() {
        return new AnswerRecordPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("问答记录");
        initToolbar(ui.title.commonToolbar);

        //----初始化列表-------------------------------
        mAdapter = new AnswerRecordAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((itemView, pos) -> {
            // The record is posted before leaving, so a subscriber on the previous screen receives
            // it as the user's choice.
            EventBus.getDefault().post(mAdapter.getItem(pos - 1));
            onBackPressed();
        });
        mAdapter.setOnItemLongClickListener((itemView, pos) -> ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "确认删除吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The adapter index is kept in the inherited deletePosition field before the
                // request is sent.
                deletePosition = pos - 1;
                mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId() + "");
            }

            @Override
            public void onCancel() {
            }
        })));
    }

}
