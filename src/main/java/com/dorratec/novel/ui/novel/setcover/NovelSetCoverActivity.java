/*
 * Screen for choosing and saving a cover image for the item whose id arrives in the launching
 * intent. The cover can come from a preset list, a past AI-generated record, or a locally picked
 * photo. Whichever source was picked last drives the large preview, and currentImageUrl always
 * mirrors that preview. Save either uploads the local photo first and then submits the returned
 * URL, or submits currentImageUrl directly. The AI tab streams a prompt into the text box, submits
 * generation requests limited by daily counts refreshed from user info, and manages past records,
 * including deleting them.
 */
package com.dorratec.novel.ui.novel.setcover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.bean.NovelCoverBean;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.databinding.ActivityNovelSetCoverBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NovelSetCoverActivity extends BaseActivity<NovelSetCoverPresenter> implements NovelSetCoverContract.View {

    /**
     * Intent value that selects the target kind: 0 and 2 both use "novelId" for AI prompt writing,
     * 1 uses "scriptId", and 2 alone uses the id/image map when saving the cover.
     */
    private int type;
    /**
     * Id of the item being edited; -1 when the intent carries none.
     */
    private long targetId;
    private ActivityNovelSetCoverBinding ui;
    private NovelCoverAdapter mAdapter;
    /**
     * URL or local path currently shown in the preview; Save submits it when no local photo is
     * pending, and back-press compares it with oldImageUrl.
     */
    private String currentImageUrl;
    private String oldImageUrl;
    /**
     * Non-null only while a freshly picked local photo is the selection; choosing a preset or AI
     * record clears it, so Save then skips the upload.
     */
    private LocalMedia localMedia;
    private NovelAICoverAdapter mAiAdapter;
    /**
     * Remaining daily counts for the two AI models, as last reported by loadFreeCount; they stay 0
     * until that request succeeds.
     */
    private int ptIntegral = 0;
    private int zpIntegral = 0;
    /**
     * Position whose deletion is awaiting the server reply; -1 means none is pending.
     */
    private int aiCoverDeletePosition = -1;

    @Override
    public NovelSetCoverPresenter getPresenter() {
        // type is assigned here, and initEventAndData and the submit helpers read it afterwards.
        type = getIntent().getIntExtra("param_int", 0);
        return new NovelSetCoverPresenter(this, type);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelSetCoverBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("设置封面");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("保存");
        ui.title.tvSure.setOnClickListener(v -> {
            // A pending local photo goes through uploadFile, and uploadFileSuccess then calls
            // coverSetSubmit with the returned URL; otherwise the shown URL is submitted directly.
            if (localMedia != null) {
                mPresenter.uploadFile(mContext,localMedia);
            } else {
                coverSetSubmit(currentImageUrl);
            }
        });
        // The original cover is kept so back-press can tell whether anything changed.
        oldImageUrl = getIntent().getStringExtra("image");
        loadImgBig(oldImageUrl);
        targetId = getIntent().getLongExtra("param_bean", -1L);
        mAdapter = new NovelCoverAdapter(mContext);
        // Refreshing from the empty view runs onRefresh, which shows the list again after
        // loadEmpty hid it.
        ui.list.emptyList.setOnEmptyViewClickListener(() -> {
            ui.list.xrvList.refresh();
        });
        ui.list.xrvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.list.xrvList.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ui.list.xrvList.setVisibility(View.VISIBLE);
                mPresenter.queryList(mContext);
            }

            @Override
            public void onLoadMore() {

            }
        });
        ui.list.xrvList.refresh();
        mAdapter.setOnItemClickListener((view, position) -> {
            // The reported click position is one higher than the adapter index, so one is
            // subtracted before selecting.
            mAdapter.setCurrentIndex(position - 1);
            mAdapter.postChange();
            localMedia = null;

            loadImgBig(mAdapter.getCurrentUrl());
        });
        mAiAdapter = new NovelAICoverAdapter(mContext);
        ui.emptyAiRecord.setOnEmptyViewClickListener(() -> mPresenter.queryAiRecord(mContext));
        ui.recyclerAiRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerAiRecord.setAdapter(mAiAdapter);
        mAiAdapter.setOnItemClickListener((view, pos) -> {
            // In delete mode a tap asks for confirmation instead of selecting. The position is
            // stored so deleteAiCoverSuccess knows which row to remove.
            if (mAiAdapter.isDelete()){
                ActivityUtility.showDialog(mContext, "确认删除该封面信息?之后你将无法恢复它~", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        aiCoverDeletePosition = pos;
                        mPresenter.deleteAiCover(mContext,mAiAdapter.getItem(aiCoverDeletePosition).getId());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                // Only records with status "SUCCEEDED" can become the cover; any other status just
                // shows a toast.
                if (mAiAdapter.getItem(pos).getStatus().equals("SUCCEEDED")){
                    mAiAdapter.setCurrentIndex(pos);
                    mAiAdapter.postChange();
                    this.localMedia = null;
                    loadImgBig(mAiAdapter.getCurrentUrl());
                } else {
                    showError("请选择已生成完成的封面~");
                }
            }
        });
        ui.imgPic.setOnClickListener(v -> {
            LocalMedia detailMedia = new LocalMedia();
            // Previews the pending local photo if there is one; otherwise it wraps the current URL
            // in a new LocalMedia for the viewer.
            if (localMedia != null) {
                detailMedia = localMedia;
            } else {
                detailMedia.setPath(currentImageUrl);
            }
            ActivityUtility.switchToImgDetail(mContext, false, 0, Collections.singletonList(detailMedia));
        });
        ui.tvUpload.setOnClickListener(v -> ActivityUtility.switchToImg((Activity) mContext, 1, new ArrayList<>()));
        ui.tvCoverXt.setOnClickListener(v -> setCoverTab(0));
        ui.tvCoverAi.setOnClickListener(v -> setCoverTab(1));

        ui.tvAiRemark.setBackground(mContext, R.drawable.res_write_input_stroke_bg);
        ui.tvAiRemark.setTvBangXie(true, () -> {
            // Only one streamed AI request may run at a time, tracked by WriteCommonUtils' shared
            // loading flag.
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            switch (type) {
                case 0: case 2:
                    map.put("novelId", targetId);
                    break;
                case 1:
                    map.put("scriptId", targetId);
                    break;
            }
            // The box is cleared first because each streamed chunk in onWriteResult is appended to
            // the existing text, with the cursor moved to the end.
            ui.tvAiRemark.setText("");
            ui.tvAiRemark.setLoading(true);
            WriteCommonUtils.submitQuestion((Activity) mContext, map, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String result) {
                    ui.tvAiRemark.setText(ui.tvAiRemark.getText()+result);
                    ui.tvAiRemark.getContentView().setSelection(ui.tvAiRemark.getText().length());
                }

                @Override
                public void onWriteOver() {
                    ui.tvAiRemark.setLoading(false);
                }
            }, HttpApi.BASE_URL+(type == 2 ? HttpApi.AI_NOVEL_LONG_WRITE_ID+ WriteCommonUtils.WriteType.xsfmms.name() :
                    type == 0 ? HttpApi.AI_NOVEL_WRITE_ID+WriteCommonUtils.WriteType.xsfmms.name() :
                            HttpApi.AI_NOVEL_QUESTION_NEW+WriteCommonUtils.WriteType.djfmms.name()));
        });
        ui.radioModelParent.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_model_pt) {
                ui.tvModelPrompt.setText(getString(R.string.ai_draw_model_pt_prompt));
            } else if (checkedId == R.id.radio_model_zp) {
                ui.tvModelPrompt.setText(getString(R.string.ai_draw_model_zp_prompt));
            }
        });
        ui.lyAiCoverManager.setOnClickListener(v -> {
            // Toggles delete mode for the AI record list and swaps the manage button's icon and
            // label to match.
            if (mAiAdapter.isDelete()){
                mAiAdapter.setDelete(false);
                mAiAdapter.postChange();
                ui.imgAiCoverManager.setVisibility(View.VISIBLE);
                ui.tvAiCoverManager.setText("管理");
            } else {
                mAiAdapter.setDelete(true);
                mAiAdapter.postChange();
                ui.imgAiCoverManager.setVisibility(View.GONE);
                ui.tvAiCoverManager.setText("完成");
            }
        });
        ui.lyAiCoverRefresh.setOnClickListener(v -> mPresenter.queryAiRecord(mContext));
        ui.tvSubmit.setOnClickListener(v -> createAiCover());
        loadFreeCount();
    }

    /**
     * Validates and sends an AI cover request. A non-empty msg blocks submission and is shown as a
     * toast. The VIP dialog and a failed VIP check return without a toast.
     */
    private void createAiCover() {
        if (WriteCommonUtils.isIsLoading()) {
            showError("内容正在生成中..");
            return;
        }
        String msg = "";

        UserInfoBean loginData = CommonUtils.getLoginData(mContext);
        // Checks run in order: empty prompt first, then the daily count of the selected model. If
        // neither radio is checked, msg stays empty and the request is sent with type "hy".
        if (ui.tvAiRemark.isEmpty()) {
            msg = "请输入封面提示词";
        } else {
            if (ui.radioModelPt.isChecked()) {
                // Non-VIP users need a positive pt count; VIP users skip the count check for this
                // model.
                if (!loginData.isVip() && ptIntegral <= 0) {
                    CommonUtils.showVipOpenDialog(mContext,"今天次数已用完，开通会员可无限次使用");
                    return;
                }
                msg = "";
            } else if (ui.radioModelZp.isChecked()) {
                if (!CommonUtils.isVip(mContext)) {
                    return;
                }

                // The zp model first needs CommonUtils.isVip to pass, then a positive zpIntegral.
                if (zpIntegral <= 0) {
                    msg = "今天次数已用完，请切换模型重试";
                } else {
                    msg = "";
                }
            }
        }

        if (TextUtils.isEmpty(msg)) {
            HttpParams params = new HttpParams();
            params.put("id", targetId);
            // Only type 0 maps to "xs"; types 1 and 2 both send "dj".
            params.put("writerType", type == 0 ? "xs" : "dj");
            params.put("size", "768x1344");
            params.put("requirement", ui.tvAiRemark.getText());
            params.put("type", ui.radioModelPt.isChecked() ? "pt" : "hy");
            mPresenter.submitAiCover(mContext,params);
        } else {
            showError(msg);
        }
    }
    
    /**
     * Index 0 shows the preset tab and 1 the AI tab, switching text colour, underline and content
     * together.
     */
    private void setCoverTab(int index) {
        ui.tvCoverXt.setTextColor(ContextCompat.getColor(mContext,
                index == 0 ? R.color.text_cover_sel_color : R.color.text_cover_nor_color));
        ui.tvCoverAi.setTextColor(ContextCompat.getColor(mContext,
                index == 1 ? R.color.text_cover_sel_color : R.color.text_cover_nor_color));

        ui.viewSolidXt.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        ui.viewSolidAi.setVisibility(index == 1 ? View.VISIBLE : View.GONE);

        ui.lyCoverXt.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        ui.lyCoverAi.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            
        // AI records are fetched lazily the first time the AI tab opens with an empty list; later
        // visits reuse the loaded data.
        if (index == 1 && mAiAdapter.getDataSet().isEmpty()) {
            mPresenter.queryAiRecord(mContext);
        }
    }

    /**
     * Every source change goes through here so currentImageUrl stays in step with the preview.
     */
    private void loadImgBig(String url) {
        currentImageUrl = url;
        GlideUtils.loadRadiusImage(mContext, currentImageUrl, ui.imgPic, 30);
    }

    private void coverSetSubmit(String img) {
        // Type 2 sends a map with "id" and "image"; the other types send HttpParams keyed
        // "novelId" (type 0) or "scriptId", plus "img", to the other presenter overload.
        if (type == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", targetId);
            map.put("image", img);
            mPresenter.setCoverSubmit(mContext,map);
        } else {
            HttpParams params = new HttpParams();
            params.put(type == 0 ? "novelId" : "scriptId", targetId);
            params.put("img", img);
            mPresenter.setCoverSubmit(mContext,params);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void queryListSuccess(List<NovelCoverBean> data) {
        // Both loading indicators are stopped, since this reply can end either a refresh or a
        // load-more.
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.GONE);
        mAdapter.update(data);
        mAdapter.postChange();
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String msg) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();

        // Hides the list and shows the message in the empty view; tapping that view triggers a
        // refresh, which restores the list.
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.emptyList.setEmptyContent(msg);
        ui.list.xrvList.setVisibility(View.GONE);
    }

    @Override
    public void queryAiRecordSuccess(List<CoverAiRecordBean> data) {
        ui.emptyAiRecord.setVisibility(View.GONE);
        ui.recyclerAiRecord.setVisibility(View.VISIBLE);
        mAiAdapter.update(data);
        mAiAdapter.postChange();
    }

    @Override
    public void queryAiRecordError(String errMsg) {
        mAiAdapter.clear();
        mAiAdapter.postChange();

        ui.emptyAiRecord.setVisibility(View.VISIBLE);
        ui.emptyAiRecord.setEmptyContent(errMsg);
        ui.recyclerAiRecord.setVisibility(View.GONE);
    }

    @Override
    public void submitAiCoverSuccess() {
        // Generation runs in the background, so records are reloaded now and once more later to
        // pick up the result.
        startAutoRefresh();
        ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext, "AI封面正在后台生成中,稍后可以在下方列表处查看", null));
    }

    private void startAutoRefresh() {
        mPresenter.queryAiRecord(mContext);
        // A single delayed pass after 15000 ms also refreshes the remaining counts; it does not
        // repeat.
        new Handler().postDelayed(() -> {
            loadFreeCount();
            mPresenter.queryAiRecord(mContext);
        }, 15000);
    }

    @Override
    public void deleteAiCoverSuccess() {
        // The row is removed only when a deletion is pending; the toast is shown either way.
        if (aiCoverDeletePosition != -1){
            mAiAdapter.remove(aiCoverDeletePosition);
            mAiAdapter.postChange();
        }
        showError("操作成功");
        // If the deleted row was the selected one, the preview is reloaded from whatever URL the
        // adapter now reports as current.
        if (mAiAdapter.getCurrentIndex() == aiCoverDeletePosition) {
            loadImgBig(mAiAdapter.getCurrentUrl());
        }
        aiCoverDeletePosition = -1;
    }

    @Override
    public void setCoverSubmitSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private void loadFreeCount() {
        // Fetches user info, stores it as the login data, and shows the remaining counts. Non-VIP
        // pt users see their number, while VIP users see the unlimited label.
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USER_INFO, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoBean data = new Gson().fromJson(result, UserInfoBean.class);
                CommonUtils.setLoginData(mContext, data);
                ptIntegral = data.getImgFrequency();
                zpIntegral = data.getVipImgFrequency();
                ui.tvModelPt.setText("(" + (data.isVip() ? "无限" : ptIntegral) + "次)");
                ui.tvModelZp.setText("(" + zpIntegral + "次)");
            }

            @Override
            public void onFailed(String result) {
                // On failure the last known counts are shown again; before any success they are
                // both 0.
                ui.tvModelPt.setText("(" + ptIntegral + "次)");
                ui.tvModelZp.setText("(" + zpIntegral + "次)");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(CoverAiRecordBean event) {
        loadFreeCount();
        mPresenter.queryAiRecord(mContext);
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when nothing is selected or the selection still equals the original
        // cover. A picked local photo always differs, because its path replaces currentImageUrl.
        if (TextUtils.isEmpty(currentImageUrl) || currentImageUrl.equals(oldImageUrl)) {
            super.onBackPressed();
            return;
        }
        ActivityUtility.showDialog(mContext, "封面未保存，关闭页面后操作记录将会消失，确认要离开?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void uploadFileSuccess(String imageUrl) {
        // Second step of saving a local photo: the uploaded URL is submitted as the cover.
        coverSetSubmit(imageUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 188:
                // For request code 188, only the first selected item is used. Its path becomes the
                // preview, and the preset highlight is cleared by setting the index to -1.
                localMedia = PictureSelector.obtainSelectorList(data).get(0);
                loadImgBig(localMedia.getAvailablePath());
                mAdapter.setCurrentIndex(-1);
                mAdapter.postChange();
                break;
        }
    }
}
