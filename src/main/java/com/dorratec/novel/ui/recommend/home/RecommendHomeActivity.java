/*
 * Shows the recommendation home screen: a horizontal strip of category tabs above a two-column
 * grid of recommended titles. Switching audience or loading the screen asks the presenter for
 * categories, and onSuccess resets the selection and refreshes the grid. Every refresh or
 * load-more reads the selected category id from the type adapter and the current targetUser to
 * query one page of content. Both the favourites button and a title tap launch another screen with
 * request code 0X116. An OK result for that code closes this screen with OK as well.
 */
package com.dorratec.novel.ui.recommend.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.bean.RecommendTypeBean;
import com.dorratec.novel.databinding.ActivityRecommendHomeBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.recommend.collect.RecommendCollectActivity;
import com.dorratec.novel.ui.recommend.detail.RecommendDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;

import java.util.List;

public class RecommendHomeActivity extends BaseListActivity<RecommendBean> implements RecommendHomePresenter.OnLoadTypeSuccess {
    private ActivityRecommendHomeBinding ui;
    public RecommendHomeTypeAdapter mTypeAdapter;
    private RecommendHomeAdapter mAdapter;
    private RecommendHomePresenter mPresenter;
    /**
     * Starts at 1 to match switchIndex 0, since switchInputType maps index 0 to target 1 and index
     * 1 to target 0.
     */
    private int targetUser = 1; // 目标用户，0男频 1女频
    private int switchIndex = 0; // 切换类别下标

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityRecommendHomeBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<RecommendBean> getPresenter() {
        return mPresenter = new RecommendHomePresenter(this, this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("热门题材推荐");
        initToolbar(ui.title.commonToolbar);

        ui.title.tvSure.setText("我的收藏");
        ui.title.tvSure.setTextColor(ContextCompat.getColor(mContext, R.color.text_color7));
        ui.title.tvSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_handle_stroke_submit_bg));
        // Uses the same request code as the detail launch, so onActivityResult treats an OK result
        // from either screen the same way.
        ui.title.tvSure.setOnClickListener(v -> ActivityUtility.switchTo((Activity) mContext, RecommendCollectActivity.class, 0X116));

        mTypeAdapter = new RecommendHomeTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // Tab taps update the prompt panel, move the highlight, and reload the grid from page one
        // for the new category.
        mTypeAdapter.setOnItemClickListener((v, position) -> {
            RecommendTypeBean typeBean = mTypeAdapter.getItem(position);
            // Position 0 is the "全部" entry that the presenter prepends, which has no description,
            // so the prompt panel is hidden for it.
            ui.lyTypePrompt.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            if(position != 0) {
                ui.tvTypeTitle.setText(typeBean.getCategory());
                ui.tvTypePreview.setText(typeBean.getPreview());
                ui.tvTypeContent.setText(typeBean.getContent());
                // Every newly chosen category opens in the short preview state, even if the
                // previous one was expanded.
                typePrompt(true);
            }
            mTypeAdapter.setCurrentIndex(position);
            // setCurrentIndex only stores the index, so the tabs need this explicit change notice
            // before they repaint the highlight.
            mTypeAdapter.postChange();
            ui.recycler.xrvList.refresh();
        });

        ui.tvVip.setOnClickListener(v -> {
            // The link text contains "全部" only in the collapsed state set by typePrompt(true), so
            // the text itself serves as the expand or collapse flag.
            if(ui.tvVip.getText().toString().contains("全部")) {
                // Only VIP users may expand to the full content; others get the VIP dialog and the
                // panel stays collapsed.
                if(CommonUtils.getLoginData().isVip()) {
                    typePrompt(false);
                } else {
                    CommonUtils.showVipOpenDialog(mContext);
                }
            } else {
                typePrompt(true);
            }
        });

        super.mAdapter = mAdapter = new RecommendHomeAdapter(mContext);
        // If no categories have loaded, for example after the type request failed and showed the
        // empty view, a tap retries the categories, because refreshing content needs a selected
        // category.
        listBinding.emptyList.setOnEmptyViewClickListener(() -> {
            if(mTypeAdapter.getDataSet().isEmpty()) {
                mPresenter.queryTypeList(mContext, targetUser);
            } else {
                listBinding.xrvList.refresh();
            }
        });
        listBinding.xrvList.setAdapter(mAdapter);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 8), true));
        listBinding.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listBinding.xrvList.setVisibility(View.VISIBLE);
                // Always restarts at page 1 for the selected category; getCurrentId returns -1 for
                // the "全部" tab, so no category filter is sent.
                mPresenter.queryContentList(mContext, targetUser, mTypeAdapter.getCurrentId(), 1);
            }

            @Override
            public void onLoadMore() {
                // The next page number is derived from how many items are already shown.
                mPresenter.queryContentList(mContext, targetUser, mTypeAdapter.getCurrentId(), ActivityUtility.calculatePaging(mAdapter.getItemCount()));
            }
        });
        mAdapter.setOnItemClickListener((v, position) -> {
            // The reported click position is reduced by one before the item lookup.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo((Context) mContext, RecommendDetailActivity.class, params, 0X116);
        });
        ui.lyWomen.setOnClickListener(v -> switchInputType(0));
        ui.lyMan.setOnClickListener(v -> switchInputType(1));
        mPresenter.queryTypeList(mContext, targetUser);
    }

    private void typePrompt(boolean isUp) {
        ui.tvVip.setText(Html.fromHtml(isUp ? "<u>VIP查看全部></u>" : "<u>收起></u>"));
        ui.tvTypePreview.setVisibility(isUp ? View.VISIBLE : View.GONE);
        ui.tvTypeContent.setVisibility(isUp ? View.GONE : View.VISIBLE);
    }

    private void switchInputType(int index) {
        // Repeated taps on the already selected audience do nothing, which avoids reloading the
        // same categories.
        if(index == switchIndex) return;
        switchIndex = index;
        targetUser = switchIndex == 0 ? 1 : 0;
        ui.tvWomen.setTextColor(ContextCompat.getColor(mContext, index == 0 ? R.color.text_color6 : R.color.colorTitle));
        ui.tvMan.setTextColor(ContextCompat.getColor(mContext, index == 1 ? R.color.text_color6 : R.color.colorTitle));
        ui.viewWomen.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        ui.viewMan.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        // The new category list arrives in onSuccess, which resets the selection to the first tab
        // and refreshes the grid.
        mPresenter.queryTypeList(mContext, targetUser);
    }

    /**
     * 获取类别数据成功
     */
    @Override
    public void onSuccess(List<RecommendTypeBean> listDate) {
        // The index is reset before the new list is installed, so a shorter list cannot leave the
        // selection beyond its end, and the refresh below starts on "全部".
        mTypeAdapter.setCurrentIndex(0);
        mTypeAdapter.update(listDate);
        mTypeAdapter.postChange();
        // The first tab is "全部", which has no prompt, so the panel is hidden to match.
        ui.lyTypePrompt.setVisibility(View.GONE);
        ui.recycler.xrvList.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh reads getCurrentId, which needs an item at currentIndex, so it is skipped
        // until the categories have arrived.
        if(!mTypeAdapter.getDataSet().isEmpty()) ui.recycler.xrvList.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK) return;
        if(requestCode == 0X116) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

}
