/*
 * Shows one long novel's stored details and lets the user edit and resubmit them, with optional
 * AI-generated text for individual fields. The novel id from the launching intent starts a
 * presenter load, whose result fills the fixed fields and keeps the saved settings; a second load
 * then fetches the field definitions, which become input views in lyRoot prefilled from those
 * settings by key. Everything starts read-only: the toolbar button first unlocks the form through
 * setViewEnable, and later taps validate the form and send an update. The AI buttons share one
 * validation chain, a global loading flag and a local free count that shrinks by the length of
 * each streamed chunk. paramsBeans and the children of lyRoot must stay in the same order, because
 * every loop reads field i from child i.
 */
package com.dorratec.novel.ui.novellong.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelLongSubmitParamsBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.databinding.ActivityNovelLongInfoBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.novellong.create.NovelViewUtils;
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
 * 长篇小说作品信息查看与编辑
 */
public class NovelLongInfoActivity extends BaseActivity<NovelLongInfoPresenter> implements NovelLongInfoContract.View {

    /**
     * Keys for the dictionary cache; loadDictionSuccess switches on these same keys to pick which
     * popup to open.
     */
    public static final String mNovel_Style = "mNovel_Style",
            mNovel_type = "mNovel_type",
            mNovel_label = "mNovel_label";

    /**
     * Assigned in getLayout and used by every other method to reach the views.
     */
    private ActivityNovelLongInfoBinding ui;

    /**
     * Caches each loaded dictionary under its key, so a second tap on the same row opens the popup
     * from memory instead of calling the presenter again.
     */
    private Map<String, DictionBean> mDictionList = new HashMap<>();

    /**
     * Styles currently picked, seeded by splitting the saved style on commas and replaced by each
     * DictionOneBottomPopup choice; it is passed back into the popup to preselect those entries.
     */
    private List<String> childStyle = new ArrayList<>();
    /**
     * Current type and label choices as returned by DictionTwoBottomPopup; they start empty and
     * are passed back into the next popup so earlier picks reappear.
     */
    private Map<String, List<String>>
            childType = new HashMap<>(),
            childLabel = new HashMap<>();
    /**
     * Values sent as the audience and the narrative view; they keep these defaults until
     * setSexInfo, the radio group or the loaded novel's view replaces them.
     */
    private String mPersonSex = "男频", mAngleText = "第三人称";

    /**
     * paramsBeans holds the field definitions from loadCreateParams and stays null until then,
     * which is what the toolbar button checks; settings holds the novel's saved field values,
     * which initWriteInput copies in by key.
     */
    private List<NovelWriteParamsBean> paramsBeans, settings;

    /**
     * Novel id from the intent extra, or -1 when the extra is missing; it is reused to reload the
     * novel after the cover screen returns.
     */
    private long id;

    /**
     * Remaining AI allowance loaded in onResume; -1 hides the counter and makes loadFreeCount skip
     * it.
     */
    private int count;

    /**
     * Loaded novel, null until getAppNovelFindNovelSuccess runs; it supplies the id for the update
     * and the current cover for the cover screen.
     */
    private NovelLongBean novelBeans;

    /**
     * Set true once the unlock dialog is confirmed and never reset, so it also decides whether
     * back asks for confirmation and whether newly built fields start editable.
     */
    private boolean isEdit = false;


    @Override
    public NovelLongInfoPresenter getPresenter() {
        return new NovelLongInfoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongInfoBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("作品信息");
        initToolbar(ui.title.commonToolbar);
        // The same button reads edit while the form is locked and is relabelled submit once
        // unlocked; its click handler branches on isEdit to match.
        ui.title.tvSure.setText("编辑");
        ui.title.tvSure.setOnClickListener(view -> {
            if (isEdit) {
                String name = "";
                List<NovelLongSubmitParamsBean> settings = new ArrayList<>();
                // Checks run in a fixed order and only the first failure is reported; for example,
                // with a type filled in but no label, the toast asks for a label and the later
                // checks never run.
                if (TextUtils.isEmpty(this.ui.tvType.getText())) {
                    name = "请选择作品类型";
                } else if (TextUtils.isEmpty(this.ui.tvLabel.getText())) {
                    name = "请选择作品标签";
                } else if (TextUtils.isEmpty(this.ui.tvStyle.getText())) {
                    name = "请选择文笔风格";
                } else if (TextUtils.isEmpty(this.ui.tvTotalNumber.getText())) {
                    name = "请输入总分卷数";
                } else if (TextUtils.isEmpty(this.ui.tvNumber.getText())) {
                    name = "请输每卷章节数";
                } else {
                    // Walks the dynamic fields in order, reading field i from child i of lyRoot. A
                    // required empty field stops the walk and leaves settings partial, but the
                    // message it sets then blocks the submit, so a partial list is never sent.
                    for (int i = 0; i < paramsBeans.size(); i++) {
                        NovelWriteParamsBean bean = paramsBeans.get(i);
                        AiWriteInputTextView view1 = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (bean.isRequired()) {
                            if (view1.isEmpty()) {
                                name = "请输入" + bean.getName();
                                break;
                            }
                        }
                        // Optional empty fields are sent as the literal 无 rather than left out, so
                        // on success every dynamic field appears in settings.
                        settings.add(new NovelLongSubmitParamsBean(bean.getName(), bean.getKey(), TextUtils.isEmpty(view1.getText()) ? "无" : view1.getText()));
                    }
                }
                // Name and description are checked only after everything else passes, and each
                // field's hint text doubles as the error message.
                if (TextUtils.isEmpty(name)) {
                    if (this.ui.tvName.isEmpty()) name = this.ui.tvName.getHint();
                    else if (ui.tvPrompt.isEmpty()) name = this.ui.tvPrompt.getHint();
                }
                if (TextUtils.isEmpty(name)) {
                    // Builds the update payload. Unlike the AI requests, tvType goes under type,
                    // tvLabel under labels and tvStyle under style, and the requirements text is
                    // sent as typed without being required.
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", novelBeans.getId());
                    map.put("sex", mPersonSex);
                    map.put("type", this.ui.tvType.getText().toString());
                    map.put("labels", this.ui.tvLabel.getText().toString());
                    map.put("style", this.ui.tvStyle.getText().toString());
                    map.put("view", mAngleText);
                    map.put("series", this.ui.tvTotalNumber.getText().toString());
                    map.put("seriesChapter", this.ui.tvNumber.getText().toString());
                    map.put("settings", settings);
                    map.put("name", this.ui.tvName.getText());
                    map.put("requirement", this.ui.tvRequirements.getText());
                    map.put("description", this.ui.tvPrompt.getText());
                    this.mPresenter.updateSubmit(mContext, map);
                } else {
                    showError(name);
                }
            } else {
                // The first tap only unlocks the form behind a confirmation, once the settings
                // have loaded; later taps go down the submit path because isEdit stays true.
                if (paramsBeans == null) {
                    showError("数据加载中，请稍后再试");
                    return;
                }
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "编辑功能已开启。", () -> {
                    this.ui.title.tvSure.setText("提交");
                    this.isEdit = true;
                    setViewEnable();
                }));
            }
        });
        // Opens the cover screen with the novel id, mode 2 and the current cover, under request
        // 0x111, so onActivityResult can reload the novel when that screen returns OK.
        ui.imgPic.setOnClickListener(view -> {
            Params params = new Params("param_bean", id);
            params.put("param_int", 2);
            params.put("image", novelBeans.getCover());
            ActivityUtility.switchTo((Context) mContext, NovelSetCoverActivity.class, params, 0x111);
        });
        // Read after the listeners are attached; those lambdas only run on later taps, by which
        // time id is set. A missing extra yields -1 and a dialog whose confirm closes the screen.
        id = getIntent().getLongExtra("param_bean", -1);
        if (id == -1) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", this::finish));
        }
        // Starts the load chain: its success callback fills the form and then requests the field
        // definitions.
        this.mPresenter.getAppNovelFindNovel(mContext, id);
    }

    /**
     * Unlocks the form. It adds AI and clear controls to the name and description, click handlers
     * for the picker rows and sex options, range watchers for the two counts and the view radio
     * listener, and makes every field already in lyRoot editable. It runs from the unlock dialog's
     * confirm action, and each call attaches these listeners afresh.
     */
    private void setViewEnable() {
        // Tapping the stop overlay unlocks the field being filled and clears the shared loading
        // flag.
        ui.lyContentStop.setOnClickListener(view -> setStopView(false));
        this.ui.tvName.setEditEnable(true);
        this.ui.tvName.setClear(true);
        this.ui.tvName.setTvBangXie(true, () -> {
            // The loading flag lives in WriteCommonUtils, so a request that is already running
            // blocks starting another one from here.
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else {
                // Proceeds only when UserWriteCountUtils.freeCount accepts the current count. The
                // validation below mirrors the submit chain, but it puts each dynamic field's
                // value into the map under its key instead of building settings.
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    HashMap<String, Object> map = new HashMap<>();
                    String name = "";
                    if (TextUtils.isEmpty(ui.tvType.getText())) {
                        name = "请选择作品类型";
                    } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                        name = "请选择作品标签";
                    } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                        name = "请选择文笔风格";
                    } else if (TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
                        name = "请输入总分卷数";
                    } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                        name = "请输每卷章节数";
                    } else {
                        for (int i = 0; i < paramsBeans.size(); i++) {
                            NovelWriteParamsBean bean = paramsBeans.get(i);
                            AiWriteInputTextView view = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                            if (bean.isRequired()) {
                                if (view.isEmpty()) {
                                    name = "请输入" + bean.getName();
                                    break;
                                }
                            }
                            map.put(bean.getKey(), TextUtils.isEmpty(view.getText()) ? "无" : view.getText());
                        }
                    }
                    if (TextUtils.isEmpty(name)) {
                        // The prompt popup uses the name field's hint as its placeholder. The text
                        // the user enters becomes requirement, and the fixed fields are added only
                        // after the prompt is confirmed, so they reflect the form at that moment.
                        ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, "作品名称设定", ui.tvName.getHint(), s -> {
                            map.put("menAndWomen", mPersonSex);
                            // The AI endpoint takes different keys from the update: tvType goes
                            // under style, tvLabel under label and tvStyle under wstyle.
                            map.put("style", ui.tvType.getText().toString());
                            map.put("label", ui.tvLabel.getText().toString());
                            map.put("wstyle", ui.tvStyle.getText().toString());
                            map.put("view", mAngleText);
                            map.put("series", ui.tvTotalNumber.getText().toString());
                            map.put("seriesChapter", ui.tvNumber.getText().toString());
                            map.put("requirement", s);
                            // Marks the name field as the target before calling setStopView, so
                            // that call clears and locks this field.
                            mInputView = ui.tvName;
                            setStopView(true);
                            // Streams the result: each chunk is appended to the field and deducted
                            // from the local count, and onWriteOver unlocks the field; the
                            // endpoint suffix comes from the lnovel_name write type.
                            WriteCommonUtils.submitQuestion((Activity) mContext, map, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String s) {
                                    ui.tvName.appendText(s);
                                    loadFreeCount(s.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.lnovel_name.name());
                        }), false);
                    } else {
                        showError(name);
                    }
                }
            }
        });
        this.ui.tvPrompt.setEditEnable(true);
        this.ui.tvPrompt.setClear(true);
        ui.tvPrompt.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else {
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    HashMap<String, Object> map = new HashMap<>();
                    String name = "";
                    if (TextUtils.isEmpty(ui.tvType.getText())) {
                        name = "请选择作品类型";
                    } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                        name = "请选择作品标签";
                    } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                        name = "请选择文笔风格";
                    } else if (TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
                        name = "请输入总分卷数";
                    } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                        name = "请输每卷章节数";
                    } else {
                        for (int i = 0; i < paramsBeans.size(); i++) {
                            NovelWriteParamsBean bean = paramsBeans.get(i);
                            AiWriteInputTextView view = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                            if (bean.isRequired()) {
                                if (view.isEmpty()) {
                                    name = "请输入" + bean.getName();
                                    break;
                                }
                            }
                            map.put(bean.getKey(), TextUtils.isEmpty(view.getText()) ? "无" : view.getText());
                        }
                    }
                    // The description request also needs a name, since novelName is sent with it;
                    // an empty name reports the name field's hint.
                    if (TextUtils.isEmpty(name) && ui.tvName.isEmpty()) {
                        name = ui.tvName.getHint();
                    }
                    if (TextUtils.isEmpty(name)) {
                        ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, "作品简介设定", ui.tvPrompt.getHint(), s -> {
                            map.put("menAndWomen", mPersonSex);
                            map.put("style", ui.tvType.getText().toString());
                            map.put("label", ui.tvLabel.getText().toString());
                            map.put("wstyle", ui.tvStyle.getText().toString());
                            map.put("view", mAngleText);
                            map.put("series", ui.tvTotalNumber.getText().toString());
                            map.put("seriesChapter", ui.tvNumber.getText().toString());
                            map.put("requirement", s);
                            map.put("novelName", ui.tvName.getText());
                            mInputView = ui.tvPrompt;
                            setStopView(true);
                            // Same streaming flow as the name request, aimed at the description
                            // field and using the lnovel_introduction write type.
                            WriteCommonUtils.submitQuestion(this, map, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String s) {
                                    ui.tvPrompt.appendText(s);
                                    loadFreeCount(s.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.lnovel_introduction.name());
                        }), false);
                    } else {
                        showError(name);
                    }
                }
            }
        });
        // The first tap loads the style dictionary through the presenter; later taps reuse the
        // cache by calling loadDictionSuccess with null data.
        ui.lyStyle.setOnClickListener(view -> {
            if (!this.mDictionList.containsKey(mNovel_Style)) {
                this.mPresenter.loadDiction(mContext, mNovel_Style, "writestyle", "wstyle");
            } else loadDictionSuccess(mNovel_Style, null);
        });
        this.ui.tvTotalNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clamps the volume count to 1 through 20 while typing, so 25 becomes 20 and 0
                // becomes 1. The replacement text fires this watcher again, but it is then in
                // range, so the recursion stops; setSelection keeps the cursor at the end.
                if (ValidUtils.isValid(charSequence)) {
                    try {
                        int number = Integer.parseInt(charSequence.toString());
                        if (number < 1) {
                            ui.tvTotalNumber.setText("1");
                            showError("最少生成1卷，已自动更正");
                            ui.tvTotalNumber.setSelection(ui.tvTotalNumber.getText().length());
                        } else if (number > 20) {
                            ui.tvTotalNumber.setText(String.valueOf(20));
                            showError("最多生成20卷，已自动更正");
                            ui.tvTotalNumber.setSelection(ui.tvTotalNumber.getText().length());
                        }
                    } catch (Exception ex) {
                        // Text that passes ValidUtils.isValid but fails Integer.parseInt, such as
                        // a number too large for an int, is left as typed.
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        this.ui.tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same clamp for chapters per volume, with a range of 1 through 50; for example,
                // 60 becomes 50.
                if (ValidUtils.isValid(charSequence)) {
                    try {
                        int number = Integer.parseInt(charSequence.toString());
                        if (number < 1) {
                            ui.tvNumber.setText("1");
                            showError("最少生成1章节，已自动更正");
                            ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                        } else if (number > 50) {
                            ui.tvNumber.setText(String.valueOf(50));
                            showError("最多生成50章节，已自动更正");
                            ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Type and label pass the same second argument to loadDiction with different third
        // arguments, and they are cached under separate keys.
        ui.lyType.setOnClickListener(view -> {
            if (!this.mDictionList.containsKey(mNovel_type)) {
                this.mPresenter.loadDiction(mContext, mNovel_type, "pcxscs", "style");
            } else loadDictionSuccess(mNovel_type, null);
        });
        ui.lyLabel.setOnClickListener(view -> {
            if (!this.mDictionList.containsKey(mNovel_label)) {
                this.mPresenter.loadDiction(mContext, mNovel_label, "pcxscs", "label");
            } else loadDictionSuccess(mNovel_label, null);
        });
        // Enables the sex marks, count inputs and view radios; the option rows respond to taps
        // only from here on, because their listeners are attached here.
        ui.checkMan.setEnabled(true);
        ui.checkWoman.setEnabled(true);
        ui.checkNoSex.setEnabled(true);
        ui.lyMan.setOnClickListener(view -> chooseSex(0));
        ui.lyWoman.setOnClickListener(view -> chooseSex(1));
        ui.lyNoSex.setOnClickListener(view -> chooseSex(2));

        ui.tvNumber.setEnabled(true);
        ui.tvTotalNumber.setEnabled(true);

        ui.radioAngleOne.setEnabled(true);
        ui.radioAngleThree.setEnabled(true);
        // Takes the label of the newly checked button as the view value. The radios checked during
        // loading changed before this listener existed, which is why that code sets mAngleText
        // itself.
        ui.radioAngleGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            mAngleText = radioButton.getText().toString();
        });

        // Settings fields built locked in initView before edit mode are unlocked here, which relies
        // on the same index order as lyRoot; fields built later follow isEdit in initView.
        for (int i = 0; i < paramsBeans.size(); i++) {
            AiWriteInputTextView view = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
            view.setEditEnable(true);
            view.setTextBangXie(true);
            view.setClear(true);
        }
        // The requirements field becomes editable but gets no AI button, and it is not validated
        // on submit.
        ui.tvRequirements.setEditEnable(true);
        ui.tvRequirements.setClear(true);
    }

    /**
     * Shows the check mark and highlight colour only on the chosen option and hides them on the
     * others; 0 maps to 男频, 1 to 女频 and any other value to 无性别偏向.
     */
    private void chooseSex(int sex) {
        this.ui.checkMan.setVisibility(sex == 0 ? View.VISIBLE : View.GONE);
        this.ui.tvMan.setTextColor(ContextCompat.getColor(mContext, sex == 0 ? R.color.text_color7 : R.color.colorContent));

        this.ui.checkWoman.setVisibility(sex == 1 ? View.VISIBLE : View.GONE);
        this.ui.tvWoman.setTextColor(ContextCompat.getColor(mContext, sex == 1 ? R.color.text_color7 : R.color.colorContent));

        this.ui.checkNoSex.setVisibility(sex == 2 ? View.VISIBLE : View.GONE);
        this.ui.tvNoSex.setTextColor(ContextCompat.getColor(mContext, sex == 2 ? R.color.text_color7 : R.color.colorContent));
        mPersonSex = sex == 0 ? "男频" : (sex == 1 ? "女频" : "无性别偏向");
    }

    /**
     * Field currently receiving AI output. setStopView and the streaming callbacks act on it, and
     * it keeps pointing at the last target after a request ends.
     */
    private AiWriteInputTextView mInputView;

    /**
     * Toggles the busy state. Showing it clears the target field, so streamed text replaces the
     * old content, and locks editing and selection; hiding it unlocks the field and clears the
     * shared loading flag. The keyboard is hidden either way.
     */
    private void setStopView(boolean isShow) {
        ui.lyContentStop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (mInputView != null) {
            mInputView.setLoading(isShow);
            mInputView.setEditEnable(!isShow);
            mInputView.getContentView().setTextIsSelectable(!isShow);
            if (isShow) mInputView.setText("");
        }
        if (!isShow) WriteCommonUtils.setIsLoading(false);
        ActivityUtility.hideKeyboard((Activity) mContext);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the allowance on every resume, so the counter also updates after returning
        // from another screen; a failed load leaves count unchanged.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int number) {
                count = number;
                // -1 hides the counter; any other value is shown through getCountFormat.
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String message) {

            }
        });
    }

    /**
     * Deducts streamed characters from the local count and floors it at 0. For example, 100 minus
     * a 30-character chunk leaves 70, while a 120-character chunk leaves 0; a count of -1 is left
     * alone.
     */
    private void loadFreeCount(int total) {
        if (count != -1) {
            count -= total;
            if (count <= 0) count = 0;
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    public void getAppNovelFindNovelSuccess(NovelLongBean novelBeans) {
        // Fills the fixed fields from the loaded novel and ends by requesting the field
        // definitions; settings must be stored before that request because initView reads it while
        // building each field.
        this.novelBeans = novelBeans;
        GlideUtils.loadRadiusImage(mContext, this.novelBeans.getCover(), this.ui.imgPic, 30);
        this.ui.tvName.setText(this.novelBeans.getName());
        // setSexInfo works through chooseSex, which also sets mPersonSex, so the stored value is
        // what a later submit sends unless the user changes it.
        setSexInfo(this.novelBeans.getSex());
        this.ui.tvType.setText(this.novelBeans.getType());
        this.ui.tvLabel.setText(this.novelBeans.getLabels());
        this.ui.tvStyle.setText(this.novelBeans.getStyle());
        // Only style is split into the picker's preselection; type and label keep whatever
        // childType and childLabel already hold.
        if (!TextUtils.isEmpty(this.novelBeans.getStyle())) {
            this.childStyle = new ArrayList<>(Arrays.asList(this.novelBeans.getStyle().split(",")));
        }
        // Exactly 第一人称 selects the first radio and any other non-empty value selects the third; an
        // empty value keeps the default text and leaves both radios as they are.
        if (!TextUtils.isEmpty(this.novelBeans.getView())) {
            if (this.novelBeans.getView().equals("第一人称")) {
                this.ui.radioAngleOne.setChecked(true);
                this.mAngleText = this.ui.radioAngleOne.getText().toString();
            } else {
                this.ui.radioAngleThree.setChecked(true);
                this.mAngleText = this.ui.radioAngleThree.getText().toString();
            }
        }
        // The memory row is shown only when the novel has recall on, and its switch mirrors that
        // flag.
        this.ui.lyMemoryParent.setVisibility(this.novelBeans.isRecall() ? View.VISIBLE : View.GONE);
        this.ui.tvMemory.setChecked(this.novelBeans.isRecall());
        this.ui.tvTotalNumber.setText(String.valueOf(this.novelBeans.getSeries()));
        this.ui.tvNumber.setText(String.valueOf(this.novelBeans.getSeriesChapter()));
        this.ui.tvRequirements.setText(this.novelBeans.getRequirement());
        this.ui.tvPrompt.setText(this.novelBeans.getDescription());
        this.settings = this.novelBeans.getSettings();
        this.mPresenter.loadCreateParams(mContext);
    }

    @Override
    public void loadCreateParamsSuccess(List<NovelWriteParamsBean> list) {
        // Stores the definitions before building the fields, then clears lyRoot, so a reload after
        // the cover screen rebuilds the fields rather than duplicating them.
        this.paramsBeans = list;
        ui.lyRoot.removeAllViews();
        for (NovelWriteParamsBean model : list) {
            initView(model);
        }
    }

    /**
     * Builds one dynamic field through NovelViewUtils, wires its AI button, sets editability from
     * isEdit, copies in the saved value and appends the field to lyRoot, keeping child order equal
     * to list order.
     */
    private void initView(NovelWriteParamsBean bean) {
        AiWriteInputTextView inputTextView = NovelViewUtils.getInputTextView(mContext, bean, (view, model) -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else {
                // Validation mirrors the name button, except that only the earlier dynamic fields
                // are checked and sent.
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    HashMap<String, Object> map = new HashMap<>();
                    String name = "";
                    if (TextUtils.isEmpty(ui.tvType.getText())) {
                        name = "请选择作品类型";
                    } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                        name = "请选择作品标签";
                    } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
                        name = "请选择文笔风格";
                    } else if (TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
                        name = "请输入总分卷数";
                    } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                        name = "请输每卷章节数";
                    } else {
                        // only the fields placed before the current one are sent along
                        int currentIndex = paramsBeans.indexOf(model);
                        // indexOf relies on NovelWriteParamsBean equality; if model is not found
                        // it returns -1, and no fields are checked or sent. For the third field,
                        // indexes 0 and 1 are read.
                        for (int i = 0; i < paramsBeans.size(); i++) {
                            if (i < currentIndex) {
                                NovelWriteParamsBean bean1 = paramsBeans.get(i);
                                AiWriteInputTextView view1 = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                                if (bean1.isRequired()) {
                                    if (view1.isEmpty()) {
                                        name = "请输入" + bean1.getName();
                                        break;
                                    }
                                }
                                map.put(bean1.getKey(), TextUtils.isEmpty(view1.getText()) ? "无" : view1.getText());
                            }
                        }
                    }
                    if (TextUtils.isEmpty(name)) {
                        // A field keyed goldfinger gets its own prompt popup; all others use the
                        // generic popup, titled with the field name and showing its placeholder.
                        // Both hand the prompt to startWrite.
                        if (bean.getKey().equals("goldfinger")) {
                            ActivityUtility.showDialog(mContext, new AiWriteGoldPromptCenterPopup(mContext, s -> startWrite(map, s, view, model)), false);
                        } else {
                            ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, model.getName(), model.getPlaceholder(), s -> startWrite(map, s, view, model)), false);
                        }
                    } else {
                        showError(name);
                    }
                }
            }
        });
        // Fields built before unlocking start locked and setViewEnable unlocks them; fields built
        // after unlocking take edit mode here.
        inputTextView.setEditEnable(isEdit);
        inputTextView.setTextBangXie(isEdit);
        if (isEdit) inputTextView.setClear(true);
        initWriteInput(inputTextView, bean);
        ui.lyRoot.addView(inputTextView);
    }

    /**
     * Completes the shared AI request. It adds the fixed form values and the prompt, marks the
     * target field busy and streams into it, using the endpoint suffix from the field's write
     * type. The map may already hold earlier fields' values under their own keys.
     */
    private void startWrite(HashMap<String, Object> map, String s, AiWriteInputTextView view, NovelWriteParamsBean bean) {
        map.put("menAndWomen", mPersonSex);
        map.put("style", ui.tvType.getText().toString());
        map.put("label", ui.tvLabel.getText().toString());
        map.put("wstyle", ui.tvStyle.getText().toString());
        map.put("view", mAngleText);
        map.put("series", ui.tvTotalNumber.getText().toString());
        map.put("seriesChapter", ui.tvNumber.getText().toString());
        map.put("requirement", s);
        mInputView = view;
        setStopView(true);
        WriteCommonUtils.submitQuestion((Activity) mContext, map, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String s) {
                // Appends through mInputView, the field set above, which stays the same until
                // another request starts.
                mInputView.appendText(s);
                loadFreeCount(s.length());
            }

            @Override
            public void onWriteOver() {
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + bean.getWriteType());
    }

    /**
     * Copies in the saved value whose key matches this field. With no match the field stays empty,
     * and with duplicate keys the last match wins because the loop does not stop.
     */
    private void initWriteInput(AiWriteInputTextView inputTextView, NovelWriteParamsBean model) {
        if (settings != null && !settings.isEmpty()) {
            for (NovelWriteParamsBean bean : settings) {
                if (bean.getKey().equals(model.getKey())) {
                    inputTextView.setText(bean.getContent());
                }
            }
        }
    }

    /**
     * Maps the stored audience text to an option. After trimming, an empty value, a
     * comma-separated value or 无性别偏向 selects option 2, 男 or 男频 selects 0, and 女 or 女频 selects 1.
     * Any other single value selects nothing, so mPersonSex keeps its previous value; for example,
     * 男,女 gives option 2.
     */
    private void setSexInfo(String value) {
        if (!TextUtils.isEmpty(value)) {
            value = value.trim();
        }
        if (!TextUtils.isEmpty(value) && !value.contains(",") && !value.equals("无性别偏向")) {
            if (value.equals("男") || value.equals("男频")) {
                chooseSex(0);
            } else if (value.equals("女") || value.equals("女频")) {
                chooseSex(1);
            }
        } else {
            chooseSex(2);
        }
    }

    /**
     * Called both by the presenter with fresh data and by the click handlers with null. Null data
     * skips caching, so the popup uses whatever is cached, and a missing entry ends in the error
     * toast.
     */
    @Override
    public void loadDictionSuccess(String key, DictionBean data) {
        if (data != null) mDictionList.put(key, data);
        if (key.equals(mNovel_type)) {
            showDownList(mDictionList.get(key));
        } else if (key.equals(mNovel_Style)) {
            showStyleDownList(mDictionList.get(key));
        } else if (key.equals(mNovel_label)) {
            showLabelDownList(mDictionList.get(mNovel_label));
        }
    }

    /**
     * Opens the two-level type picker; its result replaces childType, and the field shows the
     * selected names joined by commas.
     */
    private void showDownList(DictionBean value) {
        if (value == null) {
            showError("参数异常");
            return;
        }
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionTwoBottomPopup(mContext, item -> {
                    childType = item;
                    ui.tvType.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childType)));
                }, value, childType, DictionTwoBottomPopup.DictionType.TYPE.name()))
                .show();
    }

    /**
     * Same picker for labels, with an extra true argument to DictionTwoBottomPopup and the label
     * dictionary type.
     */
    private void showLabelDownList(DictionBean value) {
        if (value == null) {
            showError("参数异常");
            return;
        }
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionTwoBottomPopup(mContext, item -> {
                    childLabel = item;
                    ui.tvLabel.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childLabel)));
                }, value, childLabel, true, DictionTwoBottomPopup.DictionType.LABEL.name()))
                .show();
    }

    /**
     * Style options come from the dictionary's placeholder text split on commas, so three
     * comma-separated names give three options; multiple choices are joined back with commas.
     */
    private void showStyleDownList(DictionBean value) {
        if (value == null) {
            showError("参数异常");
            return;
        }
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionOneBottomPopup(mContext, item -> {
                    childStyle = item;
                    ui.tvStyle.setText(String.join(",", childStyle));
                }, Arrays.asList(value.getPlaceholder().split(",")), childStyle, "小说风格(可多选)"))
                .show();
    }

    /**
     * A successful update shows a toast and closes the screen.
     */
    @Override
    public void updateSubmitSuccess() {
        showError("作品信息修改成功");
        finish();
    }

    /**
     * RESULT_OK is set before branching, so the caller receives it on every back exit. While
     * editing, back asks for confirmation and only confirm closes the screen; cancel keeps the
     * form as it is.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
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
        // Clears the shared loading flag so it does not stay set after this screen is gone.
        super.onDestroy();
        WriteCommonUtils.setIsLoading(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the cover request 0x111 triggers a reload, which refreshes the
        // cover and the whole form through the presenter.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 0x111:
                this.mPresenter.getAppNovelFindNovel(mContext, id);
                break;
        }
    }

}
