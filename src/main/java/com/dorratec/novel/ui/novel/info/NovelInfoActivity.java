/*
 * Shows one novel's stored settings, lets the user switch into an edit mode, and then sends the
 * edited settings back through the presenter. initEventAndData reads the novel id from the intent
 * and requests the novel; getAppNovelFindNovelSuccess fills the views and the state fields
 * (novelBeans, mPersonSex, mAngleText, mChapterText, mChooseStatus), which submit and cover taps
 * then depend on. Once edit mode is confirmed, setViewEnable wires dictionary popups,
 * chapter-count clamps and AI text helpers that stream generated text into one field at a time. A
 * static loading flag in WriteCommonUtils and the quota in count are shared by all helpers.
 * Whether the layout is long or short is read from the visibility of lyTotalChapters.
 */
package com.dorratec.novel.ui.novel.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.databinding.ActivityNovelInfoBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.AiWriteGoldPromptCenterPopup;
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;
import com.dorratec.novel.widgets.pop.novel.diction.DictionOneBottomPopup;
import com.dorratec.novel.widgets.pop.novel.diction.DictionTwoBottomPopup;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of the novel-info contract: the presenter is built in getPresenter, and its results
 * return through the overridden callbacks getAppNovelFindNovelSuccess, loadDictionSuccess and
 * updateSubmitSuccess.
 */
public class NovelInfoActivity extends BaseActivity<NovelInfoPresenter> implements NovelInfoContract.View {

    /**
     * Binding assigned in getLayout; every other method reads views through it, so it must be set
     * before initEventAndData runs.
     */
    private ActivityNovelInfoBinding ui;
    /**
     * Novel id taken from the "param_bean" intent extra; -1 marks a missing extra, and the same id
     * is reused to reload after the cover screen returns.
     */
    private long novelId;
    /**
     * Cache of loaded dictionaries keyed by the three constants below; filled only when a non-null
     * bean arrives, so later taps on a picker skip the network request.
     */
    private Map<String, DictionBean> mDictionList = new HashMap<>();
    /**
     * These keys are both cache keys and the tag passed to presenter.loadDiction, which hands the
     * tag back to loadDictionSuccess to choose the popup.
     */
    public static final String mNovel_type = "mNovel_type";
    public static final String mNovel_label = "mNovel_label";
    public static final String mNovel_Style = "mNovel_Style";
    /**
     * Current type selection as returned by the two-level popup; it is passed back as the
     * preselection the next time, and tvType shows it joined by commas.
     */
    private Map<String, List<String>> childType = new HashMap<>();
    private Map<String, List<String>> childLabel = new HashMap<>();
    /**
     * Chosen writing styles from the single-level popup; starts empty even when tvStyle shows a
     * loaded value, so the first popup opens with nothing preselected.
     */
    private List<String> childStyle = new ArrayList<>();
    /**
     * False until the user confirms the edit dialog; it decides whether the toolbar button submits
     * and whether back press asks before leaving.
     */
    private boolean isEdit = false;
    /**
     * Sent as "sex" on submit and as "menAndWomen" to the AI helpers; overwritten by setSexInfo on
     * load and by the sex radio group in edit mode.
     */
    private String mPersonSex = "男频";
    /**
     * Point-of-view label sent as "view"; set on load and then by the angle radio group once edit
     * mode is on.
     */
    private String mAngleText = "第三人称";
    /**
     * Length label sent as "length"; updated by the chapter radio group listener, which is
     * registered before the data loads and so also fires when load checks a radio.
     */
    private String mChapterText = "中长篇小说";
    /**
     * Null until getAppNovelFindNovelSuccess runs; the submit branch and the cover tap dereference
     * it, so both assume the load has finished.
     */
    private NovelBean novelBeans;
    /**
     * Holds the loaded status label and value; status is not editable here, and submit sends back
     * only its value.
     */
    private LocalVo mChooseStatus;
    /**
     * The AI field currently being filled; setStopView acts on it, and each helper assigns it
     * before calling setStopView(true).
     */
    private AiWriteInputTextView mInputView;
    /**
     * Remaining free generation quota from onResume; -1 means no counter is shown and
     * loadFreeCount leaves it untouched.
     */
    private int count;

    @Override
    public NovelInfoPresenter getPresenter() {
        // Each call builds a new presenter bound to this view.
        return new NovelInfoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Stores the binding in ui as a side effect of returning it.
        return ui = ActivityNovelInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Screen starts read-only; the toolbar action reads "编辑" until edit mode is confirmed.
        ui.title.titleName.setText("作品信息");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("编辑");
        // One button with two roles: outside edit mode it asks to open editing, inside it
        // validates and submits.
        ui.title.tvSure.setOnClickListener((v) -> {
            if (isEdit) {
                //提交
                String msg = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    msg = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    msg = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                    msg = "请选择文笔风格";
                } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
                    msg = "请输入总章节数";
                } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                    msg = "请输入首次生成章节数";
                } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
                    msg = "首次生成章节数不能大于总章节数";
                } else if (TextUtils.isEmpty(ui.tvName.getText())) {
                    msg = "请填写作品名称";
                } else if (ui.tvUserName.isEmpty()) {
                    msg = ui.tvUserName.getHint();
                } else if (ui.tvPrompt.isEmpty()) {
                    msg = ui.tvPrompt.getHint();
                }
                // An empty msg means every check passed.
                if (TextUtils.isEmpty(msg)) {
                    HttpParams params = new HttpParams();
                    // Uses the id from the loaded bean rather than novelId.
                    params.put("novelId", novelBeans.getId());
                    params.put("sex", mPersonSex);
                    params.put("typeName", ui.tvType.getText().toString());
                    params.put("labelNames", ui.tvLabel.getText().toString());
                    params.put("style", ui.tvStyle.getText().toString());
                    params.put("view", mAngleText); //写作视角
                    params.put("length", mChapterText); //篇幅
                    // maxChapter is only sent in the long layout; a short novel sends no maximum.
                    if (ui.lyTotalChapters.getVisibility() == View.VISIBLE) {
                        params.put("maxChapter", ui.tvTotalNumber.getText().toString()); //最大创作章节数
                    }
                    params.put("chaptersNumber", ui.tvNumber.getText().toString()); //首次生成章节数
                    params.put("novelName", ui.tvName.getText()); //创作小说名称
                    // Optional world and gold-finger fields are replaced with "无" when empty so
                    // the key always carries a value.
                    params.put("world", TextUtils.isEmpty(ui.tvWorldView.getText()) ? "无" : ui.tvWorldView.getText()); //小说故事背景设定
                    params.put("goldfinger", TextUtils.isEmpty(ui.tvGoldFinger.getText()) ? "无" : ui.tvGoldFinger.getText()); //小说金手指
                    params.put("protagonistNames", ui.tvUserName.getText()); //小说主角名称
                    params.put("plot", !ui.tvMainStoryline.isEmpty() ? ui.tvMainStoryline.getText() : "无");//主线剧情
                    params.put("requirement", ui.tvRequirements.getText());
                    params.put("introduction", ui.tvPrompt.getText());
                    // Status is echoed back unchanged from the loaded novel.
                    params.put("status", mChooseStatus.getValue());
                    // On success updateSubmitSuccess shows a toast and closes the screen.
                    mPresenter.updateSubmit(mContext, params);
                } else {
                    showError(msg);
                }
            } else {
                // Confirming flips the button label, sets isEdit and wires the editors; since
                // isEdit stays true afterwards this branch runs only once, so setViewEnable never
                // registers its listeners twice.
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "编辑功能已开启", () -> {
                    ui.title.tvSure.setText("提交");
                    isEdit = true;
                    setViewEnable();
                }));
            }
        });

        // Opens the cover screen with the id and current image under request code 273;
        // onActivityResult reloads the novel when it returns RESULT_OK.
        ui.imgPic.setOnClickListener((v) -> {
            //设置封面
            Params params = new Params("param_bean", novelId);
            params.put("image", novelBeans.getImg());
            ActivityUtility.switchTo((Context) mContext, NovelSetCoverActivity.class, params, 273);
        });

        // Default -1 when the caller passed no id.
        novelId = getIntent().getLongExtra("param_bean", -1);
        if (novelId == -1) {
            // The dialog's confirm action closes the screen.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", () -> {
                finish();
            }));
        }

        // Selecting the long option shows the total-chapters row and any other option hides it;
        // that visibility is what the rest of the class uses to tell long from short, for example
        // when choosing medium_* or short_* endpoints.
        ui.radioChapterGroup.setOnCheckedChangeListener((group, id) -> {
            RadioButton r1 = findViewById(group.getCheckedRadioButtonId());
            mChapterText = r1.getText().toString();
            if (id == R.id.radio_space_long) {
                ui.lyTotalChapters.setVisibility(View.VISIBLE);
                ui.tvNumber.setHint(getString(R.string.please_enter_1_50));
            } else {
                ui.lyTotalChapters.setVisibility(View.GONE);
                ui.tvNumber.setHint(getString(R.string.please_enter_1_50));
            }
        });
        // Result arrives in getAppNovelFindNovelSuccess, which fills every view.
        mPresenter.getAppNovelFindNovel(mContext, novelId);
    }

    /**
     * Unlocks every editable field and attaches its listeners; called once, from the edit
     * confirmation, so none of these listeners exist in read-only mode.
     */
    private void setViewEnable() {
        ui.lyContentStop.setOnClickListener(v -> {
            // Tapping the stop area returns the current AI field to its idle state and clears the
            // shared loading flag.
            setStopView(false);
        });
        //角色信息
        ui.tvUserName.setEditEnable(true);
        ui.tvUserName.setClear(true);
        // AI helper flow shared by every field: refuse while another generation is running, pass
        // the quota check, require earlier fields, ask for an extra requirement in a prompt popup,
        // then stream the answer into this field.
        ui.tvUserName.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            // Continues only when UserWriteCountUtils.freeCount accepts the current count.
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                String text = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    text = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    text = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                    text = "请选择文笔风格";
                } else if (TextUtils.isEmpty(ui.tvMainStoryline.getText())) {
                    text = "请填写主线剧情";
                }
                if (!TextUtils.isEmpty(text)) {
                    showError(text);
                    return;
                }
                // The popup title is the field title plus "设定"; its callback receives the
                // requirement text the user typed.
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvUserName.getTitle() + "设定", ui.tvUserName.getHint(), attributeText -> {
                    Map<String, String> mapText = new HashMap<>();
                    mapText.put("requirement", attributeText); //要求  attributeText
                    mapText.put("style", ui.tvType.getText().toString());//作品类型
                    mapText.put("label", ui.tvLabel.getText().toString());//作品标签
                    mapText.put("wstyle", ui.tvStyle.getText().toString());//文笔风格
                    mapText.put("view", mAngleText);//写作视角
                    mapText.put("menAndWomen", mPersonSex);//作品性别
                    mapText.put("world", TextUtils.isEmpty(ui.tvWorldView.getText()) ? "无" : ui.tvWorldView.getText());//世界观设定
                    mapText.put("goldfinger", !TextUtils.isEmpty(ui.tvGoldFinger.getText()) ? ui.tvGoldFinger.getText() : "无");//金手指
                    mapText.put("plot", ui.tvMainStoryline.getText());//主线剧情

                    // Set before setStopView(true) so that call locks and clears this field, not
                    // the one used last.
                    mInputView = ui.tvUserName;
                    setStopView(true);
                    // Each chunk is appended as it arrives and its length is charged to the quota;
                    // onWriteOver unlocks the field.
                    WriteCommonUtils.submitQuestion(this, mapText, new WriteCommonUtils.OnWriteResult() {
                        @Override
                        public void onWriteResult(String text) {
                            // Example: chunks "Li" and "Ming" leave "LiMing" in the field and
                            // lower count by 6.
                            ui.tvUserName.appendText(text);
                            loadFreeCount(text.length());
                        }

                        @Override
                        public void onWriteOver() {
                            setStopView(false);
                        }
                    }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (ui.lyTotalChapters.getVisibility() != View.VISIBLE ? WriteCommonUtils.WriteType.short_role.name() : WriteCommonUtils.WriteType.medium_role.name()));
                }), false);
            }
        });

        //小说名称
        ui.tvName.setEditEnable(true);
        ui.tvName.setClear(true);
        // Name generation also requires role info and sends it as "roleinformation".
        ui.tvName.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                String text = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    text = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    text = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                    text = "请选择文笔风格";
                } else if (TextUtils.isEmpty(ui.tvUserName.getText())) {
                    text = "请填写角色信息";
                } else if (TextUtils.isEmpty(ui.tvMainStoryline.getText())) {
                    text = "请填写主线剧情";
                }
                if (!TextUtils.isEmpty(text)) {
                    showError(text);
                    return;
                }
                // Title is fixed text here rather than the field's own title.
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, "作品名称设定", ui.tvName.getHint(), attributeText -> {
                    Map<String, String> mapText = new HashMap<>();
                    mapText.put("requirement", attributeText); //要求  attributeText
                    mapText.put("style", ui.tvType.getText().toString());//作品类型
                    mapText.put("label", ui.tvLabel.getText().toString());//作品标签
                    mapText.put("wstyle", ui.tvStyle.getText().toString());//文笔风格
                    mapText.put("view", mAngleText);//写作视角
                    mapText.put("menAndWomen", mPersonSex);//作品性别
                    mapText.put("world", TextUtils.isEmpty(ui.tvWorldView.getText()) ? "无" : ui.tvWorldView.getText());//世界观设定
                    mapText.put("plot", ui.tvMainStoryline.getText());//主线剧情
                    mapText.put("roleinformation", ui.tvUserName.getText());//角色信息
                    mapText.put("goldfinger", !TextUtils.isEmpty(ui.tvGoldFinger.getText()) ? ui.tvGoldFinger.getText() : "无");//金手指
                    mInputView = ui.tvName;
                    setStopView(true);
                    // Endpoint suffix is short_name when the total row is hidden and medium_name
                    // when it is shown.
                    WriteCommonUtils.submitQuestion((Activity) mContext, mapText, new WriteCommonUtils.OnWriteResult() {
                        @Override
                        public void onWriteResult(String text) {
                            ui.tvName.appendText(text);
                            loadFreeCount(text.length());
                        }

                        @Override
                        public void onWriteOver() {
                            setStopView(false);
                        }
                    }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (ui.lyTotalChapters.getVisibility() != View.VISIBLE ? WriteCommonUtils.WriteType.short_name.name()
                            : WriteCommonUtils.WriteType.medium_name.name()));
                }), false);
            }
        });
        //作品简介
        ui.tvPrompt.setEditEnable(true);
        ui.tvPrompt.setClear(true);
        // Introduction is the last helper in the chain: it requires type, label, style, role, name
        // and plot.
        ui.tvPrompt.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                String text = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    text = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    text = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                    text = "请选择文笔风格";
                } else if (TextUtils.isEmpty(ui.tvUserName.getText())) {
                    text = "请填写角色信息";
                } else if (TextUtils.isEmpty(ui.tvName.getText())) {
                    text = "请填写作品名称";
                } else if (TextUtils.isEmpty(ui.tvMainStoryline.getText())) {
                    text = "请填写主线剧情";
                }
                if (!TextUtils.isEmpty(text)) {
                    showError(text);
                    return;
                }
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvPrompt.getTitle() + "设定", ui.tvPrompt.getHint(), attributeText -> {
                    Map<String, String> mapText = new HashMap<>();
                    mapText.put("requirement", attributeText); //要求  attributeText
                    mapText.put("menAndWomen", mPersonSex);//作品性别
                    mapText.put("label", ui.tvLabel.getText().toString());//作品标签
                    mapText.put("wstyle", ui.tvStyle.getText().toString());//文笔风格
                    mapText.put("novelName", ui.tvName.getText());//作品名称
                    mapText.put("roleinformation", ui.tvUserName.getText());//角色信息
                    mapText.put("view", mAngleText);//写作视角
                    mapText.put("plot", ui.tvMainStoryline.getText());//主线剧情
                    mapText.put("world", TextUtils.isEmpty(ui.tvWorldView.getText()) ? "无" : ui.tvWorldView.getText());//世界观设定
                    mapText.put("goldfinger", !TextUtils.isEmpty(ui.tvGoldFinger.getText()) ? ui.tvGoldFinger.getText() : "无");//金手指
                    // Only this helper and the world and plot helpers send chapter counts.
                    mapText.put("length", mChapterText);
                    // Short layout sends the first-batch count as both values; long sends the
                    // total. Example: short with 10 gives maxChapter 10 and chaptersNumber 10;
                    // long with total 100 and first 20 gives 100 and 20.
                    if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                        mapText.put("maxChapter", ui.tvNumber.getText().toString());
                        mapText.put("chaptersNumber", ui.tvNumber.getText().toString());
                    } else {
                        mapText.put("maxChapter", ui.tvTotalNumber.getText().toString());
                        mapText.put("chaptersNumber", ui.tvNumber.getText().toString());
                    }
                    mInputView = ui.tvPrompt;
                    setStopView(true);
                    WriteCommonUtils.submitQuestion(this, mapText, new WriteCommonUtils.OnWriteResult() {
                        @Override
                        public void onWriteResult(String text) {
                            ui.tvPrompt.appendText(text);
                            loadFreeCount(text.length());
                        }

                        @Override
                        public void onWriteOver() {
                            setStopView(false);
                        }
                    }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (ui.lyTotalChapters.getVisibility() != View.VISIBLE ? WriteCommonUtils.WriteType.short_introduction.name()
                            : WriteCommonUtils.WriteType.medium_introduction.name()));
                }), false);
            }
        });

        //文笔风格
        ui.lyStyle.setOnClickListener(v -> {
            // First tap fetches the "writestyle"/"wstyle" dictionary; later taps pass null so
            // loadDictionSuccess reuses the cached bean.
            if (!mDictionList.containsKey(mNovel_Style)) {
                mPresenter.loadDiction(mContext, mNovel_Style, "writestyle", "wstyle");
            } else {
                loadDictionSuccess(mNovel_Style, null);
            }
        });
        //首次生成章节数
        ui.tvNumber.setEnabled(true);
        // The watchers below exist only in edit mode, so values filled in during load are not
        // clamped.
        ui.tvTotalNumber.setEnabled(true);
        // Keeps total chapters within 1 to 200; the corrected setText re-enters this watcher with
        // an in-range value, so it stops after one correction.
        ui.tvTotalNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ValidUtils.isValid(s)) {
                    try {
                        // Digits beyond the int range throw here and are swallowed, leaving the
                        // text unchanged.
                        int number = Integer.parseInt(s.toString());
                        if (number < 1) {
                            ui.tvTotalNumber.setText("1");
                            showError("最少生成1章节，已自动更正");
                            ui.tvTotalNumber.setSelection(ui.tvTotalNumber.getText().length());
                        } else if (number > 200) {
                            // Example: typing 250 becomes 200 with a toast, and the cursor moves
                            // to the end.
                            ui.tvTotalNumber.setText(String.valueOf(200));
                            showError("最多生成200章节，已自动更正");
                            ui.tvTotalNumber.setSelection(ui.tvTotalNumber.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Keeps the first batch within 1 and a layout-dependent maximum, and in the long layout no
        // larger than total chapters.
        ui.tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ValidUtils.isValid(s)) {
                    boolean isLong = ui.lyTotalChapters.getVisibility() == View.VISIBLE;
                    // Upper bound is 50 in the long layout and 30 in the short one.
                    int total = isLong ? 50 : 30;
                    try {
                        int number = Integer.parseInt(s.toString());
                        if (number < 1) {
                            ui.tvNumber.setText("1");
                            showError("最少生成1章节，已自动更正");
                            ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                        } else if (number > total) {
                            // Example: short layout, typing 40 becomes 30.
                            ui.tvNumber.setText(String.valueOf(total));
                            showError("最多生成" + total + "章节，已自动更正");
                            ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                        } else if (isLong && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
                            ui.tvNumber.setText(ui.tvTotalNumber.getText().toString());
                            showError("首次生成章节数不能超过总章节数，已自动更正");
                            ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Length radios become selectable only in edit mode.
        ui.radioSpaceLong.setEnabled(true);
        ui.radioSpaceShort.setEnabled(true);
        //作品类型
        ui.lyType.setOnClickListener(v -> {
            // Type picker loads the "xscs"/"style" dictionary once, then reuses the cache.
            if (!mDictionList.containsKey(mNovel_type)) {
                mPresenter.loadDiction(mContext, mNovel_type, "xscs", "style");
            } else {
                loadDictionSuccess(mNovel_type, null);
            }
        });
        //作品标签
        ui.lyLabel.setOnClickListener(v -> {
            // Label picker shares the "xscs" group but asks for the "label" entry.
            if (!mDictionList.containsKey(mNovel_label)) {
                mPresenter.loadDiction(mContext, mNovel_label, "xscs", "label");
            } else {
                loadDictionSuccess(mNovel_label, null);
            }
        });
        //写作性别
        ui.checkMan.setEnabled(true);
        ui.checkWoman.setEnabled(true);
        ui.checkNoSex.setEnabled(true);
        // Stores the checked button's label text as the sex value.
        ui.radioGroupSex.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton r1 = findViewById(group.getCheckedRadioButtonId());
            mPersonSex = r1.getText().toString();
        });
        ui.radioAngleOne.setEnabled(true);
        ui.radioAngleThree.setEnabled(true);
        // Stores the checked button's label text as the point of view.
        ui.radioAngleGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton r1 = findViewById(group.getCheckedRadioButtonId());
            mAngleText = r1.getText().toString();
        });

        //小说世界观设定
        ui.tvWorldView.setEditEnable(true);
        ui.tvWorldView.setClear(true);
        // World helper requires chapter counts but not role, name or plot, and sends counts
        // without gold finger or plot.
        ui.tvWorldView.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                String text = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    text = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    text = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                    text = "请选择文笔风格";
                } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
                    text = "请输入总章节数";
                } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                    text = "请输入首次生成章节数";
                } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
                    text = "首次生成章节数不能大于总章节数";
                }
                if (!TextUtils.isEmpty(text)) {
                    showError(text);
                    return;
                }
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvWorldView.getTitle() + "设定", ui.tvWorldView.getHint(), attributeText -> {
                    Map<String, String> mapText = new HashMap<>();
                    mapText.put("requirement", attributeText); //要求  attributeText
                    mapText.put("style", ui.tvType.getText().toString());//作品类型
                    mapText.put("label", ui.tvLabel.getText().toString());//作品标签
                    mapText.put("wstyle", ui.tvStyle.getText().toString());//文笔风格
                    mapText.put("view", mAngleText);//写作视角
                    mapText.put("menAndWomen", mPersonSex);//作品性别
                    if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                        mapText.put("maxChapter", ui.tvNumber.getText().toString());
                        mapText.put("chaptersNumber", ui.tvNumber.getText().toString());
                    } else {
                        mapText.put("maxChapter", ui.tvTotalNumber.getText().toString());
                        mapText.put("chaptersNumber", ui.tvNumber.getText().toString());
                    }
                    mInputView = ui.tvWorldView;
                    setStopView(true);
                    WriteCommonUtils.submitQuestion(this, mapText, new WriteCommonUtils.OnWriteResult() {
                        @Override
                        public void onWriteResult(String text) {
                            ui.tvWorldView.appendText(text);
                            loadFreeCount(text.length());
                        }

                        @Override
                        public void onWriteOver() {
                            setStopView(false);
                        }
                    }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (ui.lyTotalChapters.getVisibility() != View.VISIBLE ? WriteCommonUtils.WriteType.short_world.name()
                            : WriteCommonUtils.WriteType.medium_world.name()));
                }), false);
            }
        });
        //小说金手指
        ui.tvGoldFinger.setEditEnable(true);
        ui.tvGoldFinger.setClear(true);
        // Gold-finger helper needs only type, label and style, and uses its own prompt popup that
        // takes no title or hint.
        ui.tvGoldFinger.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                String text = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    text = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    text = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                    text = "请选择文笔风格";
                }
                if (!TextUtils.isEmpty(text)) {
                    showError(text);
                    return;
                }
                ActivityUtility.showDialog(mContext, new AiWriteGoldPromptCenterPopup(mContext, attributeText -> {
                    Map<String, String> mapText = new HashMap<>();
                    mapText.put("requirement", attributeText); //要求  attributeText
                    mapText.put("style", ui.tvType.getText().toString());//作品类型
                    mapText.put("label", ui.tvLabel.getText().toString());//作品标签
                    mapText.put("wstyle", ui.tvStyle.getText().toString());//文笔风格
                    mapText.put("view", mAngleText);//写作视角
                    mapText.put("menAndWomen", mPersonSex);//作品性别
                    mapText.put("world", TextUtils.isEmpty(ui.tvWorldView.getText()) ? "无" : ui.tvWorldView.getText());//世界观设定
                    mInputView = ui.tvGoldFinger;
                    setStopView(true);
                    WriteCommonUtils.submitQuestion(this, mapText, new WriteCommonUtils.OnWriteResult() {
                        @Override
                        public void onWriteResult(String text) {
                            ui.tvGoldFinger.appendText(text);
                            loadFreeCount(text.length());
                        }

                        @Override
                        public void onWriteOver() {
                            setStopView(false);
                        }
                    }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (ui.lyTotalChapters.getVisibility() != View.VISIBLE ? WriteCommonUtils.WriteType.short_goldfinger.name()
                            : WriteCommonUtils.WriteType.medium_goldfinger.name()));
                }), false);
            }
        });

        //主线剧情
        ui.tvMainStoryline.setEditEnable(true);
        ui.tvMainStoryline.setClear(true);
        // Plot helper requires chapter counts and sends role info and gold finger, but not the
        // plot itself.
        ui.tvMainStoryline.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                String text = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    text = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    text = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                    text = "请选择文笔风格";
                } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
                    text = "请输入总章节数";
                } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                    text = "请输入首次生成章节数";
                } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
                    text = "首次生成章节数不能大于总章节数";
                }
                if (!TextUtils.isEmpty(text)) {
                    showError(text);
                    return;
                }
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvMainStoryline.getTitle() + "设定", ui.tvMainStoryline.getHint(), attributeText -> {
                    Map<String, String> mapText = new HashMap<>();
                    mapText.put("requirement", attributeText); //要求  attributeText
                    mapText.put("style", ui.tvType.getText().toString());//作品类型
                    mapText.put("label", ui.tvLabel.getText().toString());//作品标签
                    mapText.put("wstyle", ui.tvStyle.getText().toString());//文笔风格
                    mapText.put("view", mAngleText);//写作视角
                    mapText.put("menAndWomen", mPersonSex);//作品性别
                    mapText.put("world", TextUtils.isEmpty(ui.tvWorldView.getText()) ? "无" : ui.tvWorldView.getText());//世界观设定
                    mapText.put("goldfinger", !TextUtils.isEmpty(ui.tvGoldFinger.getText()) ? ui.tvGoldFinger.getText() : "无");//金手指
                    mapText.put("roleinformation", ui.tvUserName.getText());//角色信息
                    if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                        mapText.put("maxChapter", ui.tvNumber.getText().toString());
                        mapText.put("chaptersNumber", ui.tvNumber.getText().toString());
                    } else {
                        mapText.put("maxChapter", ui.tvTotalNumber.getText().toString());
                        mapText.put("chaptersNumber", ui.tvNumber.getText().toString());
                    }
                    mInputView = ui.tvMainStoryline;
                    setStopView(true);
                    WriteCommonUtils.submitQuestion(this, mapText, new WriteCommonUtils.OnWriteResult() {
                        @Override
                        public void onWriteResult(String text) {
                            ui.tvMainStoryline.appendText(text);
                            loadFreeCount(text.length());
                        }

                        @Override
                        public void onWriteOver() {
                            setStopView(false);
                        }
                    }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (ui.lyTotalChapters.getVisibility() != View.VISIBLE ? WriteCommonUtils.WriteType.short_plot.name()
                            : WriteCommonUtils.WriteType.medium_plot.name()));
                }), false);
            }
        });

        // Requirements becomes editable but gets no AI helper.
        ui.tvRequirements.setEditEnable(true);
        ui.tvRequirements.setClear(true);

    }

    /**
     * 停止按钮状态
     *
     * @param isLoading 生成中
     */
    private void setStopView(boolean isLoading) {
        // The stop area is visible only while a generation is running.
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // Null before any generation, in which case only the stop area toggles.
        if (mInputView != null) {
            mInputView.setLoading(isLoading);
            mInputView.setEditEnable(!isLoading);
            mInputView.getContentView().setTextIsSelectable(!isLoading);
            if (isLoading) {
                // Clearing on start makes the streamed chunks replace the old content instead of
                // extending it.
                mInputView.setText("");
            }
        }
        // The shared flag is only ever cleared here; this method never sets it.
        if (!isLoading) {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String msg) {
        // Toast used for validation messages and for errors reported by the presenter.
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the quota label refreshes after coming back from another
        // screen.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int freeCount) {
                count = freeCount;
                // -1 hides the label; any other value is formatted by UserWriteCountUtils.
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    /**
     * Charges generated characters against the quota, never going below 0. Example: count 100 and
     * a 30-character chunk gives 70; a 120-character chunk gives 0.
     */
    private void loadFreeCount(int count1) {
        // With -1 nothing is charged and the label is left as it is.
        if (count != -1) {
            count -= count1;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    public void getAppNovelFindNovelSuccess(NovelBean beans) {
        // From here on, submit and the cover tap can use the bean.
        novelBeans = beans;
        // Cover is drawn with corner radius 30.
        GlideUtils.loadRadiusImage(mContext, novelBeans.getImg(), ui.imgPic, 30);
        //作品状态
        mChooseStatus = new LocalVo(novelBeans.getStatusName(), String.valueOf(novelBeans.getStatus()));
        ui.tvNovelId.setText(String.valueOf(novelBeans.getId()));
        ui.tvName.setText(novelBeans.getName());
        //性别
        setSexInfo(beans.getNovelSex());
        ui.tvType.setText(beans.getTypeName());
        ui.tvLabel.setText(beans.getLabels());
        // An empty style shows as "无", which then counts as filled for validation.
        ui.tvStyle.setText(TextUtils.isEmpty(beans.getStyle()) ? "无" : beans.getStyle());

        // Only "第一人称" selects first person; any other value, or none, selects third person.
        if (!TextUtils.isEmpty(beans.getView())) {
            if (beans.getView().equals("第一人称")) {
                ui.radioAngleOne.setChecked(true);
                // The angle group has no listener until edit mode, so the text is copied by hand
                // here.
                mAngleText = ui.radioAngleOne.getText().toString();
            } else {
                ui.radioAngleThree.setChecked(true);
                mAngleText = ui.radioAngleThree.getText().toString();
            }
        } else {
            ui.radioAngleThree.setChecked(true);
            mAngleText = ui.radioAngleThree.getText().toString();
        }
        //篇幅
        if (!TextUtils.isEmpty(beans.getLength())) {
            if (beans.getLength().equals("中长篇小说")) {
                ui.radioSpaceLong.setChecked(true);
                mChapterText = ui.radioSpaceLong.getText().toString();
            } else {
                ui.radioSpaceShort.setChecked(beans.getLength().equals("短篇小说"));
                mChapterText = ui.radioSpaceShort.getText().toString();
            }
        } else {
            ui.radioSpaceLong.setChecked(true);
            mChapterText = ui.radioSpaceLong.getText().toString();
        }
        // The first-batch count is always shown; the total is filled only when positive, and an
        // empty total in the long layout blocks submit until one is entered.
        ui.tvNumber.setText(String.valueOf(novelBeans.getChaptersNumber()));
        if (novelBeans.getMaxChapter() > 0) {
            ui.tvTotalNumber.setText(String.valueOf(novelBeans.getMaxChapter()));
        }
        // The memory row is shown, and checked, only when recall is on.
        ui.lyMemoryParent.setVisibility(beans.isRecall() ? View.VISIBLE : View.GONE);
        ui.tvMemory.setChecked(beans.isRecall());

        ui.tvWorldView.setText(beans.getWorld());//世界观设定
        ui.tvGoldFinger.setText(beans.getGoldfinger()); //金手指
        ui.tvUserName.setText(beans.getProtagonists());//角色信息
        // An empty plot is shown as "无".
        ui.tvMainStoryline.setText(!TextUtils.isEmpty(novelBeans.getPlot()) ? novelBeans.getPlot() : "无");//主线剧情
        ui.tvRequirements.setText(beans.getRequirement());
        ui.tvPrompt.setText(beans.getIntroduction());
        ui.tvNovelStatus.setText(beans.getStatusName());
    }

    /**
     * Maps stored sex text onto the three radios; the sex group has no listener before edit mode,
     * so mPersonSex is set directly.
     */
    private void setSexInfo(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Trimming lets " 男 " match "男".
            data = data.trim();
        }
        // Empty text, several comma-separated values, or "无性别偏向" all select the neutral option.
        if (TextUtils.isEmpty(data) || data.contains(",") || data.equals("无性别偏向")) {
            ui.checkNoSex.setChecked(true);
            mPersonSex = ui.checkNoSex.getText().toString();
        } else if (data.equals("男")) {
            ui.checkMan.setChecked(true);
            mPersonSex = ui.checkMan.getText().toString();
        } else if (data.equals("男频")) {
            ui.checkMan.setChecked(true);
            mPersonSex = ui.checkMan.getText().toString();
        } else if (data.equals("女")) {
            ui.checkWoman.setChecked(true);
            mPersonSex = ui.checkWoman.getText().toString();
        } else if (data.equals("女频")) {
            ui.checkWoman.setChecked(true);
            mPersonSex = ui.checkWoman.getText().toString();
        }
    }

    @Override
    public void loadDictionSuccess(String key, DictionBean beans) {
        // A null bean never overwrites a cached one; if nothing is cached, the show method
        // receives null and shows "参数异常".
        if (beans != null) {
            mDictionList.put(key, beans);
        }
        // The key picks which popup opens.
        if (key.equals(mNovel_type)) {
            showDownList(mDictionList.get(key));
        } else if (key.equals(mNovel_Style)) {
            showStyleDownList(mDictionList.get(key));
        } else if (key.equals(mNovel_label)) {
            showLabelDownList(mDictionList.get(mNovel_label));
        }
    }

    /**
     * 作品类型选择
     */
    private void showDownList(DictionBean beans) {
        if (beans == null) {
            showError("参数异常");
            return;
        }
        // The popup is destroyed on dismiss, so each tap builds a new one; the earlier choice
        // survives only through childType.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionTwoBottomPopup(mContext, childMap -> {
                    childType = childMap;
                    // The field shows the selected child names joined by commas.
                    ui.tvType.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childType)));
                }, beans, childType, DictionTwoBottomPopup.DictionType.TYPE.name()))
                .show();
    }

    /**
     * 作品标签选择
     */
    private void showLabelDownList(DictionBean beans) {
        if (beans == null) {
            showError("参数异常");
            return;
        }
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionTwoBottomPopup(mContext, childMap -> {
                    // Replaces the stored selection with the popup's result before rebuilding the
                    // label text.
                    childLabel = childMap;
                    ui.tvLabel.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childLabel)));
                }, beans, childLabel, true, DictionTwoBottomPopup.DictionType.LABEL.name()))
                .show();
    }


    /**
     * 文笔风格
     */
    private void showStyleDownList(DictionBean beans) {
        if (beans == null) {
            showError("参数异常");
            return;
        }
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionOneBottomPopup(mContext, list -> {
                    childStyle = list;
                    // Example: choosing two styles gives the text "a,b".
                    ui.tvStyle.setText(String.join(",", childStyle));
                }, Arrays.asList(beans.getPlaceholder().split(",")), childStyle, "小说风格(可多选)"))
                .show();
    }

    @Override
    public void updateSubmitSuccess() {
        // Shows a toast, then closes without setting a result.
        showError("作品信息修改成功");
        finish();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before any check, so the caller receives it even when nothing was
        // submitted.
        setResult(Activity.RESULT_OK);
        // In edit mode leaving needs confirmation, and confirming discards unsubmitted changes;
        // cancel keeps the screen open.
        if (isEdit) {
            ActivityUtility.showDialog(mContext, "信息未提交，确认退出吗？退出后将不会保存修改的内容。", new ConfirmCancelListener() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag so a generation still running when this screen closes does not
        // leave isIsLoading true for other screens.
        WriteCommonUtils.setIsLoading(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 273 is the cover request; the reload refills every field from the server, replacing
        // unsubmitted edits shown in them.
        if (requestCode == 273) {
            mPresenter.getAppNovelFindNovel(mContext, novelId);
        }
    }
}
