/*
 * Shows a newly created long novel: it reads the id from the intent, loads the details through the
 * presenter and displays the cover. It then offers several actions: set a cover, edit info, write
 * an outline by hand, or generate volumes. Screens opened with request code 273 trigger a reload
 * of the details when they return OK, while code 274 closes this screen. The free writing count is
 * reloaded on every resume and gates volume generation. Actions that need the novel do nothing
 * until the details callback has set mNovel.
 */
package com.dorratec.novel.ui.novellong.createover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.databinding.ActivityNovelLongCreateOverBinding;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.novellong.info.NovelLongInfoActivity;
import com.dorratec.novel.ui.novellong.volume.NovelVolumeActivity;
import com.dorratec.novel.ui.novellong.volume.write.NovelVolumeWriteActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.NovelSeriesFirstNumCenterPopup;
import com.dorratec.novel.widgets.pop.listener.NovelSeriesNumInputListener;

public class NovelLongCreateOverActivity extends BaseActivity<NovelLongCreateOverPresenter> implements NovelLongCreateOverContract.View {

    /**
     * Set only by the details callback, so it stays null until the first response arrives.
     */
    private NovelLongBean mNovel;
    private ActivityNovelLongCreateOverBinding ui;
    /**
     * The remaining free count from the last resume. A value of -1 hides the counter label.
     */
    private int count;

    @Override
    public NovelLongCreateOverPresenter getPresenter() {
        return new NovelLongCreateOverPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongCreateOverBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        ui.title.titleName.setText("创建完成");
        initToolbar(ui.title.commonToolbar);
        // The id comes from the param_bean extra, and -1 marks a missing extra.
        long id = getIntent().getLongExtra("param_bean", -1);

        if(id==-1){
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", () -> finish()));
        }
        mPresenter.getAppNovelFindNovel(mContext,id);

        // Request code 273 makes onActivityResult reload the details, so a new cover appears after
        // the cover screen returns RESULT_OK.
        ui.tvSetCover.setOnClickListener(v->{
            if(mNovel!=null){
                Params params = new Params("param_bean", id);
                params.put("param_int",2);
                params.put("image", mNovel.getCover());
                ActivityUtility.switchTo(mContext, NovelSetCoverActivity.class, params,273);
            }
        });

        // This action needs only the id, so it works before the details load. It also uses code
        // 273 to refresh the details afterwards.
        ui.lyUpdateInfo.setOnClickListener(v->{
            Params params = new Params("param_bean", id);
            ActivityUtility.switchTo(mContext, NovelLongInfoActivity.class, params,273);
        });

        ui.tvWriteOutline.setOnClickListener(v->{
            if(mNovel!=null){
                // Passes the whole bean. Request code 274 makes this screen close when that screen
                // returns OK.
                Params params = new Params("param_bean",mNovel);
                ActivityUtility.switchTo(mContext, NovelVolumeWriteActivity.class, params,274);
            }
        });

        ui.tvGenerateAnOutline.setOnClickListener(v->{
            if(mNovel!=null){
                // With more than five volumes, a popup lets the user pick how many to generate
                // first, or all of them (signalled by -1). With five or fewer, every volume is
                // generated directly. For example, series 3 passes 3, and series 8 with a pick of
                // 2 passes 2.
                if(mNovel.getSeries()>5){
                    ActivityUtility.showDialog(mContext,new NovelSeriesFirstNumCenterPopup(mContext, new NovelSeriesNumInputListener() {
                        @Override
                        public void onConfirm(int num) {
                            switchCreateVolume(num);
                        }

                        @Override
                        public void onCreateAll() {
                            switchCreateVolume(-1);
                        }
                    }));
                }else{
                    switchCreateVolume(mNovel.getSeries());
                }
            }else{
                showError("数据异常，请退出重试~");
            }
        });

    }

    /**
     * 切换生成卷
     * @param volumeNum 卷数量
     */
    private void switchCreateVolume(long volumeNum) {
        // The check uses the count from the last onResume. When it passes, the volume screen opens
        // and this one finishes, so pressing back does not return here.
        if(UserWriteCountUtils.freeCount(mContext,count)){
            Params params = new Params("param_bean",mNovel);
            params.put("param_int", volumeNum);
            ActivityUtility.switchTo(mContext, NovelVolumeActivity.class, params);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the count also refreshes after returning from other screens. A
        // load error leaves the previous count and label unchanged.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                NovelLongCreateOverActivity.this.count =count;
                if(NovelLongCreateOverActivity.this.count==-1){
                    ui.tvFreeCount.setVisibility(View.GONE);
                }else{
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelLongCreateOverActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String error) {
            }
        });
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void getAppNovelFindNovelSuccess(NovelLongBean bean) {
        this.mNovel = bean;
        // The cover is loaded with a radius argument of 30.
        GlideUtils.loadRadiusImage(mContext, mNovel.getCover(), ui.imgPic,30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a child screen changes nothing
        // here.
        if(resultCode==RESULT_OK){
            if(requestCode==273){
                // Uses the id passed in, so it works even before mNovel has loaded.
                mPresenter.getAppNovelFindNovel(mContext,getIntent().getLongExtra("param_bean", -1));
            }else if(requestCode==274){
                finish();
            }
        }
    }
}
