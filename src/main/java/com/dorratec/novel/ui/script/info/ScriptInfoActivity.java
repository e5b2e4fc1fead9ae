/*
 * Shows one saved script's details, loaded by the id passed in the intent, and lets the user
 * switch into an edit mode that enables AI-assisted writing and resubmits the whole form. On
 * start, findDetail fills the fixed fields and keeps the saved settings. It then triggers
 * loadCreateParams, whose result builds one input view per parameter inside lyRoot, in list order,
 * prefilled from those settings. Child i of lyRoot must stay matched to paramsBeans index i,
 * because validation and submission read them pairwise. Each generation request sets mInputView,
 * locks that view and appends returned text to it. The WriteCommonUtils loading flag blocks a
 * second request until the stop handler clears it.
 */
package com.dorratec.novel.ui.script.info;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelLongSubmitParamsBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityScriptInfoBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.novellong.create.NovelViewUtils;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;
import com.dorratec.novel.widgets.pop.novel.diction.DictionOneBottomPopup;
import com.dorratec.novel.widgets.pop.novel.diction.DictionTwoBottomPopup;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail and edit screen for a script; the presenter's callbacks (findDetailSuccess,
 * loadCreateParamsSuccess, loadDictionSuccess, loadLabelDictionSuccess, updateSubmitSuccess) drive
 * the view from network results.
 */
public class ScriptInfoActivity extends BaseActivity<ScriptInfoPresenter> implements ScriptInfoContract.View {

    /**
     * Assigned in getLayout; every view in this class is reached through it.
     */
    private ActivityScriptInfoBinding ui;

    /**
     * Script id read from the "param_bean" extra, with -1 when the extra is absent.
     */
    private long id;

    /**
     * Cached type dictionary: null until the first successful load, then reused so later taps skip
     * the network.
     */
    private DictionBean mDictionList = null;

    /**
     * Label options; an empty list means they have not been loaded yet.
     */
    private List<String> mLabelList = new ArrayList<>();

    /**
     * Current selection in the type popup, handed back to the popup so it reopens with the
     * previous choice marked.
     */
    private Map<String, List<String>> childType = new HashMap<>();

    /**
     * Current selection in the label popup, kept for the same reason as childType.
     */
    private List<String> childLabel = new ArrayList<>();

    /**
     * Switches the title button between "enter edit mode" and "submit", and makes back press ask
     * for confirmation.
     */
    private boolean isEdit = false;

    /**
     * Parameter definitions, null until loadCreateParamsSuccess; index i describes lyRoot child i.
     */
    private List<NovelWriteParamsBean> paramsBeans;

    /**
     * The input that is currently receiving generated text; it must be set before
     * setStopView(true) so the right view is locked.
     */
    private AiWriteInputTextView mInputView;

    /**
     * Saved parameter values from the script detail, used only to prefill the parameter inputs.
     */
    private List<NovelWriteParamsBean> settings;

    /**
     * The loaded script, needed later for its id and cover image.
     */
    private ScriptBean scriptBean;

    /**
     * Remaining free generations shown to the user, -1 meaning unlimited; refreshed in onResume
     * and reduced locally by loadFreeCount.
     */
    private int count;

    @Override
    public ScriptInfoPresenter getPresenter() {
        return new ScriptInfoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityScriptInfoBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("作品信息");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("编辑");
        // One button with two modes: outside edit mode it asks to enter edit mode; in edit mode it
        // validates and submits.
        ui.title.tvSure.setOnClickListener(v -> {
            if (isEdit) {
                String error = "";
                // Local list of submit beans, separate from the settings field that holds the
                // saved values.
                List<NovelLongSubmitParamsBean> settings = new ArrayList<>();
                // Checks run in a fixed order (type, label, protagonist, each parameter, name,
                // intro), and the first failure becomes the message shown.
                if (TextUtils.isEmpty(ui.tvScriptType.getText())) {
                    error = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvScriptLabel.getText())) {
                    error = "请选择作品标签";
                } else {
                    // For the text inputs the error message is the input's own hint.
                    if (ui.tvUserName.isEmpty()) {
                        error = ui.tvUserName.getHint();
                    } else {
                        // Reads lyRoot child i as the input for paramsBeans entry i, so the two
                        // must stay in the same order and count.
                        for (int i = 0; i < paramsBeans.size(); i++) {
                            NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                            AiWriteInputTextView write = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                            if (paramsBean.isRequired() && write.isEmpty()) {
                                error = "请输入" + paramsBean.getName();
                                break;
                            } else {
                                // An optional field left empty is sent with a fixed placeholder
                                // string rather than as an empty value.
                                settings.add(new NovelLongSubmitParamsBean(paramsBean.getName(), paramsBean.getKey(), TextUtils.isEmpty(write.getText()) ? "无" : write.getText()));
                            }
                        }
                    }
                }
                // Name and intro are checked only when everything before them passed, so the
                // earlier message wins.
                if (TextUtils.isEmpty(error)) {
                    if (ui.tvName.isEmpty()) {
                        error = ui.tvName.getHint();
                    } else if (ui.tvPrompt.isEmpty()) {
                        error = ui.tvPrompt.getHint();
                    }
                }

                if (TextUtils.isEmpty(error)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("scriptId", scriptBean.getId());
                    // The list may be empty or hold both values, matching the two independent
                    // check boxes.
                    List<String> sexs = new ArrayList<>();
                    if (ui.checkMan.isChecked()) sexs.add("男");
                    if (ui.checkWoman.isChecked()) sexs.add("女");
                    params.put("sex", sexs);
                    params.put("typeName", ui.tvScriptType.getText().toString());
                    // Labels are shown comma-joined (see findDetailSuccess and the label popup),
                    // so splitting on commas restores the list.
                    params.put("stylisticNames", Arrays.asList(ui.tvScriptLabel.getText().toString().split(",")));
                    params.put("settings", settings);
                    // Sent as a one-element list; only the first saved protagonist name is ever
                    // shown.
                    params.put("protagonistNames", Collections.singletonList(ui.tvUserName.getText()));
                    params.put("scriptName", ui.tvName.getText());
                    params.put("requirement", ui.tvRequirements.getText());
                    params.put("introduction", ui.tvPrompt.getText());
                    // On success the presenter calls updateSubmitSuccess, which closes the screen.
                    mPresenter.updateSubmit(mContext, params);
                } else {
                    showError(error);
                }
            } else {
                // Edit mode loops over paramsBeans and the matching inputs, so it is refused until
                // the parameter list has loaded.
                if (paramsBeans == null) {
                    showError("数据加载中，请稍后再试");
                    return;
                }
                // Edit mode is only entered from the popup's confirm action; dismissing it leaves
                // the screen read-only.
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "正在开启编辑功能，请谨慎编辑，避免上下文内容混乱，提交修改后将不可恢复！！", () -> {
                    ui.title.tvSure.setText("提交");
                    isEdit = true;
                    setViewEnable();
                }));
            }

        });
        id = getIntent().getLongExtra("param_bean", -1);
        if (id == -1) {
            // The confirm action finishes the activity, so a missing id ends the screen.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", this::finish));
        }
        // Tapping the stop area ends the current generation state and unlocks the input.
        ui.lyContentStop.setOnClickListener(v -> {
            setStopView(false);
        });
        // Starts the load chain: detail, then parameter definitions.
        mPresenter.findDetail(mContext, id);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * With true, locks mInputView and clears its text so that appended results start from empty;
     * with false, unlocks it and clears the global loading flag. The keyboard is hidden in both
     * cases, and a null mInputView skips the view changes.
     */
    private void setStopView(boolean loading) {
        if (mInputView != null) {
            mInputView.setLoading(loading);
            mInputView.setEditEnable(!loading);
            mInputView.getContentView().setTextIsSelectable(!loading);
            if (loading) {
                mInputView.setText("");
            }
        }
        // The global flag is cleared here only on the stop path; this method never sets it.
        if (!loading)
            WriteCommonUtils.setIsLoading(false);
        ActivityUtility.hideKeyboard((Activity) mContext);
    }

    /**
     * Called once when edit mode is confirmed; enables the controls and wires the generation
     * buttons that stay disabled in read-only mode.
     */
    private void setViewEnable() {
        ui.imgPic.setOnClickListener(v -> {
            Params params = new Params("param_bean", id);
            params.put("param_int", 1);
            params.put("image", scriptBean.getImg());
            // Opens the cover screen with request code 273, passing the current image and the
            // script id.
            ActivityUtility.switchTo(mContext, NovelSetCoverActivity.class, params, 273);
        });
        ui.checkMan.setEnabled(true);
        ui.checkWoman.setEnabled(true);
        //作品类型
        ui.lyScriptType.setOnClickListener(v -> {
            // The first tap loads the dictionary through the presenter, whose callback caches it;
            // later taps pass null to reuse the cache.
            if (null == mDictionList) {
                //获取 字典 列表
                mPresenter.loadDiction(mContext);
            } else {
                loadDictionSuccess(null);
            }
        });
        //作品标签
        ui.lyScriptLabel.setOnClickListener(v -> {
            // Same pattern as the type picker: an empty label list triggers a load, otherwise the
            // cached list is shown again.
            if (mLabelList.isEmpty()) {
                mPresenter.loadLabelDiction(mContext);
            } else {
                loadLabelDictionSuccess(null);
            }
        });

        ui.lyContentStop.setOnClickListener(v -> {
            setStopView(false);
        });
        //主角姓名
        ui.tvUserName.setEditEnable(true);
        ui.tvUserName.setClear(true);
        // Generation for the protagonist name. It refuses while another request runs or when
        // freeCount rejects the current count, then needs type, label and all required parameters
        // before asking for a prompt.
        ui.tvUserName.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (!UserWriteCountUtils.freeCount(mContext, count)) return;
            String error;
            Map<String, Object> params = new HashMap<>();
            if (TextUtils.isEmpty(ui.tvScriptType.getText())) {
                error = "请选择作品类型";
            } else if (TextUtils.isEmpty(ui.tvScriptLabel.getText())) {
                error = "请选择作品标签";
            } else {
                error = "";
                // Collects every parameter value by its key, using the same placeholder for empty
                // optional fields as the submit path.
                for (int i = 0; i < paramsBeans.size(); i++) {
                    NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                    AiWriteInputTextView write = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                    if (paramsBean.isRequired() && write.isEmpty()) {
                        error = "请输入" + paramsBean.getName();
                        break;
                    } else {
                        params.put(paramsBean.getKey(), TextUtils.isEmpty(write.getText()) ? "无" : write.getText());
                    }
                }

            }
            if (TextUtils.isEmpty(error)) {
                // The prompt dialog's callback adds the check boxes and the type, label, chapter
                // and duration texts as they are when the prompt is confirmed. Parameter values
                // were captured at tap time.
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvUserName.getTitle() + "设定",
                        ui.tvUserName.getHint(), prompt -> {
                            List<String> sexs = new ArrayList<>();
                            if (ui.checkMan.isChecked()) sexs.add("男");
                            if (ui.checkWoman.isChecked()) sexs.add("女");
                            params.put("menAndWomen", String.join(",", sexs));
                            params.put("style", ui.tvScriptType.getText().toString());
                            params.put("label", ui.tvScriptLabel.getText().toString());
                            params.put("chaptersNumber", ui.tvScriptChapters.getText().toString());
                            params.put("duration", ui.tvScriptLevelTime.getText().toString());
                            params.put("requirement", prompt);
                            params.put("scriptId", scriptBean.getId());
                            // Points the shared target at this input before locking it, so the
                            // stop handler and the text reset affect the right view.
                            mInputView = ui.tvUserName;
                            setStopView(true);
                            WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String result) {
                                    // Appends each result to the current text and charges its
                                    // character length against the displayed count.
                                    ui.tvUserName.setText(ui.tvUserName.getText() + result);
                                    loadFreeCount(result.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    // Called when the request ends; unlocks the input and clears
                                    // the loading flag.
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE_ID + WriteCommonUtils.WriteType.script_role.name());

                        }), false);
            } else {
                showError(error);
            }
        });
        //作品名称
        ui.tvName.setEditEnable(true);
        ui.tvName.setClear(true);
        // Name generation adds a protagonist requirement and also sends the protagonist text as
        // "roleinformation".
        ui.tvName.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (!UserWriteCountUtils.freeCount(mContext, count)) return;
            String error;
            Map<String, Object> params = new HashMap<>();
            if (TextUtils.isEmpty(ui.tvScriptType.getText())) {
                error = "请选择作品类型";
            } else if (TextUtils.isEmpty(ui.tvScriptLabel.getText())) {
                error = "请选择作品标签";
            } else {
                if (ui.tvUserName.isEmpty()) {
                    error = ui.tvUserName.getHint();
                } else {
                    error = "";
                    for (int i = 0; i < paramsBeans.size(); i++) {
                        NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                        AiWriteInputTextView write = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (paramsBean.isRequired() && write.isEmpty()) {
                            error = "请输入" + paramsBean.getName();
                            break;
                        } else {
                            params.put(paramsBean.getKey(), TextUtils.isEmpty(write.getText()) ? "无" : write.getText());
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(error)) {
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvName.getTitle() + "设定",
                        ui.tvName.getHint(), prompt -> {
                            List<String> sexs = new ArrayList<>();
                            if (ui.checkMan.isChecked()) sexs.add("男");
                            if (ui.checkWoman.isChecked()) sexs.add("女");
                            params.put("menAndWomen", String.join(",", sexs));
                            params.put("style", ui.tvScriptType.getText().toString());
                            params.put("label", ui.tvScriptLabel.getText().toString());
                            params.put("chaptersNumber", ui.tvScriptChapters.getText().toString());
                            params.put("duration", ui.tvScriptLevelTime.getText().toString());
                            params.put("roleinformation", ui.tvUserName.getText());
                            params.put("requirement", prompt);
                            params.put("scriptId", scriptBean.getId());
                            mInputView = ui.tvName;
                            setStopView(true);
                            WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String result) {
                                    ui.tvName.setText(ui.tvName.getText() + result);
                                    loadFreeCount(result.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE_ID + WriteCommonUtils.WriteType.script_name.name());

                        }), false);
            } else {
                showError(error);
            }
        });
        //作品简介
        ui.tvPrompt.setEditEnable(true);
        ui.tvPrompt.setClear(true);
        // Intro generation needs everything name generation needs plus a filled name, and also
        // sends the name as "scriptName".
        ui.tvPrompt.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (!UserWriteCountUtils.freeCount(mContext, count)) return;
            String error;
            Map<String, Object> params = new HashMap<>();
            if (TextUtils.isEmpty(ui.tvScriptType.getText())) {
                error = "请选择作品类型";
            } else if (TextUtils.isEmpty(ui.tvScriptLabel.getText())) {
                error = "请选择作品标签";
            } else {
                if (ui.tvUserName.isEmpty()) {
                    error = ui.tvUserName.getHint();
                } else {
                    error = "";
                    for (int i = 0; i < paramsBeans.size(); i++) {
                        NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                        AiWriteInputTextView write = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (paramsBean.isRequired() && write.isEmpty()) {
                            error = "请输入" + paramsBean.getName();
                            break;
                        } else {
                            params.put(paramsBean.getKey(), TextUtils.isEmpty(write.getText()) ? "无" : write.getText());
                        }
                    }
                }
                // The name is checked only after the parameter loop passes, so a missing required
                // parameter is reported first.
                if (TextUtils.isEmpty(error) && ui.tvName.isEmpty()) {
                    error = ui.tvName.getHint();
                }
            }
            if (TextUtils.isEmpty(error)) {
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvPrompt.getTitle() + "设定",
                        ui.tvPrompt.getHint(), prompt -> {
                            List<String> sexs = new ArrayList<>();
                            if (ui.checkMan.isChecked()) sexs.add("男");
                            if (ui.checkWoman.isChecked()) sexs.add("女");
                            params.put("menAndWomen", String.join(",", sexs));
                            params.put("style", ui.tvScriptType.getText().toString());
                            params.put("label", ui.tvScriptLabel.getText().toString());
                            params.put("chaptersNumber", ui.tvScriptChapters.getText().toString());
                            params.put("duration", ui.tvScriptLevelTime.getText().toString());
                            params.put("roleinformation", ui.tvUserName.getText());
                            params.put("scriptName", ui.tvName.getText());
                            params.put("requirement", prompt);
                            params.put("scriptId", scriptBean.getId());
                            mInputView = ui.tvPrompt;
                            setStopView(true);
                            // Inside a lambda, this is still the activity, so the call gets the
                            // same Activity the other paths cast from mContext.
                            WriteCommonUtils.submitQuestion(this, params, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String result) {
                                    ui.tvPrompt.setText(ui.tvPrompt.getText() + result);
                                    loadFreeCount(result.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE_ID + WriteCommonUtils.WriteType.script_introduction.name());

                        }), false);
            } else {
                showError(error);
            }
        });

        // Unlocks each parameter input; relies on the same index pairing between lyRoot children
        // and paramsBeans.
        for (int i = 0; i < paramsBeans.size(); i++) {
            AiWriteInputTextView write = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
            write.setEditEnable(true);
            write.setTextBangXie(true);
            write.setClear(true);
        }
        // Requirements become editable but get no generation button.
        ui.tvRequirements.setClear(true);
        ui.tvRequirements.setEditEnable(true);
    }

    @Override
    public void findDetailSuccess(ScriptBean bean) {
        // Stored before anything else, because the edit and submit paths read its id and image.
        scriptBean = bean;
        GlideUtils.loadRadiusImage(mContext, scriptBean.getImg(), ui.imgPic, 30);
        // Each saved value is matched by substring, so one entry can check both boxes.
        for (String sex : scriptBean.getSex()) {
            if (sex.contains("男")) {
                ui.checkMan.setChecked(true);
            }
            if (sex.contains("女")) {
                ui.checkWoman.setChecked(true);
            }

        }
        ui.tvScriptType.setText(scriptBean.getStyleName());
        // Comma-joined here so the submit path can split it back on commas.
        ui.tvScriptLabel.setText(String.join(",", scriptBean.getStylisticNames()));
        ui.tvScriptChapters.setText(String.valueOf(scriptBean.getChaptersNumber()));
        ui.tvScriptLevelTime.setText(String.valueOf(scriptBean.getDuration()));
        // Shows only the first protagonist name; get(0) needs a non-empty list.
        ui.tvUserName.setText(scriptBean.getProtagonistNames().get(0));
        ui.tvScriptId.setText(String.valueOf(scriptBean.getId()));
        ui.tvName.setText(scriptBean.getName());
        ui.tvRequirements.setText(scriptBean.getRequirement());
        ui.tvPrompt.setText(scriptBean.getIntroduction());
        // Kept before loadCreateParams runs so that initWriteInput can prefill each new input.
        settings = scriptBean.getSettings();
        mPresenter.loadCreateParams(mContext);
    }

    @Override
    public void loadCreateParamsSuccess(List<NovelWriteParamsBean> list) {
        // Inputs are appended in list order, which sets the index pairing with lyRoot children.
        paramsBeans = list;
        for (NovelWriteParamsBean bean : list) {
            initView(bean);
        }
    }

    /**
     * Builds one parameter input; its generation callback receives the view and its parameter
     * bean.
     */
    private void initView(NovelWriteParamsBean bean) {
        AiWriteInputTextView writeInputTextView = NovelViewUtils.getInputTextView(mContext, bean, (view, cb) -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (!UserWriteCountUtils.freeCount(mContext, count)) return;
            String error;
            // Only parameters before this one are validated and sent. For example, with current =
            // 2, indices 0 and 1 are checked and sent and the rest are ignored. With current = 0,
            // no parameter values are sent.
            int current = paramsBeans.indexOf(cb);
            Map<String, Object> params = new HashMap<>();
            if (TextUtils.isEmpty(ui.tvScriptType.getText())) {
                error = "请选择作品类型";
            } else if (TextUtils.isEmpty(ui.tvScriptLabel.getText())) {
                error = "请选择作品标签";
            } else {
                error = "";
                for (int i = 0; i < paramsBeans.size(); i++) {
                    if (i < current) {
                        NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                        AiWriteInputTextView write = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (paramsBean.isRequired() && write.isEmpty()) {
                            error = "请输入" + paramsBean.getName();
                            break;
                        } else {
                            params.put(paramsBean.getKey(), TextUtils.isEmpty(write.getText()) ? "无" : write.getText());
                        }
                    }
                }

            }
            // This path does not require the protagonist and sends no scriptId; the endpoint is
            // chosen by the parameter's own write type.
            if (TextUtils.isEmpty(error)) {
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, cb.getName(),
                        cb.getPlaceholder(), prompt -> {
                            List<String> sexs = new ArrayList<>();
                            if (ui.checkMan.isChecked()) sexs.add("男");
                            if (ui.checkWoman.isChecked()) sexs.add("女");
                            params.put("menAndWomen", String.join(",", sexs));
                            params.put("style", ui.tvScriptType.getText().toString());
                            params.put("label", ui.tvScriptLabel.getText().toString());
                            params.put("chaptersNumber", ui.tvScriptChapters.getText().toString());
                            params.put("duration", ui.tvScriptLevelTime.getText().toString());
                            params.put("requirement", prompt);
                            // The tapped view becomes the shared target, and the result callback
                            // appends to mInputView.
                            mInputView = view;
                            setStopView(true);
                            WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String result) {
                                    mInputView.setText(mInputView.getText() + result);
                                    loadFreeCount(result.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + cb.getWriteType());

                        }), false);
            } else {
                showError(error);
            }
        });

        // Created locked and without a generation button; setViewEnable unlocks it once edit mode
        // starts.
        writeInputTextView.setEditEnable(false);
        writeInputTextView.setTextBangXie(false);
        initWriteInput(writeInputTextView, bean);
        // Adding to lyRoot here fixes the child index that the loops above read.
        ui.lyRoot.addView(writeInputTextView);
    }

    /**
     * Copies the saved content whose key matches the parameter; if several match, the last one
     * wins, and a null or empty settings list leaves the input blank.
     */
    private void initWriteInput(AiWriteInputTextView writeInputTextView, NovelWriteParamsBean bean) {
        if (settings != null && !settings.isEmpty()) {
            for (NovelWriteParamsBean writeParamsBean : settings) {
                if (writeParamsBean.getKey().equals(bean.getKey())) {
                    writeInputTextView.setText(writeParamsBean.getContent());
                }
            }
        }
    }

    @Override
    public void loadDictionSuccess(DictionBean dictionList) {
        // A null argument means "reuse the cache"; the local tap handler passes null once
        // mDictionList is set.
        if (null != dictionList) mDictionList = dictionList;
        showDownList(mDictionList);
    }

    @Override
    public void loadLabelDictionSuccess(String result) {
        // The label result is a comma-separated string; null keeps the cached list.
        if (result != null) {
            mLabelList = Arrays.asList(result.split(","));
        }
        showLabelDownList(mLabelList);
    }

    /**
     * The popup returns the chosen map; keeping it in childType preselects it next time, and the
     * shown text is the joined display strings.
     */
    private void showDownList(DictionBean dictList) {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionTwoBottomPopup(mContext, childType -> {
                    ScriptInfoActivity.this.childType = childType;
                    ui.tvScriptType.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childType)));
                }, dictList, childType, DictionTwoBottomPopup.DictionType.TYPE.name()))
                .show();
    }

    /**
     * Same as the type popup but with a flat list; the chosen items are stored and shown
     * comma-joined.
     */
    private void showLabelDownList(List<String> labels) {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionOneBottomPopup(mContext, child -> {
                    childLabel = child;
                    ui.tvScriptLabel.setText(String.join(",", childLabel));
                }, labels, childLabel, "短剧风格(可多选)"))
                .show();
    }

    @Override
    public void updateSubmitSuccess() {
        showError("作品信息修改成功");
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int countResult) {
                count = countResult;
                // -1 means unlimited, so the counter is hidden; any other value is shown
                // formatted.
                if (count == -1) {
                    //无限制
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

    public static final String mScript_label = "mScript_label";

    /**
     * Display-only decrement by generated length. For example, count 50 and a 80-character result
     * give -30, which is clamped to 0. With count -1 nothing changes.
     */
    private void loadFreeCount(int result) {
        if (count != -1) {
            count -= result;//生成一次 , 消耗剩余体验次数 (只做展示)
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back press asks before discarding changes; cancel keeps the user on the
        // screen.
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
}
