/*
 * Screen that generates, edits and saves the body text of one chapter of a long novel. It reads a
 * volume bean and an outline bean from the launching Intent. If the outline has no saved content,
 * it streams AI-written text into the content EditText; otherwise it shows the saved text
 * read-only behind an edit toggle. AI edit actions (clear, polish, rewrite, expand, imitate) go
 * through NovelContentAiUtils and write their results back into the same EditText, and each
 * dismissal reloads the free word count. Saving calls the presenter's contentSubmit, whose success
 * may start contentMemory, and every save path ends in startSwitch. A loading flag shared through
 * WriteCommonUtils blocks most actions while text is being generated.
 */
package com.dorratec.novel.ui.novellong.content;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelContentCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;
import com.dorratec.novel.ui.novel.content.read.NovelContentReadActivity;
import com.dorratec.novel.ui.novellong.outlinelist.NovelLongOutlineListActivity;
import com.dorratec.novel.ui.novellong.zhanggang.NovelLongZhangGangActivity;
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
 * 生成正文
 */
public class NovelLongContentActivity extends BaseNovelActivity<NovelLongContentPresenter> implements NovelLongContentContract.View {

    /**
     * View binding, assigned in getLayout, so that call has to run before initEventAndData touches
     * any view.
     */
    private ActivityNovelContentCreateBinding ui;
    /**
     * Remaining free word count as loaded by queryFreeCount. A value of -1 hides the count label
     * and turns off local deductions in loadFreeCount.
     */
    private int count;
    /**
     * Kept as a field so that onActivityResult can dismiss this popup when request 273 returns.
     */
    private NovelContentXiuZhengBottomPopup xiuZhengBottomPopup;
    /**
     * Volume passed in the Intent under "param_bean". It supplies the novelId, and its isRecall
     * flag chooses both the write type and whether memory runs after submitting.
     */
    private NovelVolumeBean mVolumeBean;
    /**
     * Memory progress popup. It is dismissed by contentMemorySuccess, by contentMemoryError or by
     * its own cancel action.
     */
    private BasePopupView popupView;
    /**
     * Outline passed under "mOverview". The rewrite prompt changes its length and requirement, and
     * request 278 changes its outline text. submit and aiWriteContent read the current values.
     */
    private NovelLongOutlineBean mOverview;
    private SpeechUtils speechUtils;//语音工具
    /**
     * Edit toggle, used only when the chapter already had saved content. It decides whether back
     * asks for confirmation and whether the free count label is shown.
     */
    private boolean isEdit = false;
    /**
     * Built once and not destroyed on dismiss, so every click on "previous chapter" shows the same
     * instance.
     */
    private NovelContentLoadDrawerPopup novelContentLoadDrawerPopup;
    /**
     * Chooses between the two chapter-one write types in aiWriteContent. It starts from the Intent
     * and is overwritten by the rewrite prompt's result.
     */
    private boolean isBkkt;

    @Override
    public ViewBinding getLayout() {
        // The assignment inside the return sets the ui field as a side effect of inflating.
        return ui = ActivityNovelContentCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("AI生成正文");
        initToolbar(ui.commonToolbar);
        isBkkt = getIntent().getBooleanExtra("isBkkt", false);
        // Neither bean is checked for null. mOverview is dereferenced just below, so the Intent
        // must provide it.
        mVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");
        mOverview = (NovelLongOutlineBean) getIntent().getSerializableExtra("mOverview");

        // The TextWatcher is registered before any text is set further down, so the word counters
        // also update for preset or streamed content.
        initButtonClick();

        //内容阅读
        ui.tvContentRead.setOnClickListener(view -> {
            // Reading is blocked while generation is running, because the text is still growing.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                showError("正文内容为空~");
            } else {
                // The reader gets the current EditText text, including any edits or AI changes,
                // not the saved outline content.
                Params params = new Params("title", mOverview.getTitle());
                params.put("content", ui.lyContent.tvContent.getText().toString());
                ActivityUtility.switchTo(mContext, NovelContentReadActivity.class, params);
            }
        });

        //上一章
        ui.tvContentPrevious.setVisibility(mOverview.getChapter() > 1 ? View.VISIBLE : View.GONE);
        // Loads chapter - 1; for example, chapter 3 opens chapter 2. For chapter 1 the button
        // above is GONE, so this popup cannot be opened.
        novelContentLoadDrawerPopup = new NovelContentLoadDrawerPopup(mContext,
                mOverview.getNovelId(), mOverview.getChapter() - 1, true);
        ui.tvContentPrevious.setOnClickListener(view -> {
            // isDestroyOnDismiss(false) lets the single prebuilt popup be shown again on later
            // clicks.
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(false)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(novelContentLoadDrawerPopup)
                    .show();
        });

        //大纲检索
        ui.tvNovelOverflow.setOnClickListener(view -> {
            // The drawer receives the title and outline text. Its callback runs when the user
            // chooses to go to the outline editor.
            ActivityUtility.showDialog(mContext, new NovelOverflowLoadDrawerPopup(mContext,
                    mOverview.getTitle(), mOverview.getOverview(), () -> {
                if (WriteCommonUtils.isIsLoading()) {
                    // Confirming stops the generation first, then opens the outline editor. This
                    // screen stays alive and its result comes back under request code 278.
                    ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "内容正在生成中，是否立即停止并跳转？", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            setStopView(false);
                            Params params = new Params();
                            params.put("param_bean", mVolumeBean);
                            params.put("mOverview", mOverview);
                            ActivityUtility.switchTo(mContext,
                                    NovelLongZhangGangActivity.class, params, 278);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }));
                } else {
                    // When nothing is generating, the editor opens directly with the same extras
                    // and request code 278 as the confirmed branch.
                    Params params = new Params();
                    params.put("param_bean", mVolumeBean);
                    params.put("mOverview", mOverview);
                    ActivityUtility.switchTo(mContext,
                            NovelLongZhangGangActivity.class, params, 278);
                }
            }));
        });


        ui.tvNovelTitle.setText(mOverview.getTitle());
        //正文改写
        ui.lyContent.tvContent.setCustomSelectionActionModeCallback(new ContentActionModeCallback(
                ui.lyContent.tvContent,
                new ContentActionModeCallback.OnOperaResult() {
                    @Override
                    public void onFangxie() {
                        // Imitation always receives the whole content, while the other selection
                        // actions receive only the selected text.
                        contentFangXie(ui.lyContent.tvContent.getText().toString());
                    }

                    @Override
                    public void onRunse(String text) {
                        // The selected text is passed on; the result later replaces that selection
                        // in showDialogResultText.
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
        // With no saved content the chapter is new: the text stays editable, the edit toggle is
        // hidden and generation starts at once.
        if (TextUtils.isEmpty(mOverview.getContent())) { //直接AI写作
            ui.tvSure.setVisibility(View.GONE);
            ui.lyContent.tvContent.setEnabled(true);
            aiWriteContent();
        } else {
            // This setText fires the TextWatcher, so both word counters show the saved length
            // straight away.
            ui.lyContent.tvContent.setText(mOverview.getContent());
            ui.tvSure.setVisibility(View.VISIBLE);
            ui.tvSure.setText("编辑");
            // The button switches between read-only and edit mode; setButtonStatus shows or hides
            // the AI tools and enables the EditText to match.
            ui.tvSure.setOnClickListener(view -> {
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
            // Existing content starts read-only, with the bottom tools and the floating buttons
            // hidden.
            setButtonStatus(false);
        }

        //搜索功能
        ui.lySearchSwitch.setOnClickListener(v -> ui.lySearchView.setVisibility(
                ui.lySearchView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Search selects the first occurrence of the keyword and scrolls the outer
        // NestedScrollView to the line that holds it.
        ui.imgSearch.setOnClickListener(v -> {
            // The keyboard is hidden first so the scrolled result is not covered.
            ActivityUtility.hideKeyboard((Activity) mContext);
            String content = ui.evSearchContent.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                EditText tvContent = ui.lyContent.tvContent;
                // indexOf is case-sensitive and always starts at 0, so searching again for the
                // same word finds the same first match.
                int index = ui.lyContent.tvContent.getText().toString().indexOf(content);
                if (index != -1) {
                    tvContent.setSelection(index, index + content.length());//设置光标定位
                    // Focus is requested in a post so it runs after the selection has been
                    // applied.
                    tvContent.post(tvContent::requestFocusFromTouch);//获取焦点
                    int cursorPos = tvContent.getSelectionStart();
                    int line = tvContent.getLayout().getLineForOffset(cursorPos);
                    int startY = tvContent.getLayout().getLineTop(line);
                    // Posted so the scroll runs after the queued focus request, which could
                    // otherwise move the view again.
                    ui.nestedScroll.post(() -> ui.nestedScroll.scrollTo(0, startY));//滚动到指定位置
                } else {
                    showError("未搜索到关键词");
                }
            } else {
                showError("请输入关键词");
            }
        });
        ui.evSearchContent.setOnKeyListener((v, keyCode, event) -> {
            // Only the ENTER key-down is consumed and turned into a search click; every other key
            // event is left to the EditText.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
                ui.imgSearch.performClick();
                return true;
            }
            return false;
        });

        //语音播放
        speechUtils = SpeechUtils.getInstance(mContext);
        // Toggles text-to-speech for the whole content and swaps the play and stop icon to match.
        ui.lyTextPlay.setOnClickListener(v -> {
            if (speechUtils.isSpeaking()) {
                speechUtils.speakStop();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_novel_stop, ui.imgPlay);
            } else {
                speechUtils.speakText(ui.lyContent.tvContent.getText().toString());
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_novel_play, ui.imgPlay);
            }
        });

        //阅读设置
        ui.lyTextSetting.setOnClickListener(view -> new XPopup.Builder(mContext)
                .offsetY(300)
                .isCenterHorizontal(true)
                .isDestroyOnDismiss(true)
                .asCustom(new NovelContentSettingOperaPopup(
                        mContext, size -> setContentSize(size)
                )).show());

        // The saved font-size label is applied once at start; the settings popup applies later
        // changes through the same method.
        String size = CommonUtils.getString("system_novel_content_size");
        setContentSize(size);
    }

    /**
     * Maps the three size labels to pixel sizes from dimension resources. Any other label leaves
     * the current text size unchanged.
     */
    private void setContentSize(String size) {
        switch (size) {
            case "大":
                ui.lyContent.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelSize(R.dimen.sp_24));
                break;
            case "中":
                ui.lyContent.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelSize(R.dimen.sp_20));
                break;
            case "小":
                ui.lyContent.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pause flag is changed only while generation is running, so WriteCommonUtils can tell
        // whether the screen is in the foreground.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        // Runs on every resume, including the first one, so the count is fresh after returning
        // from other screens.
        queryFreeCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(true);
        }
        // Speech is stopped whenever the screen pauses, and the icon is reset to the stopped
        // state.
        speechUtils.speakStop();
        GlideUtils.loadLocalImage(mContext, R.mipmap.icon_novel_stop, ui.imgPlay);
    }

    private void queryFreeCount() {
        // The count arrives asynchronously, so count keeps its previous value (0 at first) until
        // this callback runs.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int writeCount) {
                count = writeCount;
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    // In read-only mode the label's visibility is left alone; only its text is
                    // refreshed.
                    if (isEdit) {
                        ui.tvFreeCount.setVisibility(View.VISIBLE);
                    }
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            // Errors are ignored, so count and the label keep their last values.
            @Override
            public void loadCountError(String error) {

            }
        });
    }

    /**
     * Deducts streamed characters locally without a server call, with a floor of 0. For example,
     * count 100 with a 30-char chunk gives 70, and a 150-char chunk gives 0.
     */
    private void loadFreeCount(int length) {
        if (count != -1) {
            count = count - length;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    /**
     * Switches edit mode. The AI toolbars and the floating buttons are shown only while the text
     * is editable.
     */
    private void setButtonStatus(boolean isShow) {
        ui.lyContent.tvContent.setEnabled(isShow);
        ui.llBottomContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.btnOpera.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.btnAnswer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // With an unlimited count (-1) the label stays hidden in both modes.
        if (count != -1) {
            ui.tvFreeCount.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    protected void initButtonClick() {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s.length() counts every character, including spaces and line breaks.
                ui.tvNovelNum.setText(s.length() + "字");
                ui.lyContent.tvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //复制正文内容
        ui.tvContentCopy.setOnClickListener(view -> {
            // Delegates to the inner copy button so the loading check is shared.
            ui.lyContent.tvCopy.performClick();
        });

        //标题复制
        ui.tvNovelTitle.setOnLongClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, mOverview.getTitle());
            ActivityUtility.showDialog(mContext,
                    new ConfirmCenterPopup(mContext, "标题已复制到粘贴板", null));
            return false;
        });
        ui.tvNovelTitle.setOnClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, mOverview.getTitle());
            ActivityUtility.showDialog(mContext,
                    new ConfirmCenterPopup(mContext, "标题已复制到粘贴板", null));
        });
        //复制
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
                ActivityUtility.showDialog(mContext,
                        new ConfirmCenterPopup(mContext, "正文已复制到粘贴板", null));
            }
        });
        //AI重写
        ui.tvReWrite.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else if (UserWriteCountUtils.freeCount(mContext, count)) {
                XPopup.Builder builder = new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false);
                // The prompt is prefilled with whether this is chapter 1 and with the outline's
                // current length and requirement.
                AiWriteContentPromptBottomPopup aiWriteContentPromptBottomPopup = new AiWriteContentPromptBottomPopup(
                        mContext, mOverview.getChapter() == 1,
                        mOverview.getLength(), mOverview.getRequirement(), (length, prompt, isBkkt) -> {
                    // this.isBkkt is used because the lambda parameter has the same name and
                    // shadows the field.
                    this.isBkkt = isBkkt;
                    mOverview.setLength(length);
                    mOverview.setRequirement(prompt);
                    // The text is cleared before restarting, because aiWriteContent appends each
                    // chunk to what is already there.
                    ui.tvNovelNum.setText("0字");
                    ui.lyContent.tvContent.setText("");
                    aiWriteContent();
                });
                builder.asCustom(aiWriteContentPromptBottomPopup).show();
            }
        });
        //AI修改建议
        ui.tvContentUpdate.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // The popup is created before the free-count check and gets the novelId, the
                // current text and the chapter; its result returns through request code 273.
                xiuZhengBottomPopup = new NovelContentXiuZhengBottomPopup(mContext, mVolumeBean.getNovelId(), ui.lyContent.tvContent.getText().toString(), mOverview.getChapter(), true);
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .moveUpToKeyboard(false)
                            .asCustom(xiuZhengBottomPopup).show();
                }
            }
        });

        // The answer popup is set up once here and then shown by btnAnswer.
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> {
            AnswerSwitchUtils.showAnswerPopup(mContext);
        });

        ui.btnOpera.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .atView(ui.btnOpera)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NovelContentOperaPopup(mContext, new NovelContentOperaListener() {
                        @Override
                        public void onAijh() {
                            ActivityUtility.switchTo(mContext, AixhCreateActivity.class);
                        }

                        @Override
                        public void onClearAi() {
                            // Menu actions pass an empty string where the selection menu passes
                            // the selected text.
                            contentClearAi("");
                        }

                        @Override
                        public void onRunSe() {
                            contentRunse("");
                        }

                        @Override
                        public void onFangXie() {
                            // As in the selection menu, imitation gets the full current text.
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
                    })).show();
        });


        //停止
        ui.lyContentStop.setOnClickListener(view -> {
            // Stopping resets the views and clears the shared loading flag through
            // setStopView(false).
            setStopView(false);
        });

        //保存草稿
        ui.tvSave.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // Status 1 saves a draft; contentSubmitSuccess then skips memory.
                submit(1);
            }
        });

        //提交正文
        ui.tvSubmit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // Status 2 submits the chapter; on success, memory may run.
                submit(2);
            }
        });
    }

    //清除 ai 味
    private void contentClearAi(String text) {
        // Each AI helper gets the current count. save replaces the old text with the new, and
        // dismiss reloads the count from the server, since the operation may have used some of it.
        NovelContentAiUtils.contentClearAi(mContext, text, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldText, String newText) {
                showDialogResultText(oldText, newText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    //正文润色
    private void contentRunse(String text) {
        NovelContentAiUtils.contentRunse(mContext, text, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldText, String newText) {
                showDialogResultText(oldText, newText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    //剧情仿写
    private void contentFangXie(String text) {
        // Imitation replaces the whole content rather than one selection.
        NovelContentAiUtils.contentFangXie(mContext, text, count, new NovelContentFangXieListener() {
            @Override
            public void save(String text) {
                ui.lyContent.tvContent.setText(text);
                ToastUtils.showShort("内容已自动填充");
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    //剧情改写
    private void contentGaiXie(String text) {
        NovelContentAiUtils.contentGaiXie(mContext, text, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldText, String newText) {
                showDialogResultText(oldText, newText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    //剧情扩写
    private void contentKuoXie(String text) {
        NovelContentAiUtils.contentKuoXie(mContext, text, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldText, String newText) {
                showDialogResultText(oldText, newText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    private void submit(int operaType) {
        if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            showError("正文内容不能为空");
        } else {
            // Any literal "<br/>" left in the text is turned back into a newline before saving.
            String content = ui.lyContent.tvContent.getText().toString().replace("<br/>", "\n");
            Map<String, Object> map = new HashMap<>();
            map.put("id", mOverview.getId());
            // operaType is sent as the status and also passed to contentSubmitSuccess, which uses
            // it to choose draft or memory handling.
            map.put("status", operaType);
            map.put("content", content);
            // These may already have been changed by the rewrite prompt, so the saved values match
            // the last generation.
            map.put("length", mOverview.getLength());
            map.put("requirement", mOverview.getRequirement());
            mPresenter.contentSubmit(mContext, map, operaType);
        }
    }

    //内容替换
    private void showDialogResultText(String oldText, String newText) {
        // Only the selected occurrence of oldText is replaced, and the text is set as plain text.
        String text = ContentActionModeCallback.replaceSelected(ui.lyContent.tvContent, oldText, newText);
        // Setting the text fires the TextWatcher, so the word counts follow the replacement.
        ui.lyContent.tvContent.setText(text);
        ToastUtils.showShort("内容已自动替换原始内容");
    }

    //内容添加
    private void showDialogResultText(String text) {
        // Joins the current text with the new text, turns newlines into "<br/>" and parses the
        // result as HTML. For example, "a\nb" plus "c" becomes "a<br/>bc", which shows as two
        // lines.
        ui.lyContent.tvContent.setText(Html.fromHtml(String.format("%s%s",
                ui.lyContent.tvContent.getText(), text).replace("\n", "<br/>")));
        ToastUtils.showShort("内容已自动填充到文末");
    }

    //AI写剧情
    private void aiWriteContent() {
        // Request body: chapter, novel, target word count and the user's requirement.
        HashMap<String, Object> map = new HashMap<>();
        map.put("chapter", mOverview.getChapter());
        map.put("novelId", mVolumeBean.getNovelId());
        map.put("words", mOverview.getLength());
        map.put("requirement", mOverview.getRequirement());
        String idStr;
        // Chapter 1 uses one of the two start types, chosen by isBkkt. Later chapters use the
        // recall or plain text type, chosen by the volume's isRecall. For example, chapter 2 with
        // isRecall true uses i_lnovel_recall_text.
        if (mOverview.getChapter() == 1) {
            idStr = (isBkkt ? WriteCommonUtils.WriteType.i_lnovel_hot_start
                    : WriteCommonUtils.WriteType.i_lnovel_start_text).name();
        } else {
            if (mVolumeBean.isRecall()) {
                idStr = WriteCommonUtils.WriteType.i_lnovel_recall_text.name();
            } else {
                idStr = WriteCommonUtils.WriteType.i_lnovel_text.name();
            }
        }

        // The UI is locked into the loading state before the request so that streamed chunks
        // cannot mix with edits.
        setStopView(true);
        WriteCommonUtils.submitQuestion(this, map, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String s) {
                // Chunks are appended in arrival order, and each one fires the word counter.
                ui.lyContent.tvContent.append(s); //分段添加
                // Each chunk's length is deducted locally, so the count drops during streaming.
                loadFreeCount(s.length());
            }

            @Override
            public void onWriteOver() {
                // Views are restored here only when the app speed is -1; otherwise the stop view
                // remains until setStopView(false) is called elsewhere, for example by the stop
                // button.
                if (AINovelApp.getSpeed() == -1) {
                    setStopView(false);
                }
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + idStr);
    }

    /**
     * Switches between the generating state and the idle state, showing or hiding the loading
     * image, the stop button, the tools and the success mark together.
     */
    private void setStopView(boolean isShow) {
        ui.lyContentStop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.btnOpera.setVisibility(isShow ? View.GONE : View.VISIBLE);
        ui.btnAnswer.setVisibility(isShow ? View.GONE : View.VISIBLE);
        ui.llBottomContainer.setVisibility(isShow ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setEnabled(!isShow);
        ui.lyContent.imgLoad.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isShow ? View.GONE : View.VISIBLE);
        // The cast requires imgLoad's drawable to be an AnimationDrawable.
        if (isShow) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            // Only clearing the shared loading flag happens here; the matching set is not in this
            // class.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBackPressed() {
        // For a new chapter, back asks before finishing only if text exists. For a saved chapter,
        // it asks only while in edit mode.
        if (TextUtils.isEmpty(mOverview.getContent())) {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                super.onBackPressed();
            } else {
                ActivityUtility.showDialog(mContext, "退出将会丢失本次生成的内容，确认退出吗？",
                        new ConfirmCancelListener() {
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
                ActivityUtility.showDialog(mContext, "退出将丢失本次所修改的内容，确认退出吗？",
                        new ConfirmCancelListener() {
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
        // The shared flag is cleared so other screens are not blocked by a generation that was
        // left running.
        WriteCommonUtils.setIsLoading(false);
        // Releases the speech helper obtained in initEventAndData.
        speechUtils.onDestroy();
    }

    @Override
    public NovelLongContentPresenter getPresenter() {
        return new NovelLongContentPresenter(this);
    }

    @Override
    public void contentSubmitSuccess(int operaType) {
        // A draft shows a toast and leaves. A submitted chapter goes to startMemory, which runs
        // memory only for recall volumes.
        if (operaType == 1) {
            showError("正文已保存草稿！！");
            startSwitch();
        } else {
            startMemory("正文已保存成功！！");
        }
    }

    @Override
    public void contentMemorySuccess() {
        // Success and error both dismiss the progress popup before moving on.
        if (null != popupView && popupView.isShow()) {
            popupView.dismiss();
        }
        showError("内容记忆成功！");
        startSwitch();
    }

    @Override
    public void contentMemoryError() {
        if (null != popupView && popupView.isShow()) {
            popupView.dismiss();
        }
        // Confirming the notice still calls startSwitch, so the screen closes even though memory
        // failed.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "正文已保存，但记忆失败，可点击正文重新提交记忆",
                this::startSwitch), false);
    }

    private void startMemory(String memory) {
        // Memory runs only for recall volumes. The popup ignores back and outside taps, and its
        // cancel action dismisses it and leaves without waiting for the request.
        if (mVolumeBean.isRecall()) {
            popupView = new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ArticleGeneratedCenterPopup(mContext,
                            "记忆中，大约15秒左右，请勿退出", true, () -> {
                        if (null != popupView && popupView.isShow()) {
                            popupView.dismiss();
                        }
                        showError("已取消记忆！");
                        startSwitch();
                    }));
            popupView.show();
            HttpParams httpParams = new HttpParams();
            httpParams.put("novelId", mVolumeBean.getNovelId());
            httpParams.put("chapter", mOverview.getChapter());
            // The memory request names the novel, the chapter and the "lnovel" type.
            httpParams.put("type", "lnovel");
            mPresenter.contentMemory(mContext, httpParams);
        } else {
            ToastUtils.showShort(memory);
            startSwitch();
        }
    }

    private void startSwitch() {
        // Only the extra value "switch" opens the outline list first; the screen always finishes.
        String type = getIntent().getStringExtra("param_string");
        if (!TextUtils.isEmpty(type) && type.equals("switch")) {//跳转到批量写正文
            Params params = new Params("param_bean", mVolumeBean);
            ActivityUtility.switchTo(mContext, NovelLongOutlineListActivity.class, params);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 273: //AI修改建议
                // The suggestion popup was stored when it opened, so it can be closed once the
                // corrected text is filled in.
                String content = data.getStringExtra("param_string");
                xiuZhengBottomPopup.dismiss();
                ui.lyContent.tvContent.setText(content);
                ToastUtils.showShort("修正后内容已自动填充");
                break;
            case 278: //大纲如果编辑成功 就要更新本页面的
                // An empty outline text from the editor leaves mOverview's current outline
                // unchanged.
                String overviewContent = data.getStringExtra("overviewContent");
                if (!TextUtils.isEmpty(overviewContent)) {
                    mOverview.setOverview(overviewContent);
                }
                break;
        }
    }
}
