/*
 * Shows a paged list of trend records, and tapping a row opens that record's detail page in a web
 * view. The base list activity loads pages through the presenter from getPresenter and shows rows
 * with the HomeTrendsListAdapter passed to initList. getLayout must run first because
 * getListLayout and initEventAndData both read the binding it stores in ui.
 */
package com.dorratec.novel.ui.main.home.list;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.main.home.HomeTrendsListAdapter;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

public class TrendsListActivity extends BaseListActivity<TrendsBean> {

    private ActivityShareListBinding ui;

    @Override
    public ViewBinding getLayout() {
        return (ui = ActivityShareListBinding.inflate(getLayoutInflater()));
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<TrendsBean> getPresenter() {
        return new TrendsListPresenter(this);
    }


    private HomeTrendsListAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("动态记录");


        initToolbar(ui.title.commonToolbar);

        // mAdapter is assigned inside the initList call so the click listener below reads items
        // from the same adapter the list shows.
        initList(mAdapter = new HomeTrendsListAdapter(mContext));

        mAdapter.setOnItemClickListener((view, position) -> {
            // list positions are offset by one relative to the adapter items
            TrendsBean bean = mAdapter.getItem(position - 1);

            Params mParams = new Params("system_webview_load_title", bean.getTitle());
            // The detail URL is the base URL, the detail path and the item id joined with no
            // separator, so the id forms the end of the path.
            mParams.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + bean.getId());
            mParams.put("param_bean", bean.getId());
            // The web view gets the title, the full URL and the bare id as separate parameters.
            ActivityUtility.switchTo(mContext, WebViewActivity.class, mParams);
        });

    }
}
