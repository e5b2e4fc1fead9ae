/*
 * Shows one chapter's body text, either generating it by streaming from an AI endpoint when the
 * outline carries no stored text, or showing stored text read-only behind an edit toggle. A
 * loading flag kept in WriteCommonUtils is checked by most buttons so they refuse to act while a
 * generation runs; setStopView(false) and onDestroy clear it. Save and submit send the text
 * through the presenter, and contentSubmitSuccess leads to startMemory, which may run a memory
 * request before startSwitch closes the screen. The free-usage count is reloaded on every resume
 * and lowered locally as generated text streams in.
 */
package com.dorratec.novel.ui.novel.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.app.AINovelApp;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.databinding.ActivityNovelContentCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;
import com.dorratec.novel.ui.novel.content.read.NovelContentReadActivity;
import com.dorratec.novel.ui.novel.detail.NovelDetailActivity;
import com.dorratec.novel.ui.novel.zhanggang.NovelZhangGangActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ContentActionModeCallback;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.NovelContentAiUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.SpeechUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ArticleGeneratedCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentFangXieListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentOperaListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentRunSeListener;
import com.dorratec.novel.widgets.pop.novel.AiWriteContentPromptBottomPopup;
import com.dorratec.novel.widgets.pop.novel.NovelContentLoadDrawerPopup;
import com.dorratec.novel.widgets.pop.novel.NovelContentXiuZhengBottomPopup;
import com.dorratec.novel.widgets.pop.novel.NovelOverflowLoadDrawerPopup;
import com.dorratec.novel.widgets.pop.novel.menu.NovelContentOperaPopup;
import com.dorratec.novel.widgets.pop.novel.menu.NovelContentSettingOperaPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 小说正文生成
 */
public class NovelContentActivity extends BaseNovelActivity<NovelContentPresenter> implements NovelContentContract.View {

    /**
     * 布局
     */
    private ActivityNovelContentCreateBinding ui;
    /**
     * 是否是爆款开头
     */
    private boolean isBkkt;
    /**
     * 当前小说信息
     */
    private NovelBean mNovel;
    /**
     * 当前大纲信息
     */
    private NovelOverviewBean mOverview;
    /**
     * 上一章内容抽屉弹框
     */
    private NovelContentLoadDrawerPopup novelContentLoadDrawerPopup;
    /**
     * 正文修正底部弹框
     */
    private NovelContentXiuZhengBottomPopup xiuZhengBottomPopup;
    /**
     * 内容是否可编辑
     */
    private boolean isEdit = false;
    /**
     * 剩余免费次数
     */
    private int count;
    /**
     * 文本朗读工具
     */
    private SpeechUtils speechUtils;
    /**
     * 记忆弹框
     */
    private BasePopupView popupView;

    @Override
    public ViewBinding getLayout() {
        // ui is assigned only here and every other method reaches views through it, so no view
        // access can happen before this call.
        ui = ActivityNovelContentCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("AI生成正文");
        initToolbar(ui.commonToolbar);
        // mNovel and mOverview are dereferenced below without null checks, so the caller has to
        // pass both "param_bean" and "mOverview" extras; isBkkt falls back to false.
        isBkkt = getIntent().getBooleanExtra("isBkkt", false);
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        mOverview = (NovelOverviewBean) getIntent().getSerializableExtra("mOverview");
        // Registering the text watcher before any text is set or streamed keeps both character
        // counters in step with the initial text as well.
        initButtonClick();

        // Reading is refused while a generation runs or when the text is empty; otherwise the
        // title and a string snapshot of the current text are passed to the reading page.
        ui.tvContentRead.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                showError("正文内容为空~");
            } else {
                Params params = new Params("title", mOverview.getName());
                params.put("content", ui.lyContent.tvContent.getText().toString());
                ActivityUtility.switchTo(mContext, NovelContentReadActivity.class, params);
            }
        });
        // Chapter numbers of 1 or less have no previous chapter, so the button is hidden there.
        // The drawer below is still built with number - 1, for example 0 for chapter 1.
        ui.tvContentPrevious.setVisibility(mOverview.getNumber() <= 1 ? View.GONE : View.VISIBLE);
        // The drawer is built once and shown with isDestroyOnDismiss(false), so the same instance
        // is reopened on every click instead of being rebuilt.
        novelContentLoadDrawerPopup = new NovelContentLoadDrawerPopup(mContext, mNovel.getId(), mOverview.getNumber() - 1);
        ui.tvContentPrevious.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(false)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(novelContentLoadDrawerPopup)
                    .show();
        });

        // The overflow drawer shows the chapter name and outline; its callback opens the outline
        // page, which returns an edited outline through onActivityResult.
        ui.tvNovelOverflow.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new NovelOverflowLoadDrawerPopup(mContext,
                    mOverview.getName(), mOverview.getOverview(), () -> {
                if (WriteCommonUtils.isIsLoading()) {
                    // Navigating while a generation runs needs confirmation, which stops it. Both
                    // paths open the outline page with request code 0x116, and onActivityResult
                    // reads that result.
                    ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "内容正在生成中，是否立即停止并跳转？", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            setStopView(false);
                            Params params = new Params();
                            params.put("param_bean", mNovel);
                            params.put("mOverview", mOverview);
                            ActivityUtility.switchTo(mContext, NovelZhangGangActivity.class, params, 0x116);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                } else {
                    // With no generation running, the outline page opens directly with the same
                    // extras and request code as the confirmed path.
                    Params params = new Params();
                    params.put("param_bean", mNovel);
                    params.put("mOverview", mOverview);
                    ActivityUtility.switchTo(mContext, NovelZhangGangActivity.class, params, 0x116);
                }
            }));
        });

        ui.tvNovelTitle.setText(mOverview.getName());
        // The selection menu hands the selected text to most actions, but fangxie always receives
        // the whole body text, not the selection.
        ui.lyContent.tvContent.setCustomSelectionActionModeCallback(new ContentActionModeCallback(ui.lyContent.tvContent, new ContentActionModeCallback.OnOperaResult() {
            @Override
            public void onFangxie() {
                contentFangXie(ui.lyContent.tvContent.getText().toString());
            }

            @Override
            public void onRunse(String text) {
                contentRunse(text);
            }

            @Override
            public void onCopy(String text) {
                CommonUtils.copyTextToClipboard(mContext, text);
                showError("内容已复制到粘贴板");
            }

            @Override
            public void onClearAi(String text) {
                contentClearAi(text);
            }

            @Override
            public void onGaiXie(String text) {
                contentGaiXie(text);
            }

            @Override
            public void onKuoXie(String text) {
                contentKuoXie(text);
            }
        }, R.menu.menu_common_content_other_opera));
        // No stored text means a new chapter: the edit button is hidden, the field is enabled and
        // generation starts at once. Stored text instead starts read-only with an edit toggle.
        if (TextUtils.isEmpty(mOverview.getTextContent())) {
            ui.tvSure.setVisibility(View.GONE);
            ui.lyContent.tvContent.setEnabled(true);
            aiWriteContent();
        } else {
            ui.lyContent.tvContent.setText(mOverview.getTextContent());
            ui.tvSure.setVisibility(View.VISIBLE);
            ui.tvSure.setText("编辑");
            // The toggle flips isEdit and the button label together; setButtonStatus enables the
            // field and shows the bottom bar, operation and answer buttons only while editing.
            ui.tvSure.setOnClickListener(v -> {
                if (isEdit) {
                    isEdit = false;
                    setButtonStatus(false);
                    ui.tvSure.setText("编辑");
                } else {
                    isEdit = true;
                    setButtonStatus(true);
                    ui.tvSure.setText("退出编辑");
                    showError("编辑功能已开启，点击文字即可编辑");
                }
            });
            // Stored text starts non-editable, which matches isEdit being false and the label set
            // just above.
            setButtonStatus(false);
        }

        ui.lySearchSwitch.setOnClickListener(v -> {
            ui.lySearchView.setVisibility(ui.lySearchView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        // Search selects only the first exact, case-sensitive match found by indexOf. For example,
        // body "abcabc" and keyword "bc" select offsets 1 to 3, and the second match is never
        // reached.
        ui.imgSearch.setOnClickListener(v -> {
            ActivityUtility.hideKeyboard((Activity) mContext);
            String content = ui.evSearchContent.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                EditText editText = ui.lyContent.tvContent;
                int index = ui.lyContent.tvContent.getText().toString().indexOf(content);
                if (index != -1) {
                    editText.setSelection(index, index + content.length());
                    // Focus is requested in a posted runnable, after the current click finishes,
                    // so the selection set just above becomes visible.
                    editText.post(editText::requestFocusFromTouch);
                    // The match offset is turned into its line and then into that line's top
                    // pixel, which is used as the scroll position of nestedScroll after layout.
                    Layout layout = editText.getLayout();
                    int lineIndex = layout.getLineForOffset(index);
                    int scrollStart = layout.getLineTop(lineIndex);
                    ui.nestedScroll.post(() -> ui.nestedScroll.scrollTo(0, scrollStart));
                } else {
                    showError("未搜索到关键词");
                }
            } else {
                showError("请输入关键词");
            }
        });
        // Only the key-down of Enter triggers the search; returning true consumes it so no newline
        // goes into the search field, while other keys pass through.
        ui.evSearchContent.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                ui.imgSearch.performClick();
                return true;
            }
            return false;
        });

        // One speech instance serves the whole screen; the play area toggles between speaking the
        // current text and stopping, and swaps the icon to match.
        speechUtils = SpeechUtils.getInstance(mContext);
        ui.lyTextPlay.setOnClickListener(v -> {
            if (speechUtils.isSpeaking()) {
                speechUtils.speakStop();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_novel_stop, ui.imgPlay);
            } else {
                speechUtils.speakText(ui.lyContent.tvContent.getText().toString());
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_novel_play, ui.imgPlay);
            }
        });
        // The settings popup reports the chosen size back through setContentSize, the same method
        // used for the stored preference below.
        ui.lyTextSetting.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .offsetY(300)
                    .isCenterHorizontal(true)
                    .isDestroyOnDismiss(true)//对于只使用一次的弹窗，对性能有优化
                    .asCustom(new NovelContentSettingOperaPopup(mContext, this::setContentSize))
                    .show();
        });
        // The size saved under "system_novel_content_size" is applied on open; any value other
        // than the three handled ones leaves the layout's default size.
        setContentSize(CommonUtils.getString("system_novel_content_size"));
    }

    /**
     * 设置内容尺寸
     *
     * @param size 尺寸
     */
    private void setContentSize(String size) {
        // The three labels 小, 中 and 大 map to the sp_16, sp_20 and sp_24 dimensions, applied in
        // pixels because getDimensionPixelSize has already converted them.
        switch (size) {
            case "小":
                ui.lyContent.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
                break;
            case "中":
                ui.lyContent.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_20));
                break;
            case "大":
                ui.lyContent.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_24));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The paused state is passed to WriteCommonUtils only while a generation runs. The count
        // is then reloaded on every resume, including the first one.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        queryFreeCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: the paused flag is set only when a generation is in progress.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(true);
        }
        // Speech is stopped on every pause and the icon is reset so it does not show a playing
        // state after return.
        speechUtils.speakStop();
        GlideUtils.loadLocalImage(mContext, R.mipmap.icon_novel_stop, ui.imgPlay);
    }

    /**
     * 查询剩余次数
     */
    private void queryFreeCount() {
        // The count arrives asynchronously. -1 hides the counter for good; any other value updates
        // the text, but the counter is made visible only in edit mode. Load errors leave the
        // previous count.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int freeCount) {
                count = freeCount;
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    if (isEdit) {//编辑模式，显示次数。其它模式，不显示。
                        ui.tvFreeCount.setVisibility(View.VISIBLE);
                    }
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String errorMsg) {

            }
        });
    }

    /**
     * Lowers the local count by the characters just streamed and clamps at zero. For example, 100
     * minus a 30-character chunk gives 70; a further 80 gives -10, clamped to 0. The value stands
     * until the next queryFreeCount replaces it, and -1 is never changed.
     */
    private void loadFreeCount(int textLength) {
        if (count == -1) return;
        if ((count -= textLength) <= 0) {
            count = 0;
        }
        ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
    }

    /**
     * 设置编辑按钮是否隐藏
     *
     * @param isShowBtn 是否显示编辑按钮并允许编辑
     */
    private void setButtonStatus(boolean isShowBtn) {
        // Edit mode and the bottom controls switch together; the counter's visibility is touched
        // only when count is not -1, so a -1 counter stays hidden.
        ui.lyContent.tvContent.setEnabled(isShowBtn);
        ui.llBottomContainer.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
        ui.btnOpera.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
        ui.btnAnswer.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
        if (count != -1) {
            ui.tvFreeCount.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
        }
    }

    protected void initButtonClick() {
        //监听edittext输入
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both counters use s.length(), the UTF-16 char count including spaces and line
                // breaks, so "你好\n" shows 3.
                ui.tvNovelNum.setText(s.length() + "字");
                ui.lyContent.tvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The top copy button reuses the inner copy button's handler, so it gets the same loading
        // check.
        ui.tvContentCopy.setOnClickListener(v -> ui.lyContent.tvCopy.performClick());
        // Long press and click both copy the chapter name and show the same confirmation.
        ui.tvNovelTitle.setOnLongClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, mOverview.getName());
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "标题已复制到粘贴板", null));
            return false;
        });
        ui.tvNovelTitle.setOnClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, mOverview.getName());
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "标题已复制到粘贴板", null));
        });
        // Copying is refused during generation because the text is still growing.
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "正文已复制到粘贴板", null));
            }
        });
        //重写
        ui.tvReWrite.setOnClickListener(v -> {
            // Rewriting is refused while a generation runs or when UserWriteCountUtils.freeCount
            // rejects the current count; only then is the prompt popup shown.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else if (UserWriteCountUtils.freeCount(mContext, count)) {
                XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoFocusEditText(false);
                AiWriteContentPromptBottomPopup popup;
                // The two popups differ only in the boolean second argument, which is true just
                // for chapter 1. Both callbacks store the new length and requirement on mOverview,
                // where aiWriteContent and submit read them.
                if (mOverview.getNumber() == 1) {
                    popup = new AiWriteContentPromptBottomPopup(mContext, true, mOverview.getLength(), mOverview.getRequirement(), (length, requirement, isBkkt) -> {
                        this.isBkkt = isBkkt;
                        mOverview.setLength(length);
                        mOverview.setRequirement(requirement);
                        ui.tvNovelNum.setText("0字");
                        // The text has to be cleared before regenerating because onWriteResult
                        // appends each chunk to whatever is already there.
                        ui.lyContent.tvContent.setText("");
                        aiWriteContent();
                    });
                } else {
                    popup = new AiWriteContentPromptBottomPopup(mContext, false, mOverview.getLength(), mOverview.getRequirement(), (length, requirement, isBkkt) -> {
                        this.isBkkt = isBkkt;
                        mOverview.setLength(length);
                        mOverview.setRequirement(requirement);
                        ui.tvNovelNum.setText("0字");
                        ui.lyContent.tvContent.setText("");
                        aiWriteContent();
                    });
                }
                builder.asCustom(popup).show();
            }
        });
        //正文修正
        ui.tvContentUpdate.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // The popup is kept in a field because onActivityResult dismisses it on request code
            // 0x111. It is built before the count check, so a rejected check leaves a popup that
            // is never shown.
            xiuZhengBottomPopup = new NovelContentXiuZhengBottomPopup
                    (mContext, mNovel.getId(), ui.lyContent.tvContent.getText().toString(), mOverview.getNumber());
            if (!UserWriteCountUtils.freeCount(mContext, count)) return;
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(xiuZhengBottomPopup)
                    .show();
        });
        // The answer popup is set up once here, and each tap on btnAnswer only shows it.
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));
        // From this menu every action except fangxie passes an empty string, while fangxie passes
        // the whole body text.
        ui.btnOpera.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .atView(ui.btnOpera)
                    .isDestroyOnDismiss(true)//对于只使用一次的弹窗，对性能有优化
                    .asCustom(new NovelContentOperaPopup(mContext, new NovelContentOperaListener() {
                        @Override
                        public void onAijh() {
                            ActivityUtility.switchTo(mContext, AixhCreateActivity.class);
                        }

                        @Override
                        public void onClearAi() {
                            contentClearAi("");
                        }

                        @Override
                        public void onRunSe() {
                            contentRunse("");
                        }

                        @Override
                        public void onFangXie() {
                            contentFangXie(ui.lyContent.tvContent.getText().toString());
                        }

                        @Override
                        public void onGaiXie() {
                            contentGaiXie("");
                        }

                        @Override
                        public void onKuoXie() {
                            contentKuoXie("");
                        }
                    }))
                    .show();
        });
        //停止生成
        ui.lyContentStop.setOnClickListener(v -> {
            // Stopping goes through setStopView(false), which restores the controls and clears the
            // shared loading flag.
            setStopView(false);
        });
        // Save sends status 2 (draft) and submit sends status 1 (formal), both only once no
        // generation is running.
        ui.tvSave.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                submit(2);
            }
        });
        ui.tvSubmit.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                submit(1);
            }
        });
    }

    /**
     * 净化
     *
     * @param text 需要净化的文本内容
     */
    private void contentClearAi(String text) {
        // Each edit helper passes the current count to NovelContentAiUtils. A result replaces text
        // through showDialogResultText, and closing the popup reloads the count.
        NovelContentAiUtils.contentClearAi(mContext, text, count, new NovelContentRunSeListener() {
            @Override
            public void save(String originalText, String targetText) {
                showDialogResultText(originalText, targetText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    /**
     * 润色
     *
     * @param text 需要润色的文本内容
     */
    private void contentRunse(String text) {
        NovelContentAiUtils.contentRunse(mContext, text, count, new NovelContentRunSeListener() {
            @Override
            public void save(String originalText, String targetText) {
                showDialogResultText(originalText, targetText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    /**
     * 仿写
     */
    private void contentFangXie(String fx_content) {
        NovelContentAiUtils.contentFangXie(mContext, fx_content, count, new NovelContentFangXieListener() {
            @Override
            public void save(String ai_content) {
                // Unlike the other edit helpers, fangxie replaces the entire body with the
                // returned text instead of swapping a selected part.
                ui.lyContent.tvContent.setText(ai_content);
                ToastUtils.showShort("内容已自动填充");
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    /**
     * 改写
     *
     * @param fx_content 需要改写的文本内容
     */
    private void contentGaiXie(String fx_content) {
        NovelContentAiUtils.contentGaiXie(mContext, fx_content, count, new NovelContentRunSeListener() {
            @Override
            public void save(String originalText, String targetText) {
                showDialogResultText(originalText, targetText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    /**
     * 扩写
     *
     * @param kx_content 需要扩写的文本内容
     */
    private void contentKuoXie(String kx_content) {
        NovelContentAiUtils.contentKuoXie(mContext, kx_content, count, new NovelContentRunSeListener() {
            @Override
            public void save(String originalText, String targetText) {
                showDialogResultText(originalText, targetText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    /**
     * 提交
     *
     * @param status 小说状态：1、正式 2、草稿
     */
    private void submit(int status) {
        // Empty text is rejected. Any literal "<br/>" tokens are turned back into newlines before
        // sending.
        if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            showError("正文内容不能为空");
        } else {
            String content = ui.lyContent.tvContent.getText().toString().replace("<br/>", "\n");
            // Without stored text the chapter is created with its full metadata through
            // contentSubmit; with stored text only the content fields are updated by textId
            // through contentSave.
            if (TextUtils.isEmpty(mOverview.getTextContent())) {
                HttpParams params = new HttpParams();
                params.put("name", mOverview.getName());
                params.put("content", content);
                params.put("novelId", mNovel.getId());
                params.put("overview", mOverview.getOverview());
                params.put("episode", mOverview.getNumber());
                params.put("status", status);
                params.put("length", mOverview.getLength());
                params.put("requirement", mOverview.getRequirement());
                mPresenter.contentSubmit(mContext, params, status);
            } else {
                HttpParams params = new HttpParams();
                params.put("id", mOverview.getTextId());
                params.put("content", content);
                params.put("status", status);
                params.put("length", mOverview.getLength());
                params.put("requirement", mOverview.getRequirement());
                mPresenter.contentSave(mContext, params, status);
            }
        }
    }

    private void showDialogResultText(String originalText, String targetText) {
        // Only the selected occurrence of originalText is replaced. If originalText is not found,
        // the text is left as it was. It is set as plain text, so line breaks and all characters
        // are kept.
        String content = ContentActionModeCallback.replaceSelected(ui.lyContent.tvContent, originalText, targetText);
        ui.lyContent.tvContent.setText(content);
        ToastUtils.showShort("润色内容已自动替换原始内容");
    }

    /**
     * Appends content to the current text and parses the result as HTML, so newlines are first
     * turned into "<br/>" to survive. For example, "A\nB" plus "C" becomes "A<br/>BC", shown as A,
     * a line break, then BC. Any markup-like characters in either part are read as HTML.
     */
    private void showDialogResultText(String content) {
        ui.lyContent.tvContent.setText(Html.fromHtml(String.format("%s%s", ui.lyContent.tvContent.getText(), content).replace("\n", "<br/>")));
        ToastUtils.showShort("续写内容已自动填充到文末");
    }

    /**
     * AI生成
     */
    private void aiWriteContent() {
        // These values come from mOverview and mNovel as they are now, so a rewrite that changed
        // length or requirement is sent with the new values.
        Map<String, Object> map = new HashMap<>();
        map.put("introductionContent", mOverview.getOverview());
        map.put("outlineContent", mOverview.getOutlineContent());
        map.put("chapter", mOverview.getNumber());
        map.put("novelId", mNovel.getId());
        map.put("words", mOverview.getLength());
        map.put("requirement", mOverview.getRequirement());
        String name;
        // The endpoint suffix depends on chapter, isBkkt, recall and length; a length starting
        // with "短" picks the short variant, anything else the medium one. For example, chapter 3,
        // recall set and length not starting with "短" gives i_medium_recall_text.
        if (mOverview.getNumber() == 1) {
            if (isBkkt) {
                name = mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.i_short_hot_start.name() : WriteCommonUtils.WriteType.i_medium_hot_start.name();
            } else {
                name = mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.i_short_start_text.name() : WriteCommonUtils.WriteType.i_medium_start_text.name();
            }
        } else {
            if (mNovel.isRecall()) {
                name = mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.i_short_recall_text.name() : WriteCommonUtils.WriteType.i_medium_recall_text.name();
            } else {
                name = mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.i_short_text.name() : WriteCommonUtils.WriteType.i_medium_text.name();
            }
        }
        // setStopView(true) only switches the views to the loading state; it never sets the shared
        // loading flag itself.
        setStopView(true);
        WriteCommonUtils.submitQuestion(this, map, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                // Each chunk is appended as it arrives and its length is taken off the local
                // count.
                ui.lyContent.tvContent.append(result);
                loadFreeCount(result.length());
            }

            @Override
            public void onWriteOver() {
                // The end of the stream restores the views here only when getSpeed returns -1;
                // with any other value the loading views stay until setStopView(false) is called,
                // for example by the stop button.
                if (AINovelApp.getSpeed() == -1) {
                    setStopView(false);
                }
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE_ID + name);
    }

    /**
     * 设置生成中状态的视图
     *
     * @param isLoading 是否正在生成
     */
    private void setStopView(boolean isLoading) {
        // The loading layout hides every editing control and disables the field, so the text can
        // change only through streamed appends.
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.btnOpera.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ui.btnAnswer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ui.llBottomContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setEnabled(!isLoading);
        ui.lyContent.imgLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if (isLoading) {
            // imgLoad's drawable has to be an AnimationDrawable, or this cast throws.
            AnimationDrawable drawable = (AnimationDrawable) ui.lyContent.imgLoad.getDrawable();
            drawable.start();
        } else {
            // Only the non-loading branch touches the shared flag, clearing it so the other
            // buttons work again.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onBackPressed() {
        // A new chapter with generated text asks before leaving, as does stored text in edit mode;
        // an empty new chapter or read-only stored text leaves at once.
        if (TextUtils.isEmpty(mOverview.getTextContent())) {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                super.onBackPressed();
            } else {
                ActivityUtility.showDialog(mContext, "退出将会丢失本次生成的内容，确认退出吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else {
            if (isEdit) {
                ActivityUtility.showDialog(mContext, "退出将丢失本次所修改的内容，确认退出吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading flag is cleared here so it is not left set after this screen is gone, and
        // the speech instance is released.
        WriteCommonUtils.setIsLoading(false);
        speechUtils.onDestroy();
    }

    @Override
    public NovelContentPresenter getPresenter() {
        // The presenter is created with this activity as its view and receives the contentSubmit,
        // contentSave and contentMemory calls made here.
        return new NovelContentPresenter(this);
    }

    @Override
    public void contentSubmitSuccess(int status) {
        // Memory is attempted only after a successful save or submit, and only for certain novels
        // and status values.
        startMemory(status);
    }

    @Override
    public void contentMemorySuccess() {
        // The blocking memory popup is dismissed only if it is still showing, then the screen
        // leaves through startSwitch.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
        startSwitch();
        showError("内容记忆成功！");
    }

    @Override
    public void contentMemoryError() {
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
        // On a memory failure the dialog is shown with false as its last argument, and its confirm
        // button leaves the screen through startSwitch.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "正文已保存，但记忆失败，可点击正文重新提交记忆", this::startSwitch), false);
    }

    /**
     * 开始记忆，然后跳转
     */
    private void startMemory(int status) {
        // Memory runs only for recall novels with status 1; drafts and other novels just show a
        // toast and leave at once.
        if (!mNovel.isRecall() || status != 1) {
            ToastUtils.showShort(status == 1 ? "正文已保存成功！" : "草稿已保存成功！");
            startSwitch();
            return;
        }
        //记忆功能
        popupView = new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ArticleGeneratedCenterPopup(mContext, "记忆中，大约15秒左右，请勿退出", true, () -> {
            // The popup cannot be closed by back or outside touch; its cancel action dismisses it
            // and leaves the screen, with no step here that stops the memory request.
            if (popupView != null && popupView.isShow()) {
                popupView.dismiss();
            }
            startSwitch();
            showError("已取消记忆！");
        }));
        // popupView is assigned before show and before the request, so the result callbacks can
        // find and dismiss it.
        popupView.show();

        // The memory request identifies the chapter by novel id and chapter number, with type
        // "novel".
        HttpParams params = new HttpParams();
        params.put("novelId", mNovel.getId());
        params.put("chapter", mOverview.getNumber());
        params.put("type", "novel");
        mPresenter.contentMemory(mContext, params);
    }

    /**
     * 跳转，并返回对应的页面
     */
    private void startSwitch() {
        // The novel detail page opens only when the "param_string" extra equals "switch"; in every
        // case this screen then finishes.
        String tag = getIntent().getStringExtra("param_string");
        if (!TextUtils.isEmpty(tag) && tag.equals("switch")) {
            Params params = new Params("param_bean", mNovel);
            ActivityUtility.switchTo(mContext, NovelDetailActivity.class, params);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelled child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 0x111 returns corrected text, which replaces the whole body and closes the correction
        // popup stored in xiuZhengBottomPopup.
        if (requestCode == 0x111) {
            String content = data.getStringExtra("param_string");
            xiuZhengBottomPopup.dismiss();
            ui.lyContent.tvContent.setText(content);
            ToastUtils.showShort("修正后内容已自动填充");
        } else if (requestCode == 0x116) {
            String overview = data.getStringExtra("overviewContent");
            if (!TextUtils.isEmpty(overview)) {
                mOverview.setOverview(overview);
            }
        }
    }
}
