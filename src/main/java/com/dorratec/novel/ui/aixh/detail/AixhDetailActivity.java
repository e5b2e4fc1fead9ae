/*
 * Shows one Aixh record in one of two modes chosen from the launching intent. With only a record
 * id, the presenter fetches the record and loadDetailSuccess fills the screen. With an AixhBean
 * extra plus a questionId, WriteCommonUtils streams text into tvContent, and when the stream ends
 * the stored record is fetched by questionId and replaces the streamed text. The shared loading
 * flag in WriteCommonUtils blocks copy and share while a stream runs. That flag is cleared by
 * setStopView(false) and by onDestroy, and the pause state is mirrored into it while loading.
 */
package com.dorratec.novel.ui.aixh.detail;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.AixhBean;
import com.dorratec.novel.databinding.ActivityAixhDetailBinding;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;
import com.dorratec.novel.ui.aixh.list.AixhListAdapter;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.AixhContentReadDrawerPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ai降痕
 */
public class AixhDetailActivity extends BaseNovelActivity<AixhDetailPresenter> implements AixhDetailContract.View {

    /**
     * Assigned in getLayout; initEventAndData and every listener read it, so they rely on that
     * inflation having run first.
     */
    private ActivityAixhDetailBinding ui;

    /**
     * Set from the intent extra, or left null in the id path until loadDetailSuccess supplies the
     * server copy.
     */
    private AixhBean aixhBean;

    /**
     * Built on the first tap of tvContentYw and then reused, since the popup is shown with
     * isDestroyOnDismiss(false).
     */
    private AixhContentReadDrawerPopup aixhContentReadDrawerPopup;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAixhDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI降痕记录详情");
        initToolbar(ui.title.commonToolbar);
        // The bean path streams new output and needs questionId; the other path only needs the
        // "param_bean" id.
        aixhBean = (AixhBean) getIntent().getSerializableExtra("AixhBean");
        if (aixhBean == null) {
            // -1 is the default, so it marks a missing extra; the dialog's callback finishes the
            // activity.
            long id = getIntent().getLongExtra("param_bean", -1);
            if (id == -1) {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", this::finish));
            } else {
                // The fetched record arrives later in loadDetailSuccess.
                mPresenter.loadDetail(mContext, id);
            }
        } else {
            long questionId = getIntent().getLongExtra("questionId", -1);
            if (questionId == -1) {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", this::finish));
            } else {
                aiWriteContent(questionId);
            }
            // Fills the labels from the passed bean right away, so they show during streaming;
            // loadDetailSuccess later runs it again with the server copy.
            initInfo();
        }
        initButtonClick();

    }

    // 初始化xh信息
    private void initInfo() {
        // Each label is found at the index of the bean's value in the matching value list of
        // AixhCreateActivity, so each label list must stay index-aligned with its value list. An
        // unknown value gives index -1, and then an empty label is shown. Level is matched as a string.
        ui.tvType.setText("稿件类型：" + AixhListAdapter.label(AixhCreateActivity.mListGjlx, AixhCreateActivity.mListGjlxValue.indexOf(aixhBean.getType())));
        ui.tvXhbb.setText(AixhListAdapter.label(AixhCreateActivity.mListXhbb, AixhCreateActivity.mListXhbbValue.indexOf(aixhBean.getVersion())));
        ui.tvGxqd.setText(AixhListAdapter.label(AixhCreateActivity.mListGxqd, AixhCreateActivity.mListGxqdValue.indexOf(String.valueOf(aixhBean.getLevel()))));
        ui.tvTime.setText(aixhBean.getCompleted());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pause state is only recorded while a stream is active.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(true);
        }
    }

    protected void initButtonClick() {
        // 监听字数
        ui.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character currently shown: raw streamed text is counted as
                // appended, while text set by loadDetailSuccess has had its # markers removed.
                ui.tvNum.setText(s.length() + "字");
                ui.tvContentNum.setText(s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ui.tvCopy.setOnClickListener(view -> {
            // Copy is refused while the shared loading flag is set.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // loadResultContent strips '#', so the clipboard gets the plain text.
            CommonUtils.copyTextToClipboard(mContext, loadResultContent());
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "正文已复制到粘贴板", null));
        });
        ui.lyContentStop.setOnClickListener(view -> {
            setStopView(false);
        });
        ui.tvShare.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // The millisecond suffix makes the shared file's name differ from one share to the
            // next.
            FileUtils.shareFile(mContext, loadResultContent(), "Ai降痕" + System.currentTimeMillis());
        });

        ui.tvZqjc.setOnClickListener(view -> {
            ActivityUtility.showDialog(mContext, "即将前往手机浏览器", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Opens the fixed URL in the phone's browser only after the user confirms.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://matrix.tencent.com/ai-detect/ai_gen"));
                    startActivity(intent);

                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.tvContentYw.setOnClickListener(view -> {
            // In the id path, the tap does nothing until the record has loaded.
            if (aixhBean == null) {
                return;
            }
            if (aixhContentReadDrawerPopup == null) {
                // The result is passed only at construction; later taps refresh only the text
                // through setContent.
                aixhContentReadDrawerPopup = new AixhContentReadDrawerPopup(mContext, aixhBean.getText(), aixhBean.getResult());
            } else {
                aixhContentReadDrawerPopup.setContent(aixhBean.getText());
            }
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(false)
                    .popupPosition(PopupPosition.Right)//右边
                    .asCustom(aixhContentReadDrawerPopup)
                    .show();
        });
    }

    private void aiWriteContent(long questionId) {
        // Switches to the loading view before the stream starts.
        setStopView(true);
        WriteCommonUtils.submitQuestionById(this, questionId, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                // Chunks are appended unformatted as they arrive; highlighting happens only after
                // the reload.
                ui.tvContent.append(result);
            }

            @Override
            public void onWriteOver() {
                // Also clears the shared loading flag, which re-enables copy and share.
                setStopView(false);
                // 0.5秒后，请求接口
                new Handler().postDelayed(() -> {
                    // Fetches the stored record by questionId; loadDetailSuccess then overwrites
                    // the streamed text with the formatted result.
                    mPresenter.loadDetailForQuestionId(mContext, questionId);
                }, 500);
            }

        });
    }

    // 输出状态
    private void setStopView(boolean isLoad) {
        // isLoad true shows the stop control and animation and hides the bottom bar and success
        // label; false does the reverse.
        ui.lyContentStop.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        ui.llBottomContainer.setVisibility(isLoad ? View.GONE : View.VISIBLE);
        ui.tvCopy.setEnabled(!isLoad);
        ui.imgLoad.setVisibility(isLoad ? View.VISIBLE : View.GONE);
        ui.tvSuccess.setVisibility(isLoad ? View.GONE : View.VISIBLE);
        if (isLoad) {
            ((AnimationDrawable) ui.imgLoad.getDrawable()).start();
        } else {
            // Only the false case touches the flag; this method never sets it to true.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared flag, so it does not stay set after this screen is gone.
        WriteCommonUtils.setIsLoading(false);
    }

    @Override
    public AixhDetailPresenter getPresenter() {
        return new AixhDetailPresenter(this);
    }

    @Override
    public void loadDetailSuccess(AixhBean bean) {
        aixhBean = bean;
        // Replaces whatever was streamed, with the # markers turned into colored runs.
        ui.tvContent.setText(getContent(aixhBean.getResult()));
        initInfo();
    }

    private String loadResultContent() {
        // Removes every '#', paired or not, e.g. "a#b#c" becomes "abc".
        return ui.tvContent.getText().toString().replace("#","");
    }
    /**
     * Builds the display text: for "ab#cd#e" it appends "ab", then "cd" colored, then "e", giving
     * "abcde". An unpaired '#' or an empty pair "##" does not match and stays literal.
     */
    private CharSequence getContent(String content) {
        // Null or empty input gives an empty text with no spans.
        if (content == null || content.isEmpty()) return "";
        SpannableStringBuilder spannable = new SpannableStringBuilder();

        Pattern pattern = Pattern.compile("#([^#]+)#");
        Matcher matcher = pattern.matcher(content);

        int lastIndex = 0;
        while (matcher.find()) {
            // 添加#号之前的普通文本
            if (matcher.start() > lastIndex) {
                spannable.append(content.substring(lastIndex, matcher.start()));
            }
            String text = matcher.group(1);
            int start = spannable.length();
            spannable.append(text);
            int end = spannable.length();
            // EXCLUSIVE_EXCLUSIVE keeps text later added at either edge from taking the color.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.text_color15)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Moves past the closing '#', so the next plain segment starts after it.
            lastIndex = matcher.end();
        }
        // 添加剩余部分
        if (lastIndex < content.length()) {
            spannable.append(content.substring(lastIndex));
        }
        return spannable;
    }
}
