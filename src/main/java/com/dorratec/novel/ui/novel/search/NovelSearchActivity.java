/*
 * Search screen for one novel's chapter outlines. It reads the novel from the intent, hands its id
 * to NovelSearchPresenter, and reloads the shared list whenever the user taps the search button or
 * presses the keyboard search key. Tapping a row asks the presenter for that chapter's text unless
 * its status is 未完成, and the presenter's SearchResult callback then opens the text screen. The
 * adapter's operation listener opens the outline screen instead, but only when the row has outline
 * text.
 */
package com.dorratec.novel.ui.novel.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.databinding.ActivityNovelSearchBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.novel.content.NovelContentActivity;
import com.dorratec.novel.ui.novel.zhanggang.NovelZhangGangActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

public class NovelSearchActivity extends BaseListActivity<NovelOverviewBean> implements NovelSearchPresenter.SearchResult {
    private NovelSearchPresenter mPresenter;
    private ActivityNovelSearchBinding ui;
    private NovelSearchAdapter mAdapter;
    private NovelBean mNovel;

    @Override
    public ViewBinding getLayout() {
        // Assigns ui as a side effect, so getListLayout and initEventAndData depend on this having
        // run first.
        return ui = ActivityNovelSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<NovelOverviewBean> getPresenter() {
        // mNovel is filled here and is later read by both click handlers and by onSuccess when
        // they build Params for the next screen.
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        return mPresenter = new NovelSearchPresenter(this, mNovel.getId(), this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("搜索");
        initToolbar(ui.title.commonToolbar);

        // Listener for the row operation popup: a null or empty outline shows an error instead of
        // opening the outline screen.
        mAdapter = new NovelSearchAdapter(mContext, (data) -> {
            if (TextUtils.isEmpty(data.getOverview())) {
                showError("该章节没有章纲");
            } else {
                Params params = new Params("param_bean", mNovel);
                params.put("mOverview", data);
                ActivityUtility.switchTo(mContext, NovelZhangGangActivity.class, params);
            }
        });

        initList(mAdapter, false);
        loadEmpty("请输入相关内容搜索", 1);
        mAdapter.setOnItemClickListener((view, position) -> {
            // One is subtracted from the reported position to reach the adapter index, so a click
            // reported at position 3 reads item 2.
            NovelOverviewBean data = mAdapter.getItem(position - 1);
            if (data.getStatusInstructions().equals("未完成")) {
                showError("该章节尚未创作");
            } else {
                mPresenter.loadContentInfo(mContext, mNovel.getId(), data.getNumber());
            }
        });

        ui.tvSearch.setOnClickListener(view -> {
            String content = ui.evSearchContent.getText().toString();
            searchSend(content);
        });

        ui.evSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchSend(v.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void searchSend(String content) {
        // Stores the text in the inherited searchKey before refreshing the list; empty text is not
        // rejected here.
        this.searchKey = content;
        ui.recycler.xrvList.refresh();
    }

    @Override
    public void onSuccess(NovelOverviewBean data) {
        //跳转到正文
        Params params = new Params("param_bean", mNovel);
        params.put("mOverview", data);
        ActivityUtility.switchTo(mContext, NovelContentActivity.class, params);
    }
}
