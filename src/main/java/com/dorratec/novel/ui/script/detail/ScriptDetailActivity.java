/*
 * Shows one script's detail screen: header info from loadDetail, a chapter list loaded through the
 * presenter into ScriptDetailChapterAdapter, and buttons that open the info, search, outline,
 * download, cover and creation screens. The activity forwards user actions to
 * ScriptDetailPresenter and gets results back through the ScriptDetailContract.View callbacks,
 * which update the header, the list and the selection state. mScript starts as the bean passed in
 * the intent and is replaced by each loadDetailSuccess, so click handlers read the latest copy
 * when tapped. Every onResume refreshes the free-use count, the chapter list and the detail; the
 * delete actions either reload that data or close the screen.
 */
package com.dorratec.novel.ui.script.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityNovelDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.script.content.ScriptContentActivity;
import com.dorratec.novel.ui.script.content.write.ScriptContentWriteActivity;
import com.dorratec.novel.ui.script.info.ScriptInfoActivity;
import com.dorratec.novel.ui.script.outline.detail.ScriptOutlineDetailActivity;
import com.dorratec.novel.ui.script.search.ScriptSearchActivity;
import com.dorratec.novel.ui.script.zhanggang.ScriptZhangGangActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DownloadManagerUtil;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelOverviewOperaListener;

import java.util.List;

public class ScriptDetailActivity extends BaseActivity<ScriptDetailPresenter> implements ScriptDetailContract.View {

    private ActivityNovelDetailBinding ui;
    private ScriptDetailChapterAdapter mAdapter;
    private ScriptBean mScript;
    /**
     * Current list order; lyOrder toggles it, loadChaptersList receives it, and onDeleteClick uses
     * it to map a row index back to chapter order.
     */
    private boolean isDesc = false;
    /**
     * Data index of the chapter the locate button scrolls to, recomputed in loadChaptersList; it
     * keeps its previous value when no row matches.
     */
    private int novelIndex = 0;
    /**
     * Free-use count from UserWriteCountUtils, refreshed on every resume and checked before AI
     * creation opens; it stays 0 until the first load succeeds.
     */
    private int count;
    /**
     * Index, in chapter order, of the chapter whose batch delete was last requested; 0 means the first chapter was
     * chosen, so everything goes and the screen closes.
     */
    private int deleteIndex = -1;

    @Override
    public ScriptDetailPresenter getPresenter() {
        return new ScriptDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvTitle.setText("作品详情");
        ActivityUtility.hideSysStatusColor(this);
        // 返回
        ui.imgBack.setOnClickListener(v -> finish());
        // 作品信息
        ui.imgInfo.setOnClickListener(v -> {
            Params params = new Params("param_bean", mScript.getId());
            ActivityUtility.switchTo(mContext, ScriptInfoActivity.class,params);
        });
        // 搜索
        ui.imgSearch.setOnClickListener(v -> {
            Params params = new Params("param_bean", mScript);
            ActivityUtility.switchTo(mContext, ScriptSearchActivity.class,params);
        });
        // 定位当前章节
        ui.lyNewOverflow.setOnClickListener(v->{
            // The +1 skips the list's leading refresh header, which is also why item clicks
            // subtract one; e.g. with 3 rows and novelIndex 2 the check 3 > 3 fails, so it scrolls
            // to adapter position 3, the last chapter.
            if(!(mAdapter.getDataSet().isEmpty() || this.novelIndex + 1 > mAdapter.getDataSet().size())){
                ((LinearLayoutManager) (ui.list.xrvList.getLayoutManager())).scrollToPositionWithOffset(this.novelIndex + 1, 0);
            }
        });
        // 正序倒序
        ui.lyOrder.setOnClickListener(v -> {
            isDesc = !isDesc;
            ui.tvOrderName.setText(isDesc ? "倒序" : "正序");
            GlideUtils.loadLocalImage(mContext,isDesc ? R.mipmap.icon_novel_list_order_desc : R.mipmap.icon_novel_list_order_asc,ui.imgOrder);
            // The new order only takes effect through this refresh, because onRefresh passes
            // isDesc to the presenter.
            ui.list.xrvList.refresh();
        });
        // 章纲
        ui.tvOutline.setOnClickListener(v -> {
            Params params = new Params("param_bean", mScript);
            ActivityUtility.switchTo(mContext, ScriptOutlineDetailActivity.class,params);
        });
        // 下载
        ui.tvDown.setOnClickListener(v -> {
            // Builds the download address from the script id and the login token stored under
            // "system_user_login_token", both sent as query parameters.
            String downUrl = HttpApi.BASE_URL + HttpApi.LOAD_FILE_DOWNLOAD + "?scriptId="+mScript.getId()+"&token="+CommonUtils.getString("system_user_login_token");
            DownloadManagerUtil.startDown((Activity) mContext,downUrl,mScript.getName(),mScript.getImg());
        });
        // 封面
        ui.imgNovelPic.setOnClickListener(v->{
            Params params = new Params("param_bean",mScript.getId());
            params.put("param_int",1);
            params.put("image",mScript.getImg());
            ActivityUtility.switchTo(mContext, NovelSetCoverActivity.class,params,273);
        });
        // 删除管理
        ui.lyDeleteView.setOnClickListener(v -> {
            // Toggles between normal mode and chapter-selection mode.
            setDeleteViewStatus(!mAdapter.isManager());
        });
        // 删除提交
        ui.imgDeleteSubmit.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, "删除后不可恢复,确认要删除所选的章节吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Joins the chosen ids with commas, e.g. [12, 15] becomes "12,15", and sends
                    // them as the single "ids" parameter; deleteSuccess then refreshes the list
                    // and leaves selection mode.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < mAdapter.getChooseId().size(); i++) {
                        stringBuilder.append(mAdapter.getChooseId().get(i));
                        if (i < mAdapter.getChooseId().size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    HttpParams params = new HttpParams();
                    params.put("ids", stringBuilder.toString());
                    mPresenter.delete(mContext, params);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        // 创建智能内容
        ui.imgCreateAi.setOnClickListener(v->{
            // freeCount decides from the last loaded count whether the AI outline screen may open.
            if(UserWriteCountUtils.freeCount(mContext,count)){
                Params params = new Params("param_bean", mScript);
                ActivityUtility.switchTo(mContext, ScriptZhangGangActivity.class,params);
            }
        });
        // 手动创作正文
        ui.imgCreateWylg.setOnClickListener(v->{
            Params params = new Params("param_bean", mScript);
            ActivityUtility.switchTo(mContext, ScriptContentWriteActivity.class,params);
        });

        // 续写章纲
        ui.imgContentXuxie.setOnClickListener(v->{
            Params params = new Params("param_edit", true);
            params.put("param_bean",mScript);
            ActivityUtility.switchTo(mContext, ScriptOutlineDetailActivity.class,params);
        });

        // This bean supplies the id for every request until loadDetailSuccess replaces it.
        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");

        mAdapter = new ScriptDetailChapterAdapter(mContext, new NovelOverviewOperaListener() {
            @Override
            public void onOverviewClick(NovelOverviewBean novelOverview) {
                // A chapter without outline text cannot open the outline screen, so only a toast
                // is shown.
                if(TextUtils.isEmpty(novelOverview.getOverview())){
                    showError("该章节没有章纲");
                }else{
                    Params params = new Params("param_bean", mScript);
                    params.put("mOverview",novelOverview);
                    ActivityUtility.switchTo(mContext, ScriptZhangGangActivity.class,params);
                }
            }

            @Override
            public void onDeleteClick(NovelOverviewBean novelOverview) {
                int position = mAdapter.getDataSet().indexOf(novelOverview);
                if(position!=-1){
                    // Converts the displayed index to chapter order: in descending order with 5
                    // rows, row 1 becomes 5 - 1 - 1 = 3, so the dialog names chapter 4 and
                    // deleteIndex is 3.
                    if(isDesc) position = mAdapter.getDataSet().size() - 1 - position;
                    deleteIndex = position;
                    ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext,
                            "是否需要删除从第"+(position+1)+"章到后面所有的章节，删除后对应的章节和正文都会删除，且无法恢复，"+
                                    "请慎重操作", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // Deletion starts from this chapter's id; deleteOutlineSuccess then
                            // uses deleteIndex to choose between closing and reloading.
                            mPresenter.deleteBatchOutline(mContext,novelOverview.getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                }
            }
        });

        // Tapping the empty view retries; onRefresh makes the list visible again because
        // onShowEmptyView hid it.
        ui.list.emptyList.setOnEmptyViewClickListener(() -> ui.list.xrvList.refresh());

        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ui.list.xrvList.setVisibility(View.VISIBLE);
                // Each load replaces the whole list, so onLoadMore does nothing and every result
                // calls setNoMore(true).
                mPresenter.loadChaptersList(mContext, mScript.getId(), isDesc);
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            // Positions include the header row, hence position - 1 for the data item; in selection
            // mode a tap toggles that chapter's id and redraws only that row.
            if (mAdapter.isManager()) {
                mAdapter.setChooseChapter(mAdapter.getItem(position - 1).getId());
                mAdapter.postChange(position);
            } else {
                NovelOverviewBean overview = mAdapter.getItem(position-1);
                // Unwritten chapters have no content to open; the others fetch content by chapter
                // number, and loadContentInfoSuccess opens ScriptContentActivity.
                if(overview.getStatusInstructions().equals("未完成")){
                    showError("该章节尚未创作，如需创作请点击新增章节");
                }else{
                    mPresenter.loadContentInfo(mContext,mScript.getId(),overview.getNumber());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a creation screen updates the count, the chapter
        // list and the header; a failed count load keeps the old value.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int number) {
                count = number;
            }
            @Override
            public void loadCountError(String errMsg) {

            }
        });
        ui.list.xrvList.refresh();
        mPresenter.loadDetail(mContext,mScript.getId());
    }

    /**
     * 设置删除管理状态
     */
    private void setDeleteViewStatus(boolean isManager) {
        // Clears the selection whenever selection mode is currently on, so leaving it, or
        // deleteSuccess calling with false, starts the next selection empty.
        if (mAdapter.isManager()) {
            mAdapter.getChooseId().clear();
        }
        mAdapter.setManager(isManager);
        mAdapter.postChange();
        ui.tvDeleteName.setText(isManager ? "取消" : "删除");
        ui.imgDeleteSubmit.setVisibility(isManager ? View.VISIBLE : View.GONE);
        // In selection mode only the submit button shows and the creation button row is hidden.
        ui.lyOperaBtn.setVisibility(isManager ? View.GONE :View.VISIBLE);
    }

    @Override
    public void onShowEmptyView(String message) {
        // Ends both the refresh and load-more animations, then hides the list and shows the
        // message in the empty view.
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        ui.list.emptyList.setEmptyContent(message);
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void loadDetailSuccess(ScriptBean scriptBean) {
        this.mScript = scriptBean;
        GlideUtils.loadRadiusImageNoWH(mContext,mScript.getImg(),ui.imgNovelPic,20);
        ui.tvNovelName.setText(mScript.getName());
        ui.tvNovelStatus.setText(mScript.getStatusName());
        ui.tvNovelTotalNum.setText(mScript.getTotalNumber()+"字");
        // Status 0 shows the two creation buttons; any other status shows only the
        // continue-outline button.
        ui.imgCreateAi.setVisibility(scriptBean.getStatus()==0? View.VISIBLE : View.GONE);
        ui.imgCreateWylg.setVisibility(scriptBean.getStatus()==0? View.VISIBLE : View.GONE);
        ui.imgContentXuxie.setVisibility(scriptBean.getStatus()==0? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadChaptersList(List<NovelOverviewBean> dataList) {
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        // Clearing before updating leaves the adapter holding exactly the new data.
        mAdapter.clear();
        mAdapter.update(dataList);
        mAdapter.postChange();
        // Picks the row to locate: ascending order keeps the last finished chapter, descending
        // keeps the last unfinished one; e.g. ascending [已完成, 已完成, 未完成] gives 1, and descending
        // [未完成, 已完成, 已完成] gives 0.
        for (int i = 0; i < dataList.size(); i++) {
            NovelOverviewBean novelOverview = dataList.get(i);
            if (isDesc) {
                if (novelOverview.getStatusInstructions().equals("未完成")){
                    novelIndex = i;
                }
            }else{
                if(!novelOverview.getStatusInstructions().equals("未完成")){
                    novelIndex = i;
                }
            }
        }
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void deleteSuccess() {
        ui.list.xrvList.refresh();
        setDeleteViewStatus(false);
        showError("章节删除成功");
    }

    @Override
    public void loadContentInfoSuccess(NovelOverviewBean novelOverview) {
        Params params = new Params("param_bean", mScript);
        params.put("mOverview",novelOverview);
        ActivityUtility.switchTo(mContext, ScriptContentActivity.class,params);
    }

    @Override
    public void deleteOutlineSuccess() {
        showError("章节删除成功");
        if(deleteIndex == 0){
            finish();
        }else{
            // The list and header reload so the chapter rows and the total word count reflect the
            // deletion.
            ui.list.xrvList.refresh();
            mPresenter.loadDetail(mContext,mScript.getId());
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
