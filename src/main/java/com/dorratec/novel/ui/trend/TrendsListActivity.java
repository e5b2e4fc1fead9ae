/*
 * Shows a paged list of trend articles filtered by a category picked from a horizontal tab row. On
 * the first query the presenter finds the tab adapter empty and fetches categories. The result
 * comes back through onSuccess, which fills the tabs, takes the selected category as searchKey and
 * refreshes, and that refresh loads the articles. Tapping a tab changes the selection and
 * refreshes the same way. Tapping an article opens its detail page in a web view, but only when
 * the user is logged in.
 */
package com.dorratec.novel.ui.trend;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.TrendTypeBean;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.databinding.ActivityTrendListBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.main.home.HomeTrendsListAdapter;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;

import java.util.List;

/**
 * AI动态 列表
 */
public class TrendsListActivity extends BaseListActivity<TrendsBean> implements TrendsListPresenter.OnLoadTypeSuccess {

    private HomeTrendsListAdapter mAdapter;
    /**
     * Static so that TrendsListPresenter.queryList can check whether categories are loaded. It is
     * replaced each time initEventAndData runs.
     */
    public static TrendTypeAdapter mTypeAdapter;

    private ActivityTrendListBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityTrendListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }
    @Override
    public BaseListPresenter<TrendsBean> getPresenter() {
        // The activity serves as both the list view and the category-loaded callback.
        return new TrendsListPresenter(this,this);
    }

    @Override
    public void onSuccess(List<TrendTypeBean> datas) {
        // The data must be in the adapter before getCurrentType reads the item at currentIndex.
        // The refresh then queries again, and because the adapter is no longer empty, the
        // presenter loads articles instead of categories.
        mTypeAdapter.update(datas);
        mTypeAdapter.postChange();

        searchKey = mTypeAdapter.getCurrentType();

        ui.recycler.xrvList.refresh();
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.title.titleName.setText("官方动态");
        initToolbar(ui.title.commonToolbar);

        mTypeAdapter  = new TrendTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // A tap stores the new index, rebinds the tabs to move the bold text and indicator, and
        // reloads the list for that tab's category.
        mTypeAdapter.setOnItemClickListener((v, i) -> {
            mTypeAdapter.setCurrentIndex(i);
            mTypeAdapter.postChange();

            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });


        mAdapter = new HomeTrendsListAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((v, i) -> {
            if (CommonUtils.isLogin(mContext)) {
                // The click position is one higher than the adapter index, so tapping position 1
                // reads item 0.
                TrendsBean bean = mAdapter.getItem(i - 1);
                Params params = new Params("system_webview_load_title", bean.getTitle());
                // The detail URL is the base URL, then the detail path, then the article id. The
                // id and VIP flag are also passed to the web view as separate extras.
                params.put("system_webview_load_url",HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + bean.getId());
                params.put("param_bean",bean.getId());
                params.put("system_webview_load_url_is_vip",bean.isVip());
                ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
            }
        });
    }

}
