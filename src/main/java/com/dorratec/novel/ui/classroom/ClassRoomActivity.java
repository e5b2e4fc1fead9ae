/*
 * Lists courses with a top banner, a horizontal row of category tabs and a two-column course grid.
 * On start it asks the presenter for banners and categories. When the categories arrive the grid
 * refreshes, and each refresh loads courses for the selected category's level. Selecting a
 * category, tapping the empty view and pulling down all go through xrvList.refresh(), which fires
 * onRefresh. The presenter reports back through the contract callbacks, which fill the adapters or
 * show the empty view.
 */
package com.dorratec.novel.ui.classroom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.youth.banner.indicator.CircleIndicator;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.bean.ClassRoomTypeBean;
import com.dorratec.novel.bean.NewsBannerBean;
import com.dorratec.novel.databinding.ActivityClassRoomBinding;
import com.dorratec.novel.ui.classroom.detail.ClassRoomDetailActivity;
import com.dorratec.novel.ui.classroom.record.ClassRoomRecordActivity;
import com.dorratec.novel.ui.main.home.BannerImageAdapter;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ClassRoomTrendCenterPopup;

import java.util.List;

public class ClassRoomActivity extends BaseActivity<ClassRoomPresenter> implements ClassRoomContract.View {
    private ActivityClassRoomBinding ui;
    private ClassRoomTypeAdapter mTypeAdapter;
    private ClassRoomAdapter mAdapter;
    private BannerImageAdapter mBannerAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityClassRoomBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ClassRoomPresenter getPresenter() {
        return new ClassRoomPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("导师辅导");
        initToolbar(ui.title.commonToolbar);

        mTypeAdapter = new ClassRoomTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // The selection is stored before refreshing so onRefresh reads the newly chosen category.
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            ui.recycler.xrvList.refresh();
        });

        mAdapter = new ClassRoomAdapter(mContext);
        ui.recycler.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        ui.recycler.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        ui.recycler.xrvList.setAdapter(mAdapter);
        // If categories never loaded, a retry fetches them again, since a list load needs a
        // current category; otherwise only the course list is reloaded.
        ui.recycler.emptyList.setOnEmptyViewClickListener(() -> {
            if (mTypeAdapter.getDataSet().isEmpty()) {
                mPresenter.loadType(mContext);
            } else {
                ui.recycler.xrvList.refresh();
            }
        });

        ui.recycler.xrvList.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // getCurrentType yields a level. The "全部" tab carries -1, which the presenter
                // sends without a level filter.
                mPresenter.loadList(mContext, mTypeAdapter.getCurrentType());
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position is shifted by one for the list's header row, so the first course at
            // position 1 maps to item 0.
            ClassRoomBean bean = mAdapter.getItem(position - 1);
            Params param = new Params("param_bean", Long.valueOf(bean.getId()));
            param.put("param_string", bean.getTitle());
            ActivityUtility.switchTo((Context) mContext, ClassRoomDetailActivity.class, param);
        });

        ui.tvRecord.setOnClickListener(v -> ActivityUtility.switchTo((Context) mContext, ClassRoomRecordActivity.class));

        // Banners and categories load independently; the course list waits until categories
        // succeed.
        mPresenter.loadBanner(mContext);
        mPresenter.loadType(mContext);

        // Shown on each visit while the stored FIRST_OPEN_CLASS_ROOM flag is false. Back press and
        // outside taps do not dismiss it.
        if (!CommonUtils.getBoolean("FIRST_OPEN_CLASS_ROOM", false)) {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new ClassRoomTrendCenterPopup(mContext))
                    .show();
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadListSuccess(List<ClassRoomBean> beans) {
        ui.recycler.xrvList.loadMoreComplete();
        // Both calls are made so whichever indicator started the load, refresh or load-more, is
        // stopped.
        ui.recycler.xrvList.refreshComplete();
        ui.recycler.emptyList.setVisibility(View.GONE);
        mAdapter.update(beans);
        mAdapter.postChange();
        // Marks the list as complete after every load, which stops load-more paging.
        ui.recycler.xrvList.setNoMore(true);
    }

    @Override
    public void loadTypeSuccess(List<ClassRoomTypeBean> beans) {
        mTypeAdapter.update(beans);
        mTypeAdapter.postChange();
        // Refreshing here triggers onRefresh, which loads courses for the current category, index
        // 0 "全部" unless changed.
        ui.recycler.xrvList.refresh();
    }

    @Override
    public void loadEmpty(String message) {
        // The grid is cleared so courses from an earlier category do not remain visible under the
        // empty message. This path also serves category-load failures.
        mAdapter.clear();
        mAdapter.postChange();
        ui.recycler.xrvList.loadMoreComplete();
        ui.recycler.xrvList.refreshComplete();
        ui.recycler.emptyList.setEmptyContent(message);
        ui.recycler.emptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadBannerSuccess(List<NewsBannerBean> beans) {
        // A new banner adapter is built for each successful load.
        mBannerAdapter = new BannerImageAdapter(mContext, beans);
        ui.bannerHomeTop.setAdapter(mBannerAdapter)
                .setIndicator(new CircleIndicator(mContext))
                .addBannerLifecycleObserver(this);
    }
}
