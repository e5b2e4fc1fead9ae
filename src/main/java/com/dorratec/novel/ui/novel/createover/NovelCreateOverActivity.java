/*
 * Shows the screen reached after a novel is created, keyed by the novel id in the param_bean
 * extra. It loads the novel detail through NovelCreateOverPresenter and keeps it in mNovel for the
 * cover and outline buttons. It refreshes the free count on every onResume. The cover and info
 * screens share one request code, and a RESULT_OK return from either reloads the detail. The
 * outline writer uses another code, and its RESULT_OK closes this screen.
 */
package com.dorratec.novel.ui.novel.createover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.databinding.ActivityNovelCreateOverBinding;
import com.dorratec.novel.ui.novel.info.NovelInfoActivity;
import com.dorratec.novel.ui.novel.outline.NovelOutlineActivity;
import com.dorratec.novel.ui.novel.outline.write.NovelOutLineWriteActivity;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

public class NovelCreateOverActivity extends BaseActivity<NovelCreateOverPresenter> implements NovelCreateOverContract.View {

    private ActivityNovelCreateOverBinding ui;

    @Override
    public NovelCreateOverPresenter getPresenter() {
        return new NovelCreateOverPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelCreateOverBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.title.titleName.setText("创建完成");
        initToolbar(ui.title.commonToolbar);
        // -1 is the default when the extra is missing; the popup's action closes the screen.
        long novelId = getIntent().getLongExtra("param_bean", -1);
        if (novelId == -1) {
            ConfirmCenterPopup popup = new ConfirmCenterPopup(mContext, "数据异常，请退出重试", () -> {
                finish();
            });
            ActivityUtility.showDialog(mContext, popup);
        }
        mPresenter.loadDetail(mContext, novelId);

        // Does nothing until loadDetailSuccess has set mNovel; the current image is passed along
        // with the id.
        ui.tvSetCover.setOnClickListener(view -> {
            if (mNovel != null) {
                Params params = new Params("param_bean", novelId);
                params.put("image", mNovel.getImg());
                ActivityUtility.switchTo(mContext, NovelSetCoverActivity.class, params, 0b100010001);
            }
        });

        // Needs only the id, so it works before the detail has loaded.
        ui.lyUpdateInfo.setOnClickListener(view -> {
            Params params = new Params("param_bean", novelId);
            ActivityUtility.switchTo(mContext, NovelInfoActivity.class, params, 0b100010001);
        });


        ui.tvWriteOutline.setOnClickListener(view -> {
            if (mNovel != null) {
                // Passes the whole NovelBean rather than the id; request code 0b100010010 (274)
                // makes a RESULT_OK return finish this screen.
                Params params = new Params("param_bean", mNovel);
                ActivityUtility.switchTo(mContext, NovelOutLineWriteActivity.class, params, 0b100010010);
            }
        });

        ui.tvGenerateAnOutline.setOnClickListener(view -> {
            // count holds the value from the latest onResume load and stays 0 until that load
            // first returns; the outline screen opens only when freeCount returns true for it.
            if (mNovel != null && UserWriteCountUtils.freeCount(mContext, count)) {
                Params params = new Params("param_bean", mNovel);
                params.put("param_string", "switch");
                ActivityUtility.switchTo(mContext, NovelOutlineActivity.class, params);
                // Closing here keeps this screen out of the back stack after the switch.
                finish();
            }
        });
    }

    /**
     * Set by each onResume load; -1 hides the count label.
     */
    private int count;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the count is refreshed after returning from any child screen.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                NovelCreateOverActivity.this.count = count;
                if (NovelCreateOverActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelCreateOverActivity.this.count));
                }
            }

            // On error the previous count and label stay as they are.
            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    @Override
    public void showError(String err) {
        ToastUtils.showShort(err);
    }

    private NovelBean mNovel;

    @Override
    public void loadDetailSuccess(NovelBean bean) {
        // Replaced on each reload, so later clicks use the newest detail; the image is drawn with
        // corner radius 30.
        this.mNovel = bean;
        GlideUtils.loadRadiusImage(mContext, mNovel.getImg(), ui.imgPic, 30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns any result other than RESULT_OK changes nothing.
        if (Activity.RESULT_OK != resultCode) return;
        // 0b100010001 is 273, the code used by both the cover and info screens.
        if (requestCode == 0b100010001) {
            // Uses the id passed in, so this works even if the detail has not loaded yet.
            mPresenter.loadDetail(mContext, getIntent().getLongExtra("param_bean", -1));
        } else if (requestCode == 0b100010010) {
            finish();
        }
    }
}
