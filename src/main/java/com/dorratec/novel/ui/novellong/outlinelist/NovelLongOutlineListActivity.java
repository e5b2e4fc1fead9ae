/*
 * Shows one volume of a long novel: its title, its progress and its chapter list, with buttons
 * that open volume info, the volume outline and the writing screens. Each onResume reloads the
 * free-write count, refreshes the list and reloads the volume detail through
 * NovelLongOutlineListPresenter, which answers through loadDetailSuccess, loadChaptersList or
 * onShowEmptyView. The volume bean arrives in the intent under "param_bean" and is replaced by the
 * loaded detail, so later screens get the fresh copy. Tapping a written chapter first fetches its
 * text and only then opens the content screen.
 */
package com.dorratec.novel.ui.novellong.outlinelist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongOutlineListBinding;
import com.dorratec.novel.ui.novellong.content.NovelLongContentActivity;
import com.dorratec.novel.ui.novellong.content.write.NovelLongContentWriteActivity;
import com.dorratec.novel.ui.novellong.outline.detail.NovelLongOutlineDetailActivity;
import com.dorratec.novel.ui.novellong.volume.Info.NovelVolumeInfoActivity;
import com.dorratec.novel.ui.novellong.zhanggang.NovelLongZhangGangActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;

import java.util.List;

/**长篇 分卷详情*/
public class NovelLongOutlineListActivity extends BaseActivity<NovelLongOutlineListPresenter> implements NovelLongOutlineListContract.View {

    private ActivityNovelLongOutlineListBinding ui;
    private NovelLongOutlineListAdapter mAdapter;
    private NovelVolumeBean mVolumeBean;
    /**
     * Remaining write count from UserWriteCountUtils, filled asynchronously in onResume; it keeps
     * its earlier value (0 at first) until a load succeeds, and also when a load fails.
     */
    private int count;
    /**
     * Set by loadChaptersList to the highest data index whose status is not 0; if no chapter in
     * the list is written, it keeps its previous value.
     */
    private int novelIndex = 0;//最新已创作章节索引

    @Override
    public NovelLongOutlineListPresenter getPresenter() {
        return new NovelLongOutlineListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongOutlineListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvTitle.setText("分卷详情");
        ActivityUtility.hideSysStatusColor(this);
        ui.imgBack.setOnClickListener(view -> finish());
        // novelIndex+1 is the list position of the latest written chapter, because list positions
        // run one ahead of data indexes (see position-1 in the item click handler); for example,
        // novelIndex 3 scrolls data item 3 to the top.
        ui.lyNewOverflow.setOnClickListener(view -> {
             if (mAdapter.getDataSet().isEmpty())return;
             if ((novelIndex+1)>(mAdapter.getDataSet().size()))return;//已到最后一章
             LinearLayoutManager layoutManager = (LinearLayoutManager) ui.list.xrvList.getLayoutManager();
             layoutManager.scrollToPositionWithOffset(novelIndex+1,0);
        });
        ui.tvVolumeInfo.setOnClickListener(view -> {//分卷信息
            Params params = new Params("param_bean", mVolumeBean);
            params.put("param_edit", false);
            ActivityUtility.switchTo(mContext, NovelVolumeInfoActivity.class, params);
        });
        ui.tvOutline.setOnClickListener(view -> {//分卷大纲
            Params params = new Params("param_bean", mVolumeBean);
            ActivityUtility.switchTo(mContext, NovelLongOutlineDetailActivity.class, params);
        });
        ui.imgCreateAi.setOnClickListener(view -> {//AI写正文
            if (UserWriteCountUtils.freeCount(mContext, count)){//跳转vip
                Params params = new Params("param_bean", mVolumeBean);
                ActivityUtility.switchTo(mContext, NovelLongZhangGangActivity.class, params);
            }
        });
        ui.imgCreateWylg.setOnClickListener(view -> {//我有灵感
            Params params = new Params("param_bean", mVolumeBean);
            ActivityUtility.switchTo(mContext, NovelLongContentWriteActivity.class, params);
        });
        ui.imgCreateSczw.setOnClickListener(view -> {});
        // Read after the listeners are set; the lambdas read mVolumeBean only when tapped, so they
        // see this value or a later one from loadDetailSuccess.
        mVolumeBean = (NovelVolumeBean) this.getIntent().getSerializableExtra("param_bean");
        // Chapter menu callback: unwritten chapters (status 0) get a toast, and the others open
        // the outline screen with both the volume and the chapter.
        mAdapter = new NovelLongOutlineListAdapter(mContext, bean -> {//章节操作回调
            if (bean.getStatus()==0){
                showError("该章节尚未创作");
                return;
            }
            Params params = new Params("param_bean", mVolumeBean);
            params.put("mOverview",bean);
            ActivityUtility.switchTo(mContext, NovelLongZhangGangActivity.class, params);
        });
        ui.list.emptyList.setOnEmptyViewClickListener(()->ui.list.xrvList.refresh());
        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {//监听 刷新
            @Override
            public void onRefresh() {
                // Needed because onShowEmptyView hides the list; a refresh started from the empty
                // view makes the list visible again before the reload.
                ui.list.xrvList.setVisibility(View.VISIBLE);
                mPresenter.loadChaptersList(mContext, mVolumeBean.getId());
            }

            @Override
            public void onLoadMore() {}
        });
        //监听点击事件，跳转下一页
        mAdapter.setOnItemClickListener((view, position) -> {
            // Positions from the list are one ahead of the adapter's data, so position-1 is the
            // data index.
            NovelLongOutlineBean bean = mAdapter.getItem(position-1);
            if (bean.getStatus() == 0){
                showError("该章节尚未创作，如需创作请点击AI写正文或手写正文，依次创作");
            }else {
                ((NovelLongOutlineListPresenter)mPresenter).loadContentInfo(mContext,bean.getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so work done in the writing screens shows up in the
        // count, the list and the progress.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int writeCount) {
                count = writeCount;
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
        ui.list.xrvList.refresh();
        mPresenter.loadDetail(mContext, mVolumeBean.getId());
    }

    @Override
    public void loadDetailSuccess(NovelVolumeBean mVolumeBean) {
        // Replacing the field makes every later navigation pass the freshly loaded volume; status
        // 0 leaves the create buttons as they were, status 2 hides both, and any other value shows
        // both.
        this.mVolumeBean = mVolumeBean;
        ui.tvTitle.setText(this.mVolumeBean.getTitle());
        ui.tvNovelNum.setText("进度："+this.mVolumeBean.getWrited()+"/"+this.mVolumeBean.getChapters()+"章");
        if (mVolumeBean.getStatus()!=0) {//状态 未创作时不处理
            ui.imgCreateAi.setVisibility(mVolumeBean.getStatus() == 2 ? View.GONE : View.VISIBLE);//是否创作完成
            ui.imgCreateWylg.setVisibility(mVolumeBean.getStatus() == 2 ? View.GONE : View.VISIBLE);//是否创作完成
        }
    }

    @Override
    public void loadChaptersList(List<NovelLongOutlineBean> data) {
        // Clears a previous empty state before showing data.
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.update(data);
        mAdapter.postChange();
        //查询当前最新已创作章节的index
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus()!=0){
                this.novelIndex = i;//更新最新已创作章节索引
            }
        }
        // All chapters come in one response and onLoadMore does nothing, so paging is switched off
        // after each load.
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void onShowEmptyView(String msg) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();//刷新adapter
        ui.list.emptyList.setEmptyContent(msg);
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
    }

    @Override
    public void loadContentInfoSuccess(NovelLongOutlineBean bean) {
        Params params = new Params("param_bean", mVolumeBean);
        params.put("mOverview",bean);
        ActivityUtility.switchTo(mContext, NovelLongContentActivity.class, params);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

}
