/*
 * Shows the user's saved recommended works as a two-column card grid and lets them open or remove
 * one. The inherited list machinery pulls the layout and the list container from this activity,
 * then pages data through RecommendCollectPresenter into RecommendCollectAdapter. A tap opens the
 * detail screen for a result, and a long press confirms a removal before asking the presenter to
 * delete it. When the detail flow comes back with an OK result, this screen closes with OK as
 * well.
 */
package com.dorratec.novel.ui.recommend.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.recommend.detail.RecommendDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class RecommendCollectActivity extends BaseListActivity<RecommendBean> {

    /**
     * Assigned in getLayout; getListLayout reads ui.recycler, so the base class must call
     * getLayout first or that read fails on null.
     */
    private ActivityShareListBinding ui;
    private RecommendCollectAdapter mAdapter;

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
    public BaseListPresenter<RecommendBean> getPresenter() {
        return new RecommendCollectPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.title.titleName.setText("热门题材推荐");
        initToolbar(ui.title.commonToolbar);

        mAdapter = new RecommendCollectAdapter(mContext);
        initList(mAdapter);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The decoration's column count of 2 matches the GridLayoutManager's span count, so the
        // 8dp gaps line up with the columns.
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2,
                ActivityUtility.dip2px(mContext, 8), true));

        mAdapter.setOnItemClickListener((view, pos) -> {
            // The listener's position is one past the adapter index, so the first card arrives as
            // pos 1 and reads item 0.
            Params params = new Params("param_bean", mAdapter.getItem(pos - 1));
            ActivityUtility.switchTo(mContext, RecommendDetailActivity.class, params, 278);
        });

        mAdapter.setOnItemLongClickListener((view, pos) -> ActivityUtility.showDeleteDialog(mContext, "确认从我的收藏删除该作品吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The adapter index is kept in the inherited field before the request goes out,
                // and the same index supplies the uid that is sent.
                deletePosition = pos - 1;
                mPresenter.delete(mContext, String.valueOf(mAdapter.getItem(deletePosition).getUid()));
            }

            @Override
            public void onCancel() {
            }
        }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        // Request 278 is the detail screen; an OK from it means the flow after it finished, so
        // this screen passes OK up and closes too.
        switch (requestCode) {
            case 278:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
}
