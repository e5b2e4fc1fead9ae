/*
 * Searches the chapters of one script by keyword and opens the chosen chapter. The script comes
 * from the param_bean extra in getPresenter, which gives its id to ScriptSearchPresenter. The
 * search button and the keyboard search key both go through searchSend. Rows offer two paths: the
 * adapter callback opens the chapter outline screen, and a row click opens the chapter content
 * screen.
 */
package com.dorratec.novel.ui.script.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityNovelSearchBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.novel.search.NovelSearchAdapter;
import com.dorratec.novel.ui.script.content.ScriptContentActivity;
import com.dorratec.novel.ui.script.zhanggang.ScriptZhangGangActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

/**
 * 搜索
 */
public class ScriptSearchActivity extends BaseListActivity<NovelOverviewBean> {
    private ActivityNovelSearchBinding ui;
    private NovelSearchAdapter mAdapter;
    private ScriptBean mScript;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<NovelOverviewBean> getPresenter() {
        // Read here rather than in initEventAndData because the presenter needs the script id when
        // it is built.
        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");
        return new ScriptSearchPresenter(this, mScript.getId());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("搜索");
        initToolbar(ui.title.commonToolbar);

        initList(mAdapter = new NovelSearchAdapter(mContext, bean -> {
            // Chapters with an empty overview get a message instead of the chapter outline screen.
            if (TextUtils.isEmpty(bean.getOverview())) {
                showError("该章节没有章纲");
            } else {
                Params params = new Params("param_bean", mScript);
                params.put("mOverview", bean);
                ActivityUtility.switchTo((Context) mContext, ScriptZhangGangActivity.class, params);
            }
        }), false);
        loadEmpty("请输入相关内容搜索", 1);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The adapter index is one below the list position, so position 1 reads item 0.
            NovelOverviewBean item = mAdapter.getItem(position - 1);
            // Chapters whose status text is "未完成" (not finished) stay closed and show a message.
            if (item.getStatusInstructions().equals("未完成")){
                showError("该章节尚未创作");
                return;
            }
            Params params = new Params("param_bean", mScript);
            params.put("mOverview", item);
            ActivityUtility.switchTo((Context) mContext, ScriptContentActivity.class, params);
        });

        ui.tvSearch.setOnClickListener(v ->
                searchSend(ui.evSearchContent.getText().toString()));

        ui.evSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is consumed; other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchSend(v.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * Stores the key in the inherited searchKey field and refreshes the list; an empty key is not
     * rejected.
     */
    private void searchSend(String searchKey) {
        this.searchKey = searchKey;
        ui.recycler.xrvList.refresh();
    }
}
