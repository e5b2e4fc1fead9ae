/*
 * Lists the saved inspiration records for one recommendation, whose bean arrives in the intent
 * under "param_bean". Tapping a record opens RecommendResultActivity for that record's id with
 * request code 278. A long press asks for confirmation before the presenter deletes the record.
 * When the opened result screen returns RESULT_OK, this screen passes RESULT_OK on to its own
 * caller and closes.
 */
package com.dorratec.novel.ui.recommend.resultrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.InspirationRecordBean;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.recommend.result.RecommendResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class ResultListActivity extends BaseListActivity<InspirationRecordBean> {
    private ActivityShareListBinding ui;
    private ResultListAdapter mAdapter;
    private RecommendBean recommendBean;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        // Depends on getLayout having already inflated ui.
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<InspirationRecordBean> getPresenter() {
        // recommendBean is assigned only here, and initEventAndData reads it. A missing
        // "param_bean" extra therefore fails with a NullPointerException on the next line.
        recommendBean = (RecommendBean) getIntent().getSerializableExtra("param_bean");
        return new ResultListPresenter(this, recommendBean.getUid());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText(recommendBean.getTitle());
        initToolbar(ui.title.commonToolbar);
        mAdapter = new ResultListAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            Params params = new Params("param_bean", recommendBean);
            // Click positions are one ahead of adapter items here, so position 1 reads item 0. The
            // long-press handler applies the same offset.
            params.put("param_int", mAdapter.getItem(position - 1).getId());
            ActivityUtility.switchTo((Context) mContext, RecommendResultActivity.class, params, 278);
        });
        mAdapter.setOnItemLongClickListener((view, pos) -> {
            ActivityUtility.showDialog(mContext, "确认删除该记录吗？之后你将无法恢复它~", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The index is kept in the inherited deletePosition field before the delete
                    // request goes out.
                    deletePosition = pos - 1;
                    mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId() + "");
                }

                @Override
                public void onCancel() {
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only a RESULT_OK from the record screen opened above closes this screen; other request
        // codes or results leave it open.
        if (requestCode == 278) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
