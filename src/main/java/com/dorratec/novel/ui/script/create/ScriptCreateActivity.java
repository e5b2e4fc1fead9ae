/*
 * Collects the settings for a short drama, then either asks an AI service to draft individual
 * fields or submits the whole form through the presenter. Type and label are chosen in bottom
 * popups whose option lists the presenter loads on first use and this activity caches.
 * Server-defined parameters become input views appended to ui.lyRoot, so the index of paramsBeans
 * matches the child index of lyRoot. Each help-write button checks the fields it depends on,
 * builds a request map, and asks for a free-text requirement in a prompt popup. It then streams
 * text into one target view (mInputView) while a shared WriteCommonUtils loading flag blocks other
 * requests, and the remaining free count shrinks by the length of each chunk. When the intent
 * carries an existing id, the saved detail is loaded first and its settings are kept, so the
 * parameter inputs built afterwards are prefilled.
 */
package com.dorratec.novel.ui.script.create;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelLongSubmitParamsBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityScriptCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.create.NovelViewUtils;
import com.dorratec.novel.ui.script.createover.ScriptCreateOverActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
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
 * 短剧-创建
 */
public class ScriptCreateActivity extends BaseNovelActivity<ScriptCreatePresenter> implements ScriptCreateContract.View {

    public static final String mNovel_label = "mNovel_label";
    public static final String mNovel_sex = "mNovel_sex";
    public static final String mNovel_type = "mNovel_type";

    /**
     * Cached dictionary for the type popup; null means it has not been loaded yet, so a click on
     * the type row asks the presenter to fetch it instead of opening the popup directly.
     */
    private DictionBean mDictionList = null;
    /**
     * Label options from the last label load; empty means not loaded yet, which makes the label
     * row fetch them first.
     */
    private List<String> mLabelList = new ArrayList<>();
    /**
     * Current type selection, passed into DictionTwoBottomPopup and replaced by its callback, so
     * reopening the popup starts from the previous choice.
     */
    private Map<String, List<String>> childType = new HashMap<>();
    /**
     * Selected labels as a list; submit sends this list rather than the label text, and edit mode
     * seeds it from the saved detail.
     */
    private List<String> childLabel = new ArrayList<>();
    private ActivityScriptCreateBinding ui;
    /**
     * Server-defined parameters in display order; entry i is edited by ui.lyRoot child i. It stays
     * null until loadCreateParamsSuccess runs, and several checks use that null to report that
     * loading is still in progress.
     */
    private List<NovelWriteParamsBean> paramsBeans;
    /**
     * Settings of the record being edited, kept only so that initWriteInput can prefill matching
     * inputs; null when creating a new record.
     */
    private List<NovelWriteParamsBean> settings;
    /**
     * Remaining free generation quota fetched in onResume; -1 hides the counter and turns off the
     * decrement in loadFreeCount.
     */
    private int count;
    /**
     * The input currently receiving streamed AI text; setStopView locks or unlocks this view, and
     * a dynamic field's result callback appends to it.
     */
    private AiWriteInputTextView mInputView;

    @Override
    public ScriptCreatePresenter getPresenter() {
        return new ScriptCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // The binding is stored in ui here, and every later handler reads its views through that
        // field.
        ui = ActivityScriptCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("创建");
        ScriptCreateActivity activity = this;
        initToolbar(ui.title.commonToolbar);

        // The first click loads the dictionary through the presenter, whose success callback opens
        // the popup. Later clicks pass null to loadDictionSuccess, so the cached mDictionList is
        // shown without a new request.
        ui.lyType.setOnClickListener(v -> {
            if (mDictionList == null) {
                mPresenter.loadDiction(mContext);
            } else {
                activity.loadDictionSuccess(null);
            }
        });

        // Same caching pattern as the type row: fetch the label list once, then reuse mLabelList
        // on later clicks.
        ui.lyLabel.setOnClickListener(v -> {
            if (mLabelList.isEmpty()) {
                mPresenter.loadLabelDiction(mContext);
            } else {
                activity.loadLabelDictionSuccess(null);
            }
        });
        ui.btnAnswer.setOnClickListener(v -> {
            AnswerSwitchUtils.showAnswerPopup(mContext);
        });
        // Tapping the stop area calls setStopView(false), which restores the create button,
        // unlocks the target input and resets the shared loading flag.
        ui.lyContentStop.setOnClickListener(v -> {
            setStopView(false);
        });
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.tvCreate.setOnClickListener(v -> {
            submit();
        });

        //一键帮写
        ui.tvUserName.setTvBangXie(true, () -> {
            // The loading flag is global in WriteCommonUtils, so a second generation cannot start
            // from any button while one is still streaming.
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            // Each generation is gated by UserWriteCountUtils.freeCount against the quota held in
            // count; without its approval nothing below runs.
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                Map<String, String> params = new HashMap<>();

                String errorMsg = "";
                // Checks run in a fixed order, and only the first missing field is reported; for
                // example, with both type and label empty, only the type message is shown.
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    errorMsg = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    errorMsg = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                    errorMsg = "请输入生成集数";
                } else if (TextUtils.isEmpty(ui.tvLevelTime.getText())) {
                    errorMsg = "请输入每集时长";
                } else if (paramsBeans == null) {
                    errorMsg = "请等待请求加载结束再操作..";
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    // Dynamic parameters are read by position. A required empty one stops the loop
                    // with its name, and an optional empty one is sent as "无" so the key is still
                    // present in the request.
                    for (int i = 0; i < paramsBeans.size(); i++) {
                        NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                        AiWriteInputTextView ly = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (paramsBean.isRequired() && ly.isEmpty()) {
                            errorMsg = "请输入" + paramsBean.getName();
                            break;
                        } else {
                            String content = TextUtils.isEmpty(ly.getText()) ? "无" : ly.getText();
                            params.put(paramsBean.getKey(), content);
                        }
                    }
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    // The prompt popup collects the requirement text. The checkboxes and fixed
                    // fields are read only when the user confirms, so edits made while the popup
                    // is open are included.
                    ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvUserName.getTitle() + "设定", ui.tvUserName.getHint(), requirement -> {
                        List<String> sexList = new ArrayList<>();
                        if (ui.checkMan.isChecked()) {
                            sexList.add("男");
                        }
                        if (ui.checkWoman.isChecked()) {
                            sexList.add("女");
                        }

                        // The sexes are joined with commas, for example "男,女" when both boxes are
                        // checked, or an empty string when neither is.
                        params.put("menAndWomen", String.join(",", sexList));
                        params.put("style", ui.tvType.getText().toString());
                        params.put("label", ui.tvLabel.getText().toString());
                        params.put("chaptersNumber", ui.tvNumber.getText().toString());
                        params.put("duration", ui.tvLevelTime.getText().toString());
                        params.put("requirement", requirement);
                        params.put("ftype", "script");

                        // The target is set before setStopView(true) so that this view, and not a
                        // previous target, is cleared and locked for streaming.
                        mInputView = ui.tvUserName;
                        setStopView(true);
                        WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                            @Override
                            public void onWriteResult(String content) {
                                // Each streamed chunk is appended to the current text, so the
                                // chunks build up the full answer, and the quota shrinks by the
                                // chunk length.
                                ui.tvUserName.setText(ui.tvUserName.getText() + content);
                                loadFreeCount(content.length());
                            }

                            @Override
                            public void onWriteOver() {
                                // When the stream ends, the UI is restored and the loading flag is
                                // reset so the other buttons work again.
                                setStopView(false);
                            }
                        }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE + WriteCommonUtils.WriteType.script_role.name());
                    }), false);
                } else {
                    showError(errorMsg);
                }
            }
        });
        //一键帮写
        ui.tvName.setTvBangXie(true, () -> {
            // Generating the name also requires the protagonist field, whose text is sent as
            // roleinformation so the name fits the character.
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                Map<String, String> params = new HashMap<>();

                String errorMsg = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    errorMsg = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    errorMsg = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                    errorMsg = "请输入生成集数";
                } else if (TextUtils.isEmpty(ui.tvLevelTime.getText())) {
                    errorMsg = "请输入每集时长";
                } else if (ui.tvUserName.isEmpty()) {
                    errorMsg = ui.tvUserName.getHint();
                } else if (paramsBeans == null) {
                    errorMsg = "请等待请求加载结束再操作..";
                }

                if (TextUtils.isEmpty(errorMsg)) {
                    for (int i = 0; i < paramsBeans.size(); i++) {
                        NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                        AiWriteInputTextView ly = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (paramsBean.isRequired() && ly.isEmpty()) {
                            errorMsg = "请输入" + paramsBean.getName();
                            break;
                        } else {
                            String content = TextUtils.isEmpty(ly.getText()) ? "无" : ly.getText();
                            params.put(paramsBean.getKey(), content);
                        }
                    }
                }

                if (TextUtils.isEmpty(errorMsg)) {
                    //生成弹窗
                    ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvName.getTitle() + "设定", ui.tvName.getHint(), requirement -> {
                        List<String> sexList = new ArrayList<>();
                        if (ui.checkMan.isChecked()) {
                            sexList.add("男");
                        }
                        if (ui.checkWoman.isChecked()) {
                            sexList.add("女");
                        }
                        params.put("menAndWomen", String.join(",", sexList));
                        params.put("style", ui.tvType.getText().toString());
                        params.put("label", ui.tvLabel.getText().toString());
                        params.put("chaptersNumber", ui.tvNumber.getText().toString());
                        params.put("duration", ui.tvLevelTime.getText().toString());
                        params.put("roleinformation", ui.tvUserName.getText());
                        params.put("requirement", requirement);
                        params.put("ftype", "script");

                        mInputView = ui.tvName;
                        setStopView(true);
                        WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                            @Override
                            public void onWriteResult(String content) {
                                ui.tvName.setText(ui.tvName.getText() + content);
                                loadFreeCount(content.length());
                            }

                            @Override
                            public void onWriteOver() {
                                setStopView(false);
                            }
                        }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE + WriteCommonUtils.WriteType.script_name.name());
                    }), false);
                } else {
                    showError(errorMsg);
                }
            }
        });
        // Generating the introduction needs both the protagonist and the name. The name is checked
        // only after the dynamic-parameter loop, so a missing required parameter is reported
        // before a missing name.
        ui.tvPrompt.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                Map<String, String> params = new HashMap<>();
                String errorMsg = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    errorMsg = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    errorMsg = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                    errorMsg = "请输入生成集数";
                } else if (TextUtils.isEmpty(ui.tvLevelTime.getText())) {
                    errorMsg = "请输入每集时长";
                } else if (ui.tvUserName.isEmpty()) {
                    errorMsg = ui.tvUserName.getHint();
                } else if (paramsBeans == null) {
                    errorMsg = "请等待请求加载结束再操作..";
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    for (int i = 0; i < paramsBeans.size(); i++) {
                        NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                        AiWriteInputTextView ly = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (paramsBean.isRequired() && ly.isEmpty()) {
                            errorMsg = "请输入" + paramsBean.getName();
                            break;
                        } else {
                            String content = TextUtils.isEmpty(ly.getText()) ? "无" : ly.getText();
                            params.put(paramsBean.getKey(), content);
                        }
                    }
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    if (ui.tvName.isEmpty()) {
                        errorMsg = ui.tvName.getHint();
                    }
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    //生成弹窗
                    ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvPrompt.getTitle() + "设定", ui.tvPrompt.getHint(), requirement -> {
                        List<String> sexList = new ArrayList<>();
                        if (ui.checkMan.isChecked()) {
                            sexList.add("男");
                        }
                        if (ui.checkWoman.isChecked()) {
                            sexList.add("女");
                        }
                        params.put("menAndWomen", String.join(",", sexList));
                        params.put("style", ui.tvType.getText().toString());
                        params.put("label", ui.tvLabel.getText().toString());
                        params.put("chaptersNumber", ui.tvNumber.getText().toString());
                        params.put("duration", ui.tvLevelTime.getText().toString());
                        params.put("roleinformation", ui.tvUserName.getText());
                        // The introduction request adds the current name as scriptName on top of
                        // the fields sent by the name request.
                        params.put("scriptName", ui.tvName.getText());
                        params.put("requirement", requirement);
                        params.put("ftype", "script");

                        mInputView = ui.tvPrompt;
                        setStopView(true);
                        WriteCommonUtils.submitQuestion(activity, params, new WriteCommonUtils.OnWriteResult() {
                            @Override
                            public void onWriteResult(String content) {
                                ui.tvPrompt.setText(ui.tvPrompt.getText() + content);
                                loadFreeCount(content.length());
                            }

                            @Override
                            public void onWriteOver() {
                                setStopView(false);
                            }
                        }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE + WriteCommonUtils.WriteType.script_introduction.name());
                    }), false);
                } else {
                    showError(errorMsg);
                }
            }
        });
        // Keeps the episode count within 1..100: typing "0" becomes "1" and "150" becomes "100".
        // The replacement text fires this listener again, but it is then in range, so there is no
        // loop.
        ui.tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ValidUtils.isValid(s)) {
                    try {
                        // Text that Integer.parseInt cannot read, such as a number too large for
                        // an int, is caught below and left unchanged.
                        int number = Integer.parseInt(s.toString());
                        if (number < 1) {
                            ui.tvNumber.setText("1");
                            showError("最少生成1章节，已自动更正");
                            // The cursor is moved to the end because setText would otherwise leave
                            // it at the start of the corrected value.
                            ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                        } else if (number > 100) {
                            ui.tvNumber.setText("100");
                            showError("最多生成100章节，已自动更正");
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

        // Same clamping for the duration of each episode, with the range 1..30; for example, "45"
        // is replaced by "30" and a message is shown.
        ui.tvLevelTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ValidUtils.isValid(s)) {
                    try {
                        int number = Integer.parseInt(s.toString());
                        if (number < 1) {
                            ui.tvLevelTime.setText("1");
                            showError("最少生成1分钟，已自动更正");
                            ui.tvLevelTime.setSelection(ui.tvLevelTime.getText().length());
                        } else if (number > 30) {
                            ui.tvLevelTime.setText("30");
                            showError("最大时长为30分钟，已自动更正");
                            ui.tvLevelTime.setSelection(ui.tvLevelTime.getText().length());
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

        // Edit mode is chosen by an id under "param_bean", with -1 meaning a new draft. In edit
        // mode findDetail runs first and its success calls loadCreateParams, so settings already
        // exist when the inputs are built.
        Long create_id = getIntent().getLongExtra("param_bean", -1);
        if (create_id != -1) {
            mPresenter.findDetail(mContext, create_id);
        } else
            mPresenter.loadCreateParams(mContext);
    }

    @Override
    public void loadCreateParamsSuccess(List<NovelWriteParamsBean> beans) {
        // The create button appears only once the parameters have arrived, so submit cannot run
        // before paramsBeans is set.
        paramsBeans = beans;
        ui.tvCreate.setVisibility(View.VISIBLE);
        // Views are appended in list order, which is what keeps paramsBeans index i matched to
        // ui.lyRoot child i.
        for (NovelWriteParamsBean bean : paramsBeans) {
            initView(bean);
        }
    }

    private void initView(NovelWriteParamsBean bean) {
        // A dynamic field's help-write button validates the fixed fields and only the parameters
        // before it, sending their values as context. For the field at index 2, for example,
        // parameters 0 and 1 are checked and sent, while this field and later ones are not.
        AiWriteInputTextView ly = NovelViewUtils.getInputTextView(mContext, bean, (v, paramsBean) -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                Map<String, String> params = new HashMap<>();
                String errorMsg = "";
                if (TextUtils.isEmpty(ui.tvType.getText())) {
                    errorMsg = "请选择作品类型";
                } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
                    errorMsg = "请选择作品标签";
                } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
                    errorMsg = "请输入生成集数";
                } else if (TextUtils.isEmpty(ui.tvLevelTime.getText())) {
                    errorMsg = "请输入每集时长";
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    // indexOf relies on equals. If the bean is not found the index is -1, so the
                    // loop breaks at i = 0 and no earlier parameters are sent.
                    int index = paramsBeans.indexOf(paramsBean);
                    for (int i = 0; i < paramsBeans.size(); i++) {
                        if (i >= index) {
                            break;
                        }
                        NovelWriteParamsBean prevBean = paramsBeans.get(i);
                        AiWriteInputTextView ly1 = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                        if (prevBean.isRequired() && ly1.isEmpty()) {
                            errorMsg = "请输入" + prevBean.getName();
                            break;
                        } else {
                            String content = TextUtils.isEmpty(ly1.getText()) ? "无" : ly1.getText();
                            params.put(prevBean.getKey(), content);
                        }
                    }
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    //生成弹窗
                    ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, paramsBean.getName(), paramsBean.getPlaceholder(), requirement -> {
                        List<String> sexList = new ArrayList<>();
                        if (ui.checkMan.isChecked()) {
                            sexList.add("男");
                        }
                        if (ui.checkWoman.isChecked()) {
                            sexList.add("女");
                        }
                        params.put("menAndWomen", String.join(",", sexList));
                        params.put("style", ui.tvType.getText().toString());
                        params.put("label", ui.tvLabel.getText().toString());
                        params.put("chaptersNumber", ui.tvNumber.getText().toString());
                        params.put("duration", ui.tvLevelTime.getText().toString());
                        params.put("requirement", requirement);
                        params.put("ftype", "script");

                        // v is the input whose button was pressed; it becomes mInputView so that
                        // setStopView and the result callback act on it.
                        mInputView = v;
                        setStopView(true);
                        WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                            @Override
                            public void onWriteResult(String content) {
                                mInputView.setText(mInputView.getText() + content);
                                loadFreeCount(content.length());
                            }

                            @Override
                            public void onWriteOver() {
                                setStopView(false);
                            }
                        }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE + paramsBean.getWriteType());
                    }), false);
                } else {
                    showError(errorMsg);
                }
            }
        });
        // Prefill happens before the view is attached, so a saved value shows as soon as the input
        // appears.
        ly.setClear(true);
        initWriteInput(ly, bean);
        ui.lyRoot.addView(ly);
    }

    /**
     * 回填已有的设定内容
     */
    private void initWriteInput(AiWriteInputTextView ly, NovelWriteParamsBean paramsBean) {
        // Only when editing a record with saved settings; otherwise the input stays empty.
        if (settings == null || settings.isEmpty())
            return;
        for (NovelWriteParamsBean bean : settings) {
            // Matching is by key. If several saved settings share a key, the last one's content
            // remains in the input.
            if (bean.getKey().equals(paramsBean.getKey())) {
                ly.setText(bean.getContent());
            }
        }
    }

    private void setStopView(boolean isVisible) {
        // While streaming, the stop area is shown and the create button hidden, so submit cannot
        // run in the middle of a generation.
        ui.lyContentStop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ui.tvCreate.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        if (mInputView != null) {
            mInputView.setLoading(isVisible);
            mInputView.setEditEnable(!isVisible);
            mInputView.getContentView().setTextIsSelectable(!isVisible);
            // Starting a generation clears the target, so the streamed chunks replace the old text
            // instead of being appended to it.
            if (isVisible) {
                mInputView.setText("");
            }
        }
        // Only stopping resets the shared loading flag here; starting leaves the flag as it is.
        if (!isVisible) {
            WriteCommonUtils.setIsLoading(false);
        }
        // The keyboard is hidden both when streaming starts and when it stops.
        ActivityUtility.hideKeyboard((Activity) mContext);
    }

    @Override
    public void findDetailSuccess(ScriptBean bean) {

        // Each saved sex entry is tested with contains, so one entry holding both words ticks both
        // boxes.
        for (String sex : bean.getSex()) {
            if (sex.contains("男")) {
                ui.checkMan.setChecked(true);
            }
            if (sex.contains("女")) {
                ui.checkWoman.setChecked(true);
            }
        }
        ui.tvType.setText(bean.getStyleName());
        // The saved label list is reused directly as the current selection, so submitting without
        // reopening the label popup sends the same labels.
        childLabel = bean.getStylisticNames();
        ui.tvLabel.setText(String.join(",", bean.getStylisticNames()));
        ui.tvNumber.setText(String.valueOf(bean.getChaptersNumber()));
        ui.tvLevelTime.setText(String.valueOf(bean.getDuration()));
        // Only the first protagonist name is shown, matching submit, which sends this field as a
        // one-element list.
        ui.tvUserName.setText(bean.getProtagonistNames().get(0));
        ui.tvName.setText(bean.getName());
        ui.tvRequirements.setText(bean.getRequirement());
        ui.tvPrompt.setText(bean.getIntroduction());

        // Settings are stored before the parameters are requested, because initView reads them
        // when it builds each input.
        settings = bean.getSettings();
        mPresenter.loadCreateParams(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The quota is refreshed on every resume, so a change made elsewhere is shown when the
        // user returns. A result of -1 hides the counter.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int result) {
                count = result;
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String errorMsg) {

            }
        });
    }

    /**
     * 按生成内容的长度扣减剩余免费次数
     */
    private void loadFreeCount(int length) {
        // Example: a count of 50 and a chunk of 80 characters gives -30, which is clamped to 0.
        // With a count of -1 nothing changes and the counter stays hidden.
        if (count != -1) {
            count -= length;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Validation order: type, label, episode count, duration, protagonist, parameters loaded,
        // dynamic parameters, name, introduction. The requirements field is optional and never
        // checked.
        String errorMsg = "";
        List<NovelLongSubmitParamsBean> params = new ArrayList<>();
        if (TextUtils.isEmpty(ui.tvType.getText())) {
            errorMsg = "请选择作品类型";
        } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
            errorMsg = "请选择作品标签";
        } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
            errorMsg = "请输入生成集数";
        } else if (TextUtils.isEmpty(ui.tvLevelTime.getText())) {
            errorMsg = "请输入每集时长";
        } else if (ui.tvUserName.isEmpty()) {
            errorMsg = ui.tvUserName.getHint();
        } else if (paramsBeans == null) {
            errorMsg = "请等待请求加载结束再操作..";
        }

        if (TextUtils.isEmpty(errorMsg)) {
            for (int i = 0; i < paramsBeans.size(); i++) {
                NovelWriteParamsBean paramsBean = paramsBeans.get(i);
                AiWriteInputTextView ly = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                if (paramsBean.isRequired() && ly.isEmpty()) {
                    errorMsg = "请输入" + paramsBean.getName();
                    break;
                } else {
                    String content = TextUtils.isEmpty(ly.getText()) ? "无" : ly.getText();
                    // Each setting is sent with its display name, key and content, and empty
                    // optional settings carry "无".
                    params.add(new NovelLongSubmitParamsBean(paramsBean.getName(), paramsBean.getKey(), content));
                }
            }
        }

        if (TextUtils.isEmpty(errorMsg)) {
            if (ui.tvName.isEmpty()) {
                errorMsg = ui.tvName.getHint();
            } else if (ui.tvPrompt.isEmpty()) {
                errorMsg = ui.tvPrompt.getHint();
            }
        }

        if (TextUtils.isEmpty(errorMsg)) {
            Map<String, Object> map = new HashMap<>();
            List<String> sexList = new ArrayList<>();
            if (ui.checkMan.isChecked()) {
                sexList.add("男");
            }
            if (ui.checkWoman.isChecked()) {
                sexList.add("女");
            }
            // Unlike the generation requests, sex goes out as a list rather than a comma-joined
            // string, and the labels come from childLabel rather than the label text.
            map.put("sex", sexList);
            map.put("typeName", ui.tvType.getText().toString());
            map.put("stylisticNames", childLabel);
            map.put("chaptersNumber", ui.tvNumber.getText().toString());
            map.put("duration", ui.tvLevelTime.getText().toString());
            map.put("settings", params);
            // The single protagonist field is wrapped in a one-element list under
            // protagonistNames.
            map.put("protagonistNames", Collections.singletonList(ui.tvUserName.getText()));
            map.put("scriptName", ui.tvName.getText());
            map.put("requirement", ui.tvRequirements.getText());
            map.put("introduction", ui.tvPrompt.getText());
            // On success the presenter calls postAppNovelInsertSuccess with the new record's id.
            mPresenter.postAppNovelInsert(mContext, map);
        } else {
            showError(errorMsg);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadDictionSuccess(DictionBean result) {
        // A null result means a cached reopen, so the stored dictionary is kept and shown again.
        if (result != null) {
            mDictionList = result;
        }
        showDownList(mDictionList);
    }

    @Override
    public void loadLabelDictionSuccess(String result) {
        if (result != null) {
            // Labels arrive as one comma-separated string; for example, "a,b" becomes the list [a,
            // b]. Arrays.asList returns a fixed-size list.
            mLabelList = Arrays.asList(result.split(","));
        }
        showLabelDownList(mLabelList);
    }

    private void showDownList(DictionBean bean) {
        // The popup is destroyed on dismiss, so each click builds a new one from the cached
        // options and the current childType selection.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionTwoBottomPopup(mContext, beans -> {
                    childType = beans;
                    // The type text shows the selected names from
                    // DictionTwoBottomPopup.getDictionStr, joined with commas.
                    ui.tvType.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childType)));
                }, bean, childType, DictionTwoBottomPopup.DictionType.TYPE.name()))
                .show();
    }

    private void showLabelDownList(List<String> dicList) {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new DictionOneBottomPopup(mContext, beans -> {
                    childLabel = beans;
                    // The popup's result replaces the whole selection, and the label text is
                    // rebuilt from it.
                    ui.tvLabel.setText(String.join(",", childLabel));
                }, dicList, childLabel, "短剧风格(可多选)"))
                .show();
    }

    @Override
    public void postAppNovelInsertSuccess(long bean) {
        // The new id is passed under "param_bean", the same key this screen reads for edit mode.
        // finish() removes this screen so Back does not return to the submitted form.
        Params params = new Params("param_bean", Long.valueOf(bean));
        ActivityUtility.switchTo(mContext, ScriptCreateOverActivity.class, params);
        finish();
    }

    /**
     * 判断是否有内容提交
     *
     * @return 是否有存稿
     */
    private boolean getSubmitContent() {
        // True when any listed field has content. The protagonist field is not in the list, so
        // text only there lets Back exit without the confirm dialog.
        return !(TextUtils.isEmpty(ui.tvType.getText()) && TextUtils.isEmpty(ui.tvLabel.getText()) && TextUtils.isEmpty(ui.tvNumber.getText()) && TextUtils.isEmpty(ui.tvLevelTime.getText())
                && ui.tvName.isEmpty() && ui.tvRequirements.isEmpty() && ui.tvPrompt.isEmpty());
    }

    @Override
    public void onBackPressed() {
        if (getSubmitContent()) {
            // Confirming closes the screen and discards the input; cancelling keeps the user on
            // the form.
            ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？",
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared loading flag is reset when the screen is destroyed, so a stream cut off by
        // leaving does not block generation on other screens.
        WriteCommonUtils.setIsLoading(false);
    }
}
