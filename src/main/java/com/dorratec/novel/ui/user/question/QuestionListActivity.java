/*
 * Help screen with a horizontal row of category tabs above a vertical list of that category's
 * questions and answers, plus a contact button and a popup entry for logged-in VIP users. On start
 * it asks the presenter for the categories. loadListSuccess fills the tabs and shows the first
 * category's questions, and tapping a tab marks it current and swaps the question list. An empty
 * result, a category without questions or a failed parse all end in loadListError, which clears
 * the tabs and shows the empty view. The contact button opens the address stored under custom_url
 * in a web view and also asks the presenter for the latest address, which loadCustomUrlSuccess
 * stores.
 */
package com.dorratec.novel.ui.user.question;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.QuestionListBean;
import com.dorratec.novel.bean.QuestionTypeBean;
import com.dorratec.novel.databinding.ActivityQuestionListBinding;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.QuestionLxdsCenterPopup;

import java.util.List;

/**
 * @Description: 常见问题页
 **/
public class QuestionListActivity extends BaseActivity<QuestionListPresenter> implements QuestionListContract.View {

    /**
     * Category tabs. Its currentIndex decides which tab is drawn as selected.
     */
    private QuestionTypeAdapter mAdapter;
    private QuestionContentAdapter mContentAdapter;
    private ActivityQuestionListBinding ui;

    @Override
    public QuestionListPresenter getPresenter() {
        return new QuestionListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // ui is assigned only here, so every later use of ui relies on getLayout having run first.
        ui = ActivityQuestionListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.tvTitle.setText("联系客服");
        ui.title.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mAdapter = new QuestionTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, i) -> {
            // The index is set before the refresh so that rebinding restyles the tapped tab, and
            // then that category's questions replace the list.
            mAdapter.setCurrentIndex(i);
            mAdapter.postChange();
            loadQuestionContent(mAdapter.getItem(i).getList());
        });

        mContentAdapter = new QuestionContentAdapter(mContext);
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mContentAdapter);
        ui.emptyList.setOnEmptyViewClickListener(() -> {
            // loadListError always clears the tabs before this view is shown, so in practice a tap
            // here reloads the whole category list.
            if(mAdapter.getDataSet().isEmpty()) {
                mPresenter.loadList(mContext);
            }
        });

        ui.btnCustom.setOnClickListener(view -> {
            // A cached address opens at once, and the request below still runs every time. With
            // nothing cached, loadCustomUrlSuccess opens the fetched address instead, so the first
            // tap still reaches the web page.
            String temp = CommonUtils.getString("custom_url");
            if(!TextUtils.isEmpty(temp)) {
                switchCustom(temp);
            }
            //刷新最新的客服地址
            mPresenter.loadCustomUrl(mContext);
        });
        ui.lySupervisor.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {   //是否登录
                if (CommonUtils.isVip(mContext)) {   //是否是VIP
                    // Users who are logged out or not VIP get no response to this tap.
                    ActivityUtility.showDialog(mContext, new QuestionLxdsCenterPopup(mContext));
                }
            }
        });

        mPresenter.loadList(mContext);
    }


    private void switchCustom(String url) {
        Params params = new Params();
        params.put("system_webview_load_title", "联系客服");
        params.put("system_webview_load_url", url);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadListSuccess(List<QuestionTypeBean> beans) {
        // The presenter calls this only with a non-empty list, so beans.get(0) below always has an
        // element to read.
        ui.emptyList.setVisibility(View.GONE);
        ui.xrvList.setVisibility(View.VISIBLE);
        mAdapter.update(beans);
        mAdapter.postChange();

        loadQuestionContent(beans.get(0).getList());
    }

    /**
     * A category whose question list is null or empty is handled like a failed load: the tabs are
     * cleared too, not just the question list.
     */
    private void loadQuestionContent(List<QuestionListBean> list) {
        // 刷新常见问题列表
        if (list != null && !list.isEmpty()) {
            mContentAdapter.update(list);
            mContentAdapter.postChange();
        } else {
            loadListError("暂无相关数据");
        }
    }

    @Override
    public void loadListError(String msg) {
        // Clearing the tabs is what makes the empty view's click listener reload, since it only
        // reloads when the tab list is empty.
        mAdapter.clear();
        mAdapter.postChange();
        ui.emptyList.setVisibility(View.VISIBLE);
        ui.emptyList.setEmptyContent(msg);
        ui.xrvList.setVisibility(View.GONE);
    }

    @Override
    public void loadCustomUrlSuccess(String url) {
        // If nothing is cached, the fetched address is opened now and stored. If a different
        // address is cached, the button has already opened the old one, so the new one is only
        // stored. An equal address changes nothing.
        String temp = CommonUtils.getString("custom_url");
        if(TextUtils.isEmpty(temp)) {
            switchCustom(url);
            CommonUtils.put("custom_url", url);
        } else if(!temp.equals(url)) {
            //更新url，下次生效
            CommonUtils.put("custom_url", url);
        }
    }

    // VIP用户跳转企业微信的客服
    private void gotoWeChatSupervisor() {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/ca/contact"));
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }

}
