/*
 * Collects the settings for a long novel, lets the user stream AI-written text into the title, the
 * introduction and each server-defined setting field, and then posts everything to create the
 * novel. Startup takes one of two paths. With a "param_bean" id, it loads that novel, fills the
 * form, and only then asks for the setting definitions. Without one, it asks for the definitions
 * at once. The presenter answers through the View callbacks, which cache dictionaries, build one
 * input per setting definition in list order, and open the finish screen after a successful
 * insert. A loading flag shared through WriteCommonUtils gates every AI and submit action; within
 * this screen, setStopView(false) and onDestroy are what clear it.
 */
package com.dorratec.novel.ui.novellong.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelLongSubmitParamsBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.bean.RecommendResultParamsBean;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.databinding.ActivityNovelLongCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.createover.NovelLongCreateOverActivity;
import com.dorratec.novel.ui.recommend.home.RecommendHomeActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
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

public class NovelLongCreateActivity extends BaseNovelActivity<NovelLongCreatePresenter> implements NovelLongCreateContract.View {

    /**
     * Assigned only in getLayout, so initEventAndData and every callback below rely on getLayout
     * having run first.
     */
    private ActivityNovelLongCreateBinding ui;

    /**
     * Keys for the dictionary cache in mDictionList. The click handlers pass them to loadDiction,
     * and loadDictionSuccess compares against them to pick which popup to open.
     */
    public static final String mNovel_type = "mNovel_type";
    public static final String mNovel_Style = "mNovel_Style";
    public static final String mNovel_label = "mNovel_label";
    /**
     * Dictionaries fetched so far, by key. Only non-null results are stored, so a fetch that
     * returned nothing is retried on the next tap.
     */
    private Map<String, DictionBean> mDictionList = new HashMap<>();
    /**
     * Current selections, handed back to the popups so they reopen with the previous choice
     * ticked; each popup result replaces them wholesale. childStyle is also seeded from a loaded
     * novel's comma-separated style.
     */
    private List<String> childStyle = new ArrayList<>();
    private Map<String, List<String>> childType = new HashMap<>();
    private Map<String, List<String>> childLabel = new HashMap<>();
    /**
     * Reader channel and narrative view, sent with every AI request and with the insert. They
     * change only through chooseSex, the radio group or a loaded novel, so these defaults are what
     * gets sent until one of those runs.
     */
    private String mPersonSex = "男频";
    private String mAngleText = "第三人称";
    /**
     * Never null after initEventAndData: it is either the extra passed in or an empty bean, so
     * later null checks on it always pass.
     */
    private RecommendResultParamsBean inspirationResult;
    /**
     * Setting definitions from loadCreateParams; null until that call answers, which is why the
     * title, introduction and submit paths check it. settings holds the saved values of an edited
     * novel, matched to definitions by key in initWriteInput.
     */
    private List<NovelWriteParamsBean> paramsBeans;
    private List<NovelWriteParamsBean> settings;
    /**
     * Input currently receiving streamed AI text. setStopView locks and unlocks whichever view
     * this points to, so it must be set before setStopView(true) is called.
     */
    private AiWriteInputTextView mInputView;
    /**
     * Remaining free AI write count from UserWriteCountUtils. A value of -1 hides the counter and
     * makes loadFreeCount skip any deduction.
     */
    private int count;

    @Override
    public NovelLongCreatePresenter getPresenter() {
        return new NovelLongCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return (ui = ActivityNovelLongCreateBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("创建（长篇小说）");
        initToolbar(ui.title.commonToolbar);
        // An inspiration result from the recommendation screen prefills title, type, label, style
        // and sex. The empty fallback keeps later getters callable without null checks.
        inspirationResult = (RecommendResultParamsBean) getIntent().getSerializableExtra("paramsBean");
        if (inspirationResult != null) {
            recommendResultInit();
        } else {
            inspirationResult = new RecommendResultParamsBean();
        }
        // -1 marks a new novel. Any other id loads that novel first, and its success handler then
        // calls loadCreateParams, so the setting fields are built after the saved settings are
        // known.
        Long param_bean = getIntent().getLongExtra("param_bean", -1);
        if (param_bean != -1) {
            mPresenter.getAppNovelFindNovel(mContext, param_bean);
        } else {
            mPresenter.loadCreateParams(mContext);
        }
        // Tapping the stop bar runs setStopView(false), which unlocks the current input, brings
        // back the create button and clears the shared loading flag.
        ui.lyContentStop.setOnClickListener(view -> setStopView(false));

        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

        ui.lyMan.setOnClickListener(view1 -> chooseSex(0));
        ui.lyWoman.setOnClickListener(view1 -> chooseSex(1));
        ui.lyNoSex.setOnClickListener(view1 -> chooseSex(2));
        // Accounts whose vip type is "common" or "cmember" get an upgrade prompt instead of the
        // toggle, and confirming opens VipOpenActivity. Every other vip type flips the checkbox,
        // whose state is sent as "recall" on submit.
        ui.lyMemory.setOnClickListener(view1 -> {
            UserInfoBean userInfoBean = CommonUtils.getLoginData();
            if (userInfoBean.getVipType().equals("common") || userInfoBean.getVipType().equals("cmember")) {
                ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "开通专业会员立享该功能永久使用，立即去开通？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            } else {
                ui.tvMemory.setChecked(!ui.tvMemory.isChecked());
            }
        });

        // Each selector fetches its dictionary on the first tap. Later taps reuse the cached entry
        // by calling loadDictionSuccess with null, which skips the cache write and only opens the
        // popup.
        ui.lyType.setOnClickListener(view -> {
            if (!mDictionList.containsKey(mNovel_type)) {
                mPresenter.loadDiction(mContext, mNovel_type, "pcxscs", "style");
            } else {
                loadDictionSuccess(mNovel_type, null);
            }
        });

        ui.lyStyle.setOnClickListener(view1 -> {
            if (!mDictionList.containsKey(mNovel_Style)) {
                mPresenter.loadDiction(mContext, mNovel_Style, "writestyle", "wstyle");
            } else {
                loadDictionSuccess(mNovel_Style, null);
            }
        });

        ui.lyLabel.setOnClickListener(view1 -> {
            if (!mDictionList.containsKey(mNovel_label)) {
                mPresenter.loadDiction(mContext, mNovel_label, "pcxscs", "label");
            } else {
                loadDictionSuccess(mNovel_label, null);
            }
        });

        // The checked button's own label becomes mAngleText, so the value sent is whatever text
        // the layout gives the buttons.
        ui.radioAngleGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioId = findViewById(radioGroup.getCheckedRadioButtonId());
            mAngleText = radioId.getText().toString();
        });

        // Submit is refused while an AI write is running, because the fields it reads may still be
        // filling.
        ui.tvCreate.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else {
                submit();
            }
        });

        // AI help for the title. The checks run in order: the five base fields, loaded
        // definitions, every required setting, then a non-empty introduction; the first failure is
        // the message shown. All setting values go into the request, with empty ones sent as "无".
        ui.tvName.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else {
                // freeCount decides, from the current count, whether writing may go ahead; when it
                // returns false, nothing else happens here.
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    HashMap requirement = new HashMap();
                    String errorStr = TextUtils.isEmpty(ui.tvType.getText()) ? "请选择作品类型" :
                            TextUtils.isEmpty(ui.tvLabel.getText()) ? "请选择作品标签" :
                            TextUtils.isEmpty(ui.tvStyle.getText()) ? "请选择文笔风格" :
                            TextUtils.isEmpty(ui.tvTotalNumber.getText()) ? "请输入总分卷数" :
                            TextUtils.isEmpty(ui.tvNumber.getText()) ? "请输每卷章节数" :
                            paramsBeans == null ? "请等待请求加载结束再操作.." : "";
                    if (TextUtils.isEmpty(errorStr)) {
                        // Setting view j is read as child j of lyRoot, which pairs correctly
                        // because initView adds one view per definition in list order. The loop
                        // stops at the first empty required field, leaving later values out of the
                        // map.
                        for (int j = 0; j < paramsBeans.size(); j++) {
                            NovelWriteParamsBean bean = paramsBeans.get(j);
                            AiWriteInputTextView inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(j);
                            if (bean.isRequired() && inputTextView.isEmpty()) {
                                errorStr = "请输入" + bean.getName();
                                break;
                            }
                            requirement.put(bean.getKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无" : inputTextView.getText());
                        }
                    }
                    // Only the title help requires the introduction, and the introduction's hint
                    // text doubles as the error message.
                    errorStr = !TextUtils.isEmpty(errorStr) ? errorStr : ui.tvPrompt.isEmpty() ? ui.tvPrompt.getHint() : "";
                    if (TextUtils.isEmpty(errorStr)) {
                        // The popup collects the user's extra instruction. The base fields are
                        // copied into the request only when it confirms, so they reflect the form
                        // at that moment.
                        ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvName.getTitle() + "设定", ui.tvName.getHint(), (str) -> {
                            requirement.put("menAndWomen", mPersonSex);
                            requirement.put("style", ui.tvType.getText().toString());
                            requirement.put("label", ui.tvLabel.getText().toString());
                            requirement.put("wstyle", ui.tvStyle.getText().toString());
                            requirement.put("view", mAngleText);
                            requirement.put("series", ui.tvTotalNumber.getText().toString());
                            requirement.put("seriesChapter", ui.tvNumber.getText().toString());
                            requirement.put("requirement", str);
                            // Unlike the introduction request, this one also carries the
                            // introduction text as "content".
                            requirement.put("content", ui.tvPrompt.getText());
                            mInputView = ui.tvName;
                            // setStopView(true) empties tvName before streaming starts, so the
                            // generated title replaces the old one instead of adding to it.
                            setStopView(true);
                            // Posts to AI_NOVEL_WRITE with the lnovel_name write type appended;
                            // onWriteOver unlocks the form when the stream ends.
                            WriteCommonUtils.submitQuestion((Activity) mContext, requirement, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String result) {
                                    // Text arrives in pieces that are appended one after another,
                                    // and each piece's character count is taken off the free
                                    // count.
                                    ui.tvName.appendText(result);
                                    loadFreeCount(result.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.lnovel_name.name());
                        }), false);
                    } else {
                        showError(errorStr);
                    }
                }
            }
        });

        // AI help for the introduction. It runs the same checks as the title help, minus the
        // introduction itself, and its request carries no "content" entry.
        ui.tvPrompt.setTvBangXie(true, () -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else {
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    HashMap requirement = new HashMap();
                    String errorStr = TextUtils.isEmpty(ui.tvType.getText()) ? "请选择作品类型" :
                            TextUtils.isEmpty(ui.tvLabel.getText()) ? "请选择作品标签" :
                            TextUtils.isEmpty(ui.tvStyle.getText()) ? "请选择文笔风格" :
                            TextUtils.isEmpty(ui.tvTotalNumber.getText()) ? "请输入总分卷数" :
                            TextUtils.isEmpty(ui.tvNumber.getText()) ? "请输每卷章节数" :
                            paramsBeans == null ? "请等待请求加载结束再操作.." : "";
                    if (TextUtils.isEmpty(errorStr)) {
                        for (int j = 0; j < paramsBeans.size(); j++) {
                            NovelWriteParamsBean bean = paramsBeans.get(j);
                            AiWriteInputTextView inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(j);
                            if (bean.isRequired() && inputTextView.isEmpty()) {
                                errorStr = "请输入" + bean.getName();
                                break;
                            }
                            requirement.put(bean.getKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无" : inputTextView.getText());
                        }
                    }
                    if (TextUtils.isEmpty(errorStr)) {
                        ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, ui.tvPrompt.getTitle() + "设定", ui.tvPrompt.getHint(), (str) -> {
                            requirement.put("menAndWomen", mPersonSex);
                            requirement.put("style", ui.tvType.getText().toString());
                            requirement.put("label", ui.tvLabel.getText().toString());
                            requirement.put("wstyle", ui.tvStyle.getText().toString());
                            requirement.put("view", mAngleText);
                            requirement.put("series", ui.tvTotalNumber.getText().toString());
                            requirement.put("seriesChapter", ui.tvNumber.getText().toString());
                            requirement.put("requirement", str);
                            mInputView = ui.tvPrompt;
                            setStopView(true);
                            WriteCommonUtils.submitQuestion(NovelLongCreateActivity.this, requirement, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String result) {
                                    ui.tvPrompt.appendText(result);
                                    loadFreeCount(result.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.lnovel_introduction.name());
                        }), false);
                    } else {
                        showError(errorStr);
                    }
                }
            }
        });

        // Clamps the volume count to 1..20 as the user types. Writing the corrected text fires
        // this watcher again, but the new value is in range, so it stops after one round. For
        // example, typing 25 becomes 20 with the cursor moved to the end. Text that fails to
        // parse, such as a number past int range, is left as typed.
        ui.tvTotalNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ValidUtils.isValid(s)) {
                    try {
                        int number = Integer.parseInt(s.toString());
                        if (number < 1) {
                            ui.tvTotalNumber.setText("1");
                            showError("最少生成1卷，已自动更正");
                            ui.tvTotalNumber.setSelection(ui.tvTotalNumber.getText().length());
                        } else if (number > 20) {
                            ui.tvTotalNumber.setText(String.valueOf(20));
                            showError("最多生成20卷，已自动更正");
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

        // Same clamping for chapters per volume, with a range of 1..50: typing 0 becomes 1, and 60
        // becomes 50.
        ui.tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ValidUtils.isValid(s)) {
                    try {
                        int number = Integer.parseInt(s.toString());
                        if (number < 1) {
                            ui.tvNumber.setText("1");
                            showError("最少生成1章节，已自动更正");
                            ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                        } else if (number > 50) {
                            ui.tvNumber.setText(String.valueOf(50));
                            showError("最多生成50章节，已自动更正");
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

        ui.tvCreate.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else {
                submit();
            }
        });

        setInspirationClick();
    }

    /**
     * Only the last four characters, offsets 20 to 24, are clickable and drawn red and underlined;
     * LinkMovementMethod is what lets the span receive taps. Changing the sentence means
     * recomputing those offsets.
     */
    private void setInspirationClick() {
        SpannableString spannableString = new SpannableString("小说题材不会选？全民作家金牌导师来帮你！去找灵感");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 278 is the request code that onActivityResult watches for.
                ActivityUtility.switchTo(NovelLongCreateActivity.this, RecommendHomeActivity.class, 278);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(true);
            }
        }, 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ui.tvInspiration.setText(spannableString);
        ui.tvInspiration.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills only the fields the inspiration result maps to directly. World, goldfinger and plot
     * are applied per setting view in initWriteInput and initView.
     */
    private void recommendResultInit() {
        ui.tvName.setText(inspirationResult.getTitle());
        ui.tvType.setText(inspirationResult.getType());
        ui.tvLabel.setText(inspirationResult.getLabel());
        ui.tvStyle.setText(inspirationResult.getStyle());
        setSexInfo(inspirationResult.getSex());
    }

    /**
     * true starts a run: it shows the stop bar, hides create, and locks and empties the target
     * input. false reverses all that and clears the shared loading flag, which is how each run
     * ends through onWriteOver. The keyboard is hidden either way.
     */
    private void setStopView(boolean isStop) {
        ui.lyContentStop.setVisibility(isStop ? View.VISIBLE : View.GONE);
        ui.tvCreate.setVisibility(isStop ? View.GONE : View.VISIBLE);
        if (mInputView != null) {
            mInputView.setLoading(isStop);
            mInputView.setEditEnable(!isStop);
            mInputView.getContentView().setTextIsSelectable(!isStop);
            if (isStop) {
                mInputView.setText("");
            }
        }
        if (!isStop) {
            WriteCommonUtils.setIsLoading(false);
        }
        ActivityUtility.hideKeyboard((Activity) mContext);
    }

    /**
     * 0 picks the male channel, 1 the female channel, and any other value no preference. Each
     * option's marker and text color follow the choice, and mPersonSex takes the matching label.
     */
    private void chooseSex(int pos) {
        ui.checkMan.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        ui.tvMan.setTextColor(ContextCompat.getColor(mContext, pos == 0 ? R.color.text_color7 : R.color.colorContent));
        ui.checkWoman.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        ui.tvWoman.setTextColor(ContextCompat.getColor(mContext, pos == 1 ? R.color.text_color7 : R.color.colorContent));
        ui.checkNoSex.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        ui.tvNoSex.setTextColor(ContextCompat.getColor(mContext, pos == 2 ? R.color.text_color7 : R.color.colorContent));
        mPersonSex = pos == 0 ? "男频" : pos == 1 ? "女频" : "无性别偏向";
    }

    /**
     * The free count is reloaded on every resume, so it refreshes after returning from the VIP
     * screen. An error leaves the previous value in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                // The loaded value replaces the local estimate that loadFreeCount has been
                // lowering.
                NovelLongCreateActivity.this.count = count;
                if (NovelLongCreateActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelLongCreateActivity.this.count));
                }

            }

            @Override
            public void loadCountError(String errorMsg) {

            }
        });
    }

    /**
     * A local estimate between server reloads: each streamed piece costs its length in characters,
     * floored at zero. With 100 left, a 30-character piece leaves 70, and a further 80-character
     * piece leaves 0, not -10.
     */
    private void loadFreeCount(int countInt) {
        if (count != -1) {
            count -= countInt;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    /**
     * Checks run in order: the five base fields, loaded definitions, each required setting up to
     * the first empty one, then the title, then the introduction. The first failure is toasted and
     * nothing is sent. Otherwise the presenter posts the map and answers through
     * postAppNovelInsertSuccess.
     */
    private void submit() {
        List<NovelLongSubmitParamsBean> params = new ArrayList<>();
        String errorStr = TextUtils.isEmpty(ui.tvType.getText()) ? "请选择作品类型" :
                TextUtils.isEmpty(ui.tvLabel.getText()) ? "请选择作品标签" :
                TextUtils.isEmpty(ui.tvStyle.getText()) ? "请选择文笔风格" :
                TextUtils.isEmpty(ui.tvTotalNumber.getText()) ? "请输入总分卷数" :
                TextUtils.isEmpty(ui.tvNumber.getText()) ? "请输每卷章节数" :
                paramsBeans == null ? "请等待请求加载结束再操作.." : "";
        if (TextUtils.isEmpty(errorStr)) {
            for (int j = 0; j < paramsBeans.size(); j++) {
                NovelWriteParamsBean bean = paramsBeans.get(j);
                AiWriteInputTextView inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(j);
                if (bean.isRequired() && inputTextView.isEmpty()) {
                    errorStr = "请输入" + bean.getName();
                    break;
                }
                // Each setting is sent with its display name, key and value, with "无" standing in
                // for an empty value.
                NovelLongSubmitParamsBean findParamBean = new NovelLongSubmitParamsBean(bean.getName(), bean.getKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无" : inputTextView.getText());
                params.add(findParamBean);
            }
        }
        errorStr = !TextUtils.isEmpty(errorStr) ? errorStr :
                ui.tvName.isEmpty() ? ui.tvName.getHint() :
                        ui.tvPrompt.isEmpty() ? ui.tvPrompt.getHint() : "";
        if (TextUtils.isEmpty(errorStr)) {
            // These key names differ from the AI request ones ("sex", "type", "labels" here versus
            // "menAndWomen", "style", "label" there), so each map has to keep its own naming.
            Map<String, Object> params0 = new HashMap<>();
            params0.put("sex", mPersonSex);
            params0.put("type", ui.tvType.getText().toString());
            params0.put("labels", ui.tvLabel.getText().toString());
            params0.put("style", ui.tvStyle.getText().toString());
            params0.put("view", mAngleText);
            params0.put("series", ui.tvTotalNumber.getText().toString());
            params0.put("seriesChapter", ui.tvNumber.getText().toString());
            params0.put("settings", params);
            params0.put("recall", ui.tvMemory.isChecked());
            params0.put("name", ui.tvName.getText());
            params0.put("requirement", ui.tvRequirements.getText());
            params0.put("description", ui.tvPrompt.getText());
            mPresenter.postAppNovelInsert(mContext, params0);
        } else {
            showError(errorStr);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    public static final String mNovel_sex = "mNovel_sex";

    /**
     * Called both by the presenter with a fresh dictionary and by the click handlers with null;
     * either way the popup opens from the cache. A type matching none of the three keys is cached
     * but opens nothing.
     */
    @Override
    public void loadDictionSuccess(String type, DictionBean dictionBean) {
        if (dictionBean != null) {
            mDictionList.put(type, dictionBean);
        }
        if (type.equals(mNovel_type)) {
            this.showDownList(mDictionList.get(type));
        } else if (type.equals(mNovel_Style)) {
            this.showStyleDownList(mDictionList.get(type));
        } else if (type.equals(mNovel_label)) {
            this.showLabelDownList(mDictionList.get(mNovel_label));
        }
    }

    /**
     * The new id is passed to the finish screen, and RESULT_OK is set for the caller before this
     * screen closes.
     */
    @Override
    public void postAppNovelInsertSuccess(long novelId) {
        Params param_bean = new Params("param_bean", novelId);
        ActivityUtility.switchTo(mContext, NovelLongCreateOverActivity.class, param_bean);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Maps stored or recommended sex text to a choice after trimming. Empty text, comma-separated
     * values such as "男,女", or "无性别偏向" mean no preference; "男"/"男频" and "女"/"女频" pick a channel.
     * Anything else leaves the current selection and mPersonSex unchanged.
     */
    private void setSexInfo(String sex) {
        if (!TextUtils.isEmpty(sex)) {
            sex = sex.trim();
        }
        if (TextUtils.isEmpty(sex) || sex.contains(",") || sex.equals("无性别偏向")) {
            chooseSex(2);
        } else if (sex.equals("男") || sex.equals("男频")) {
            chooseSex(0);
        } else if (sex.equals("女") || sex.equals("女频")) {
            chooseSex(1);
        }
    }

    /**
     * Refills the form from a saved novel. settings must be stored before loadCreateParams is
     * called, because the fields built on its success read them. Setting the volume and chapter
     * text also runs the clamping watchers, so stored values outside 1..20 or 1..50 are corrected
     * with a toast.
     */
    @Override
    public void getAppNovelFindNovelSuccess(NovelLongBean bean) {
        ui.tvName.setText(bean.getName());
        setSexInfo(bean.getSex());
        ui.tvType.setText(bean.getType());
        ui.tvLabel.setText(bean.getLabels());
        ui.tvStyle.setText(bean.getStyle());
        if (!TextUtils.isEmpty(bean.getStyle())) {
            childStyle = new ArrayList<>(Arrays.asList(bean.getStyle().split(",")));
        }
        // Only "第一人称" selects the first radio button; any other non-empty view selects the
        // third-person one. An empty view keeps the default.
        if (!TextUtils.isEmpty(bean.getView())) {
            if (bean.getView().equals("第一人称")) {
                ui.radioAngleOne.setChecked(true);
                mAngleText = ui.radioAngleOne.getText().toString();
            } else {
                ui.radioAngleThree.setChecked(true);
                mAngleText = ui.radioAngleThree.getText().toString();
            }
        }
        if (ui.tvMemory.isChecked()) {
            UserInfoBean userInfoBean = CommonUtils.getLoginData();
            if (!userInfoBean.getVipType().equals("common") && !userInfoBean.getVipType().equals("cmember")) {
                ui.tvMemory.setChecked(!ui.tvMemory.isChecked());
            }
        }
        ui.tvTotalNumber.setText(String.valueOf(bean.getSeries()));
        ui.tvNumber.setText(String.valueOf(bean.getSeriesChapter()));
        ui.tvRequirements.setText(bean.getRequirement());
        ui.tvPrompt.setText(bean.getDescription());
        settings = bean.getSettings();
        mPresenter.loadCreateParams(mContext);
    }

    /**
     * The create button appears only once definitions exist. Each call appends views to lyRoot
     * without removing any, so it must run once per screen for the index pairing used by the
     * checks to hold.
     */
    @Override
    public void loadCreateParamsSuccess(List<NovelWriteParamsBean> dataBean) {
        this.paramsBeans = dataBean;
        ui.tvCreate.setVisibility(View.VISIBLE);
        for (NovelWriteParamsBean paramsBean : paramsBeans) {
            initView(paramsBean);
        }
    }

    /**
     * Builds the input for one definition, wires its AI help, and applies stored or inspiration
     * content before adding it to lyRoot.
     */
    private void initView(NovelWriteParamsBean novelWriteParamsBean) {
        AiWriteInputTextView writeInputView = NovelViewUtils.getInputTextView(mContext, novelWriteParamsBean, (view, bean) -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
            } else if (UserWriteCountUtils.freeCount(mContext, count)) {
                HashMap requirement = new HashMap();
                // Only settings above the clicked one are checked and sent, so a field can be
                // generated from those before it without filling those after. No paramsBeans null
                // check is needed here, since these views exist only after the definitions loaded.
                int index = paramsBeans.indexOf(bean);
                String errorStr = TextUtils.isEmpty(ui.tvType.getText()) ? "请选择作品类型" :
                        TextUtils.isEmpty(ui.tvLabel.getText()) ? "请选择作品标签" :
                        TextUtils.isEmpty(ui.tvStyle.getText()) ? "请选择文笔风格" :
                        TextUtils.isEmpty(ui.tvTotalNumber.getText()) ? "请输入总分卷数" :
                        TextUtils.isEmpty(ui.tvNumber.getText()) ? "请输每卷章节数" : "";
                if (TextUtils.isEmpty(errorStr)) {
                    for (int j = 0; j < paramsBeans.size(); j++) {
                        if (j < index) {
                            NovelWriteParamsBean clickBean = paramsBeans.get(j);
                            AiWriteInputTextView inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(j);
                            if (clickBean.isRequired() && inputTextView.isEmpty()) {
                                errorStr = "请输入" + clickBean.getName();
                                break;
                            }
                            requirement.put(clickBean.getKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无" : inputTextView.getText());
                        }
                    }
                }
                if (TextUtils.isEmpty(errorStr)) {
                    String gene = "";
                    // For the plot setting, the inspiration plot prefills the help popup, which is
                    // where the hint set in initWriteInput points the user.
                    if (novelWriteParamsBean.getKey().equals("plot") && inspirationResult != null) {
                        gene = inspirationResult.getPlot();
                    }
                    // The goldfinger setting uses its own popup; every other setting uses the
                    // generic prompt popup titled with the setting name.
                    if (novelWriteParamsBean.getKey().equals("goldfinger")) {
                        ActivityUtility.showDialog(mContext, new AiWriteGoldPromptCenterPopup(mContext, (str) -> {
                            startWrite(requirement, str, view, bean);
                        }), false);
                    } else {
                        ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, (str) -> {
                            startWrite(requirement, str, view, bean);
                        }, bean.getName(), gene), false);
                    }
                } else {
                    showError(errorStr);
                }
            }
        });
        writeInputView.setClear(true);
        initWriteInput(writeInputView, novelWriteParamsBean);
        ui.lyRoot.addView(writeInputView);
    }

    /**
     * Shared by every setting input. It adds the base fields and the user's instruction to the
     * request the caller built, then streams into that input. The URL ends with the definition's
     * write type, so each setting posts to its own path.
     */
    private void startWrite(HashMap requirement, String str, AiWriteInputTextView view, NovelWriteParamsBean bean) {
        requirement.put("menAndWomen", mPersonSex);
        requirement.put("style", ui.tvType.getText().toString());
        requirement.put("label", ui.tvLabel.getText().toString());
        requirement.put("wstyle", ui.tvStyle.getText().toString());
        requirement.put("view", mAngleText);
        requirement.put("series", ui.tvTotalNumber.getText().toString());
        requirement.put("seriesChapter", ui.tvNumber.getText().toString());
        requirement.put("requirement", str);
        mInputView = view;
        setStopView(true);
        WriteCommonUtils.submitQuestion((Activity) mContext, requirement, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                mInputView.appendText(result);
                loadFreeCount(result.length());
            }

            @Override
            public void onWriteOver() {
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + bean.getWriteType());
    }

    /**
     * Saved settings are applied first. For the world and goldfinger keys, inspiration values are
     * applied after and win. Note that inspirationResult is non-null after initEventAndData, so a
     * missing world or gold value is skipped and the saved one is kept.
     */
    private void initWriteInput(AiWriteInputTextView view, NovelWriteParamsBean bean) {
        // When several saved settings share a key, the last one's content is what stays in the
        // view.
        if (settings != null && !settings.isEmpty()) {
            for (NovelWriteParamsBean b : settings) {
                if (b.getKey().equals(bean.getKey())) {
                    view.setText(b.getContent());
                }
            }
        }
        if (inspirationResult != null) {
            if (bean.getKey().equals("world") && !TextUtils.isEmpty(inspirationResult.getWorld())) {
                view.setText(inspirationResult.getWorld());
            }
            if (bean.getKey().equals("goldfinger") && !TextUtils.isEmpty(inspirationResult.getGold())) {
                view.setText(inspirationResult.getGold());
            }
            // Plot text is never written into the field; initView passes it to the help popup
            // instead. Because inspirationResult is not null here, the plot field gets this hint
            // even without an inspiration.
            if (bean.getKey().equals("plot")) {
                view.setHint("灵感内容已自动加载到帮写弹框内，点击AI帮写查看");
            }
        }
    }

    /**
     * Two-level type picker. childType carries the previous choice in, and the result replaces it
     * and shows in tvType as names joined with commas. A null dictionary, which arrives when the
     * presenter returned none, only shows an error.
     */
    private void showDownList(DictionBean dictionBean) {
        if (dictionBean == null) {
            showError("参数异常");
        } else {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false).asCustom(new DictionTwoBottomPopup(mContext, result -> {
                childType = result;
                ui.tvType.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childType)));
            }, dictionBean, childType, DictionTwoBottomPopup.DictionType.TYPE.name())).show();
        }
    }

    /**
     * Same flow for labels, with the extra true flag and LABEL passed to the popup.
     */
    private void showLabelDownList(DictionBean dictionBean) {
        if (dictionBean == null) {
            showError("参数异常");
        } else {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false).asCustom(new DictionTwoBottomPopup(mContext, result -> {
                childLabel = result;
                ui.tvLabel.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childLabel)));
            }, dictionBean, childLabel, true, DictionTwoBottomPopup.DictionType.LABEL.name())).show();
        }
    }

    /**
     * Styles form a single-level list taken from the dictionary's comma-separated placeholder. The
     * chosen values, joined with commas, fill tvStyle and seed the next opening.
     */
    private void showStyleDownList(DictionBean mDictionWstyle) {
        if (mDictionWstyle == null) {
            showError("参数异常");
        } else {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false).asCustom(new DictionOneBottomPopup(mContext, result -> {
                childStyle = result;
                ui.tvStyle.setText(String.join(",", childStyle));
            }, Arrays.asList(mDictionWstyle.getPlaceholder().split(",")), childStyle, "小说风格(可多选)")).show();
        }
    }

    /**
     * True if any base field, the title or the introduction has content. The requirements text,
     * the setting inputs and the memory toggle are not counted, so a form with only those filled
     * exits without asking.
     */
    private boolean getSubmitContent() {
        boolean isChange = !TextUtils.isEmpty(ui.tvType.getText()) || !TextUtils.isEmpty(ui.tvLabel.getText()) ||
                !TextUtils.isEmpty(ui.tvStyle.getText()) || !TextUtils.isEmpty(ui.tvTotalNumber.getText()) ||
                !TextUtils.isEmpty(ui.tvNumber.getText()) ||
                !ui.tvName.isEmpty() || !ui.tvPrompt.isEmpty();
        return isChange;
    }

    @Override
    public void onBackPressed() {
        // Confirming calls finish directly rather than super.onBackPressed.
        if (getSubmitContent()) {
            ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    NovelLongCreateActivity.this.finish();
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
        // The loading flag is shared through WriteCommonUtils, so it is cleared here; otherwise
        // leaving mid-run would carry a set flag past this screen.
        super.onDestroy();
        WriteCommonUtils.setIsLoading(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 278 with RESULT_OK is handled: an OK result from the inspiration screen
        // closes this one as well.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 278:
                finish();
                break;
        }
    }

}
