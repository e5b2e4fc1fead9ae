/*
 * Lists the user's saved AI writing records of one type in a paged list. The type and title come
 * from the Intent: the type is given to the presenter, which queries and deletes records. A tap
 * opens the detail screen with the record id, and a long press asks for confirmation before
 * deleting.
 */
package com.dorratec.novel.ui.write.list;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.AiWriteWorkBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class AiWriteWorkListActivity extends BaseListActivity<AiWriteWorkBean> {
    private ActivityShareListBinding ui;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AiWriteWorkBean> getPresenter() {
        // Read while the presenter is created, so the "param_bean" extra must be a type string
        // here.
        String type = getIntent().getStringExtra("param_bean");
        return new AiWriteWorkListPresenter(this, type);
    }


    private AiWriteWorkListAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String typeName = getIntent().getStringExtra("title");
        ui.title.titleName.setText(typeName);
        initToolbar(ui.title.commonToolbar);

        mAdapter = new AiWriteWorkListAdapter(mContext);
        initList(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The listener's position is one greater than the item index, so it is reduced by one
            // before the lookup; position 3 opens item 2.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1).getId());
            ActivityUtility.switchTo((Context) mContext, AiWriteWorkDetailActivity.class, params);
        });

        mAdapter.setOnItemLongClickListener((view, position) -> ActivityUtility.showDialog(mContext, "确认删除该记录吗？之后你将无法恢复它~", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The adjusted index of the item being deleted is stored before the request is
                // made.
                deletePosition = position - 1;
                // The id is sent as a string because the delete call takes comma-style id text.
                mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId() + "");
            }

            @Override
            public void onCancel() {
            }
        }));

    }


}
