/*
 * Shows the outline of one volume, passed in as a NovelVolumeBean under param_bean, and lets the
 * user copy it, edit single entries or open a revision popup. On start the presenter fetches the
 * entries by the volume id. Success fills the adapter in edit mode and shows an approximate
 * character count; an empty or failed reply shows the empty view instead. A result for request 273
 * replaces one edited entry in place, and a result for 274 replaces the whole list and reveals the
 * save button. That button's visibility also serves as the unsaved-changes flag: submit posts the
 * list and hides it, and back asks for confirmation while it is visible.
 */
package com.dorratec.novel.ui.novellong.outline.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongOutlineDetailBinding;
import com.dorratec.novel.ui.novellong.outline.NovelLongOutlineRowAdapter;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.NovelOutlineXiuZhengBottomPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NovelLongOutlineDetailActivity extends BaseActivity<NovelLongOutlineDetailPresenter> implements NovelLongOutlineDetailContract.View {

    private ActivityNovelLongOutlineDetailBinding ui;
    private NovelLongOutlineRowAdapter mAdapter;
    private NovelVolumeBean mVolumeBean;

    private List<NovelLongOutlineBean> outlineBeans;
    private NovelOutlineXiuZhengBottomPopup novelOutlineXiuZhengBottomPopup;

    @Override
    public NovelLongOutlineDetailPresenter getPresenter() {
        return new NovelLongOutlineDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongOutlineDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("大纲");
        initToolbar(ui.title.commonToolbar);

        ui.title.tvSure.setText("保存");
        // Save stays hidden until a request 274 result delivers a new list.
        ui.title.tvSure.setVisibility(View.GONE);

        ui.title.tvSure.setOnClickListener(v->submit());

        mVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");

        ui.lyContent.tvCopy.setOnClickListener(v->{
            // Copying is refused while the WriteCommonUtils loading flag is set; onDestroy clears
            // that flag.
            if (WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
                return;
            }
            CommonUtils.copyTextToClipboard(mContext,mAdapter.getOutlineData());
            showError("内容已复制到粘贴板");
        });

        ui.tvXiuZheng.setOnClickListener(v->{
            // The popup gets the novel id, the outline as plain text, the entries as JSON and the
            // volume's series number. It is kept in a field so a 274 result can dismiss it.
            novelOutlineXiuZhengBottomPopup = new NovelOutlineXiuZhengBottomPopup(mContext,
                    mVolumeBean.getNovelId(),
                    mAdapter.getOutlineData(),
                    new Gson().toJson(mAdapter.getDataSet()),
                    mVolumeBean.getSeriesNum()
            );
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(novelOutlineXiuZhengBottomPopup)
                    .show();
        });

        // Built without a listener and with isRemove false, so rows show no delete icon.
        mAdapter = new NovelLongOutlineRowAdapter(mContext,false);
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);

        ui.lyContent.tvContent.setVisibility(View.GONE);
        ui.lyContent.recycler.setVisibility(View.VISIBLE);

        // The volume id is sent as seriesId; the reply arrives in queryOutlineDetailSuccess or
        // onEmpty.
        mPresenter.queryOutlineDetail(mContext,mVolumeBean.getId());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void queryOutlineDetailSuccess(List<NovelLongOutlineBean> list) {
        outlineBeans = list;
        ui.tvEmpty.setVisibility(View.GONE);
        ui.lyContentView.setVisibility(View.VISIBLE);

        // Edit mode shows each row's edit area and lets row taps open the editor.
        mAdapter.setEnable(true);
        mAdapter.update(outlineBeans);
        mAdapter.postChange();

        // The count is the length of getOutlineData, so it includes two newlines per entry: two
        // entries with 10-character titles and 40-character outlines read as 2 × (10+1+40+1) =
        // 104.
        ui.lyContent.tvNum.setText("约 "+mAdapter.getOutlineData().length()+"字");
    }

    @Override
    public void onEmpty(String msg) {
        ui.tvEmpty.setEmptyContent(msg);
        ui.tvEmpty.setVisibility(View.VISIBLE);
        ui.lyContentView.setVisibility(View.GONE);
    }

    /**
     * 修改
     */
    private void submit(){
        Map<String,Object> params = new HashMap<>();
        // The volume id is sent as seriesId and the current rows, including any edits, as
        // chapters.
        params.put("seriesId",mVolumeBean.getId());
        params.put("chapters",mAdapter.getDataSet());
        mPresenter.outlineSubmit(mContext,params);
    }

    @Override
    public void outlineSubmitSuccess() {
        showError("保存成功");
        // Hiding the button marks the outline as saved, so back no longer asks for confirmation.
        ui.title.tvSure.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the list unchanged; only RESULT_OK data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 273){
            int index = data.getIntExtra("param_int",-1);
            NovelLongOutlineBean bean = (NovelLongOutlineBean) data.getSerializableExtra("param_bean");
            // Both extras must be present. The entry at index is removed and the edited bean
            // inserted at the same position, which keeps the order, and only that row is then
            // refreshed.
            if (index!=-1&&bean!=null){
                mAdapter.remove(index);
                mAdapter.getDataSet().add(index,bean);
                mAdapter.postChange(index);
            }

        }else if (requestCode == 274){
            // For this request param_bean holds a JSON array of outline entries rather than a
            // serialized bean.
            String characterIds = data.getStringExtra("param_bean");
            List<NovelLongOutlineBean> list = new Gson().fromJson(characterIds, new TypeToken<List<NovelLongOutlineBean>>() {}.getType());

            mAdapter.setEnable(true);
            mAdapter.update(list);
            mAdapter.postChange();

            // Showing save marks the regenerated list as unsaved.
            ui.title.tvSure.setVisibility(View.VISIBLE);

            if (novelOutlineXiuZhengBottomPopup!=null){
                novelOutlineXiuZhengBottomPopup.dismiss();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // A visible save button means the list has unsaved content; confirming finishes the
        // activity and cancelling keeps it open.
        if (ui.title.tvSure.getVisibility()==View.VISIBLE){
            ActivityUtility.showDialog(mContext,"退出将会丢失本次生成的内容，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loading flag so it does not stay set after this screen is gone.
        WriteCommonUtils.setIsLoading(false);
    }
}
