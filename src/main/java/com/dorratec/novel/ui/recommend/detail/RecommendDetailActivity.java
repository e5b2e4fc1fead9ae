/*
 * Shows one recommended work and the actions on it. The bean comes in as an intent extra; its
 * fields fill the header at once, and RecommendDetailPresenter then fetches the full record to
 * supply the introduction. Collect toggling goes through the presenter, and the UI changes only on
 * the success callback. The inspiration-record list and the result screen are both opened with
 * request 278, and an OK from either closes this screen with OK.
 */
package com.dorratec.novel.ui.recommend.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.databinding.ActivityRecommendDetailBinding;
import com.dorratec.novel.ui.recommend.result.RecommendResultActivity;
import com.dorratec.novel.ui.recommend.resultrecord.ResultListActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;

import java.util.Collections;

public class RecommendDetailActivity extends BaseActivity<RecommendDetailPresenter> implements RecommendDetailContract.View {

    private ActivityRecommendDetailBinding ui;
    /**
     * This starts as the intent extra and is replaced by the server copy in loadDetailSuccess;
     * every click lambda reads the field when clicked.
     */
    private RecommendBean recommendBean;

    @Override
    public RecommendDetailPresenter getPresenter() {
        return new RecommendDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityRecommendDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("灵感记录");
        // This is registered before recommendBean is read, which works because the lambda reads
        // the field only when tapped.
        ui.title.tvSure.setOnClickListener(view -> {
            Params params = new Params("param_bean", recommendBean);
            ActivityUtility.switchTo(mContext, ResultListActivity.class, params, 278);
        });

        recommendBean = (RecommendBean) getIntent().getSerializableExtra("param_bean");
        // Without the extra, a dialog offers to finish, and the return skips all remaining setup,
        // including the answer, read and submit buttons.
        if (recommendBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::finish));
            return;
        } else {
            GlideUtils.loadRadiusImageNoWH(mContext, recommendBean.getCover(), ui.imgCover, ActivityUtility.dip2px(mContext, 8));
            ui.tvNovelName.setText(recommendBean.getTitle());
            ui.tvUserInfo.setText(recommendBean.getAuthor() + "  |  " +
                    (recommendBean.getStatus() == 0 ? "连载中" : "已完结") + "  |  ");

            ui.tvTag.setText(recommendBean.getCategorys());
            setCollect(recommendBean.isCollect());
            // The current flag is passed, and the presenter uses it to choose between collecting
            // and cancelling.
            ui.lyCollect.setOnClickListener(view -> mPresenter.updateCollect(mContext, recommendBean.getUid(), recommendBean.isCollect()));

            ui.tvChapter.setText(recommendBean.getChapters() + "章");
            ui.tvWords.setText(UserWriteCountUtils.getCountFormatNum(recommendBean.getWords()));
            ui.tvReads.setText(UserWriteCountUtils.getCountFormatNum(recommendBean.getReads()));

            // The image viewer gets a single item at index 0, with the cover URL used as both its
            // path and its compress path.
            ui.imgCover.setOnClickListener(view -> {
                LocalMedia media = new LocalMedia();
                media.setPath(recommendBean.getCover());
                media.setCompressPath(recommendBean.getCover());
                ActivityUtility.switchToImgDetail(this, false, 0, Collections.singletonList(media));
            });
            // The detail loads asynchronously, and only the introduction waits for it.
            mPresenter.loadDetail(mContext, recommendBean.getUid());
        }

        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(view -> AnswerSwitchUtils.showAnswerPopup(mContext));

        // Platforms other than "fq" hide the read button below, so the submit button gets 56dp
        // side margins instead.
        if (!"fq".equals(recommendBean.getPlatform())) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ui.tvSubmit.getLayoutParams();
            params.setMargins(ActivityUtility.dip2px(mContext, 56), 0, ActivityUtility.dip2px(mContext, 56), 0);
            ui.tvSubmit.setLayoutParams(params);
        }

        ui.tvReadContent.setVisibility("fq".equals(recommendBean.getPlatform()) ? View.VISIBLE : View.GONE);
        ui.tvReadContent.setOnClickListener(view -> ActivityUtility.showDialog(mContext, "即将前往浏览器阅读该作品，确定吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // ACTION_VIEW with the work's link lets the system pick a handler, normally a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(recommendBean.getLink()));
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        }));

        ui.tvSubmit.setOnClickListener(view -> ActivityUtility.showDialog(mContext,
                new AiWritePromptCenterPopup(mContext, "灵感设定", getString(R.string.recommend_requirement_tip), "",
                        value -> {
                            Params params = new Params("param_bean", recommendBean);
                            params.put("param_string", value);
                            ActivityUtility.switchTo(mContext, RecommendResultActivity.class, params, 278);
                        })));
    }

    /**
     * The label, the text colour and the icon all switch together on the single flag.
     */
    private void setCollect(boolean collect) {
        ui.tvCollect.setText(collect ? "已收藏" : "收藏");
        ui.tvCollect.setTextColor(ContextCompat.getColor(mContext, collect ? R.color.text_color7 : R.color.colorContent));
        GlideUtils.loadLocalImage(mContext, collect ? R.mipmap.icon_recommend_collect : R.mipmap.icon_recommend_uncollect, ui.imgCollect);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(RecommendBean recommendBean) {
        // Replacing the bean means later toggles and navigation use the server copy, including its
        // collect flag.
        this.recommendBean = recommendBean;
        ui.tvPromptContent.setText(this.recommendBean.getIntroduction());

    }

    @Override
    public void updateCollectSuccess(boolean collect) {
        // The bean is updated first so the next tap sends the new state to the presenter.
        recommendBean.setCollect(collect);
        setCollect(collect);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // Both the record list and the result screen use 278; an OK from either closes this
            // screen, and the collect list then closes as well.
            case 278:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
}
