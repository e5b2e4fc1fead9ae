/*
 * Drives a form for creating a novel, or editing an existing one, and sends it to the server
 * through the presenter. Type, label and style come from dictionary popups; chapter length, point
 * of view and gender focus come from radio groups and rows. Six text fields each have an AI-help
 * action that checks the form, opens a prompt dialog and streams generated text into that field
 * through WriteCommonUtils. The field being filled is tracked in mInputView, and a remaining-word
 * count shown on screen shrinks as text arrives. The final submit checks the form again, posts it,
 * and on success opens the completion screen with the new novel id.
 */
package com.dorratec.novel.ui.novel.create;

import android.app.Activity;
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

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.RecommendResultParamsBean;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.databinding.ActivityNovelCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.createover.NovelCreateOverActivity;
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

/**
 * Implements the contract view, so the presenter reports back through loadDictionSuccess,
 * postAppNovelInsertSuccess, getAppNovelFindNovelSuccess and showError.
 */
public class NovelCreateActivity extends BaseNovelActivity<NovelCreatePresenter> implements NovelCreateContract.View {

  /**
   * Binding created in getLayout and used by every other method, so it is only valid after the
   * base class has inflated the layout.
   */
  private ActivityNovelCreateBinding ui;

  /**
   * Cache keys for mDictionList, also passed to the presenter so each loaded dictionary comes back
   * under the key that requested it.
   */
  public static final String mNovel_type = "mNovel_type";
  public static final String mNovel_Style = "mNovel_Style";
  public static final String mNovel_label = "mNovel_label";
  public static final String mNovel_sex = "mNovel_sex";
  /**
   * Holds dictionaries already fetched, keyed by the constants above, so each popup hits the
   * network only on its first opening.
   */
  private Map<String, DictionBean> mDictionList = new HashMap<>();
  /**
   * Current selections, passed back into the popups so a reopened popup shows what was picked
   * before.
   */
  private List<String> childStyle = new ArrayList<>();
  private Map<String, List<String>> childType = new HashMap<>();
  private Map<String, List<String>> childLabel = new HashMap<>();
  /**
   * Remaining free generation amount from UserWriteCountUtils; -1 hides the counter and turns off
   * the deduction in loadFreeCount.
   */
  private int count;
  /**
   * Defaults sent with every request until the user changes the sex row or the radio groups; these
   * three strings go to the server as they are.
   */
  private String mPersonSex = "男频";
  private String mAngleText = "第三人称";
  private String mChapterText = "中长篇小说";
  /**
   * Recommendation data handed in by the caller; never null after initEventAndData, because the
   * main-storyline popup reads getPlot() from it.
   */
  private RecommendResultParamsBean paramsBean;

  /**
   * Called by the base class to create mPresenter, which the handlers below use for all server
   * calls.
   */
  @Override public NovelCreatePresenter getPresenter() {
    return new NovelCreatePresenter(this);
  }

  /**
   * Inflates the binding and stores it in ui before the base class sets it as the content view.
   */
  @Override public ViewBinding getLayout() {
    ui = ActivityNovelCreateBinding.inflate(getLayoutInflater());
    return ui;
  }

  /**
   * Sets up every listener once; all AI-help actions share the same validation chain and read the
   * live form values when their dialog is submitted.
   */
  @Override public void initEventAndData(Bundle savedInstanceState) {
    // 0 means short form and 1 means medium form; the title treats every value other than 0,
    // including the -1 default, as medium.
    int txtType = getIntent().getIntExtra("param_int", -1);
    ui.title.titleName.setText(
        "创建（" + (txtType == 0 ? "短篇小说" : "中篇小说") + "）");
    initToolbar(ui.title.commonToolbar);
    paramsBean = (RecommendResultParamsBean) getIntent().getSerializableExtra("paramsBean");
    // A recommendation result fills the form at once; without one an empty bean is created so
    // later getPlot() calls have an object to read.
    if (paramsBean != null) {
      recommendResultInit();
    } else {
      paramsBean = new RecommendResultParamsBean();
    }

    //更新
    Long param = getIntent().getLongExtra("param_bean", -1);
    // A novel id means edit mode: the presenter loads the novel and getAppNovelFindNovelSuccess
    // fills the form later, overwriting whatever was set here.
    if (param != -1) {
      mPresenter.getAppNovelFindNovel(mContext, param);
    }

    // Tapping the stop overlay runs the same reset as a finished stream: the overlay is hidden,
    // the target field is unlocked and the shared loading flag is cleared.
    ui.lyContentStop.setOnClickListener(v -> setStopView(false));

    AnswerSwitchUtils.initAnswerPopup(mContext);
    ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

    ui.lyMan.setOnClickListener(v -> chooseSex(0));
    ui.lyWoman.setOnClickListener(v -> chooseSex(1));
    ui.lyNoSex.setOnClickListener(v -> chooseSex(2));

    // Long memory can be toggled only when the VIP type is neither "common" nor "cmember"; those
    // two get a dialog offering VipOpenActivity instead.
    ui.lyMemory.setOnClickListener(v -> {
      UserInfoBean userInfoBean = CommonUtils.getLoginData();
      if (!userInfoBean.getVipType().equals("common") && !userInfoBean.getVipType()
          .equals("cmember")) {
        ui.tvMemory.setChecked(!ui.tvMemory.isChecked());
      } else {
        ActivityUtility.showDialog(mContext,
            new ConfirmCancelCenterPopup(mContext, "超长记忆功能仅专业会员特享，立即去开通？",
                new ConfirmCancelListener() {
                  @Override public void onConfirm() {
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                  }

                  @Override public void onCancel() {
                  }
                }));
      }
    });

    // On the first tap the dictionary is requested from the presenter. Later taps pass null to
    // loadDictionSuccess, which then shows the cached entry without storing anything.
    ui.lyType.setOnClickListener(v -> {
      if (!mDictionList.containsKey(mNovel_type)) {
        mPresenter.loadDiction(mContext, mNovel_type, "pcxscs",
            "style");
      } else {
        loadDictionSuccess(mNovel_type, null);
      }
    });
    // Same lazy load as the type row, but with the writing-style dictionary, whose comma-separated
    // placeholder supplies the options.
    ui.lyStyle.setOnClickListener(v -> {
      if (!mDictionList.containsKey(mNovel_Style)) {
        mPresenter.loadDiction(mContext, mNovel_Style, "writestyle",
            "wstyle");
      } else {
        loadDictionSuccess(mNovel_Style, null);
      }
    });
    // Labels share the "pcxscs" dictionary group with types but ask for the "label" entry, so they
    // are cached under their own key.
    ui.lyLabel.setOnClickListener(v -> {
      if (!mDictionList.containsKey(mNovel_label)) {
        mPresenter.loadDiction(mContext, mNovel_label, "pcxscs",
            "label");
      } else {
        loadDictionSuccess(mNovel_label, null);
      }
    });

    //第几人称
    ui.radioAngleGroup.setOnCheckedChangeListener((group, checkedId) -> {
      // Keeps mAngleText equal to the checked button's label, which is what requests send as
      // "view".
      RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
      mAngleText = radioButton.getText().toString();
    });

    // The chapter base row stays hidden for the whole life of the screen.
    ui.lyChapterBase.setVisibility(View.GONE);

    //篇幅
    ui.radioChapterGroup.setOnCheckedChangeListener((group, checkedId) -> {
      RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
      mChapterText = radioButton.getText().toString();
      if (checkedId == R.id.radio_space_long) {
        ui.lyTotalChapters.setVisibility(View.VISIBLE);
        // Both branches set the same 1–50 hint; only the prompt text below the field differs
        // between long and short.
        ui.tvNumber.setHint(getString(R.string.please_enter_1_50));
        ui.tvChapterPrompt.setText(getString(R.string.novel_space_tip));
      } else {
        ui.lyTotalChapters.setVisibility(View.GONE);
        ui.tvNumber.setHint(getString(R.string.please_enter_1_50));
        ui.tvChapterPrompt.setText(getString(R.string.novel_space_tip2));
      }
    });

    // setChecked fires the group listener above, so the total-chapters row and prompt are updated
    // too; with -1 the radio group keeps its layout default.
    if (txtType != -1) {
      if (txtType == 1) {
        ui.radioSpaceLong.setChecked(true);
        mChapterText = ui.radioSpaceLong.getText().toString();
      } else {
        ui.radioSpaceShort.setChecked(true);
        mChapterText = ui.radioSpaceShort.getText().toString();
      }
    }

    // Blocked while any AI stream is running, so the form cannot be posted while a field is still
    // being written.
    ui.tvCreate.setOnClickListener(view -> {
      if (WriteCommonUtils.isIsLoading()) {
        showError("请等待请求加载结束再操作..");
        return;
      }
      //创建书籍
      submit();
    });

    // Generates the world setting. The order of checks is the same in every generator: the first
    // failing rule becomes the toast message, and an empty t means all rules passed.
    ui.tvWorldView.setTvBangXie(true, () -> {
      if (WriteCommonUtils.isIsLoading()) {
        showError("请等待请求加载结束再操作..");
        return;
      }
      // Generation continues only when freeCount accepts the current remaining count; a refusal
      // ends the handler here.
      if (!UserWriteCountUtils.freeCount(mContext, count)) {
        return;
      }

      String t = "";
      if (TextUtils.isEmpty(ui.tvType.getText())) {
        t = "请选择作品类型";
      } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
        t = "请选择作品标签";
      } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
        t = "请选择文笔风格";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
        t = "请输入总章节数";
      } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
        t = "请输入首次生成章节数";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
          ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
        t = "首次生成章节数不能大于总章节数";
      }

      if (TextUtils.isEmpty(t)) {
        ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, "世界观设定",
            ui.tvWorldView.getHint(),
            new AiWritePromptCenterPopup.PromptListener() {
              @Override public void submit(String data) {
                // Fields are read when the dialog is submitted, not when it opens, so edits made
                // while the dialog is up are still picked up.
                HashMap params = new HashMap<>();
                params.put("requirement", data);
                params.put("style", ui.tvType.getText().toString());
                params.put("label", ui.tvLabel.getText().toString());
                params.put("wstyle", ui.tvStyle.getText().toString());
                params.put("view", mAngleText);
                params.put("menAndWomen", mPersonSex);
                params.put("length", mChapterText);
                // Short form sends the first-batch count as both values, for example 5 and 5; long
                // form sends the total as maxChapter, for example 100 and 10.
                if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                  params.put("maxChapter", ui.tvNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                } else {
                  params.put("maxChapter", ui.tvTotalNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                }
                // mInputView must be set before setStopView(true), because that call clears, locks
                // and shows loading on whatever mInputView points to.
                mInputView = ui.tvWorldView;
                setStopView(true);

                WriteCommonUtils.submitQuestion(NovelCreateActivity.this, params,
                    new WriteCommonUtils.OnWriteResult() {
                      @Override
                      public void onWriteResult(String content) {
                        // Chunks are appended as they arrive, and each chunk's length is taken off
                        // the remaining count.
                        ui.tvWorldView.appendText(content);
                        loadFreeCount(content.length());
                      }

                      @Override public void onWriteOver() {
                        setStopView(false);
                      }
                    },
                    HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (txtType == 0
                        ? WriteCommonUtils.WriteType.short_world.name()
                        : WriteCommonUtils.WriteType.medium_world.name()));
              }
            }), false);
      } else {
        showError(t);
      }
    });

    // Generates the golden-finger setting; same checks as the world setting, with the world text
    // added to the request.
    ui.tvGoldFinger.setTvBangXie(true, () -> {
      if (WriteCommonUtils.isIsLoading()) {
        showError("请等待请求加载结束再操作..");
        return;
      }
      if (!UserWriteCountUtils.freeCount(mContext, count)) {
        return;
      }

      String t = "";
      if (TextUtils.isEmpty(ui.tvType.getText())) {
        t = "请选择作品类型";
      } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
        t = "请选择作品标签";
      } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
        t = "请选择文笔风格";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
        t = "请输入总章节数";
      } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
        t = "请输入首次生成章节数";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
          ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
        t = "首次生成章节数不能大于总章节数";
      }

      if (TextUtils.isEmpty(t)) {
        ActivityUtility.showDialog(mContext,
            new AiWriteGoldPromptCenterPopup(mContext, new AiWriteGoldPromptCenterPopup.PromptListener() {
              @Override public void submit(String data) {
                HashMap params = new HashMap<>();
                params.put("requirement", data);
                params.put("style", ui.tvType.getText().toString());
                params.put("label", ui.tvLabel.getText().toString());
                params.put("wstyle", ui.tvStyle.getText().toString());
                params.put("view", mAngleText);
                params.put("menAndWomen", mPersonSex);
                // An empty field is sent as "无" so the key always has a value.
                params.put("world", ui.tvWorldView.isEmpty() ? "无" : ui.tvWorldView.getText());
                params.put("length", mChapterText);
                if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                  params.put("maxChapter", ui.tvNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                } else {
                  params.put("maxChapter", ui.tvTotalNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                }
                mInputView = ui.tvGoldFinger;
                setStopView(true);

                WriteCommonUtils.submitQuestion(NovelCreateActivity.this, params,
                    new WriteCommonUtils.OnWriteResult() {
                      @Override
                      public void onWriteResult(String content) {
                        ui.tvGoldFinger.appendText(content);
                        loadFreeCount(content.length());
                      }

                      @Override public void onWriteOver() {
                        setStopView(false);
                      }
                    },
                    HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (txtType == 0
                        ? WriteCommonUtils.WriteType.short_goldfinger.name()
                        : WriteCommonUtils.WriteType.medium_goldfinger.name()));
              }
            }), false);
      } else {
        showError(t);
      }
    });

    // Generates the main storyline; the request also carries the golden-finger text.
    ui.tvMainStoryline.setTvBangXie(true, () -> {
      if (WriteCommonUtils.isIsLoading()) {
        showError("请等待请求加载结束再操作..");
        return;
      }
      if (!UserWriteCountUtils.freeCount(mContext, count)) {
        return;
      }

      String t = "";
      if (TextUtils.isEmpty(ui.tvType.getText())) {
        t = "请选择作品类型";
      } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
        t = "请选择作品标签";
      } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
        t = "请选择文笔风格";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
        t = "请输入总章节数";
      } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
        t = "请输入首次生成章节数";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
          ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
        t = "首次生成章节数不能大于总章节数";
      }

      if (TextUtils.isEmpty(t)) {
        ActivityUtility.showDialog(mContext,
            new AiWritePromptCenterPopup(mContext, new AiWritePromptCenterPopup.PromptListener() {
              @Override public void submit(String data) {
                HashMap params = new HashMap<>();
                params.put("requirement", data);
                params.put("style", ui.tvType.getText().toString());
                params.put("label", ui.tvLabel.getText().toString());
                params.put("wstyle", ui.tvStyle.getText().toString());
                params.put("view", mAngleText);
                params.put("menAndWomen", mPersonSex);
                params.put("world", ui.tvWorldView.isEmpty() ? "无" : ui.tvWorldView.getText());
                params.put("goldfinger",
                    ui.tvGoldFinger.isEmpty() ? "无" : ui.tvGoldFinger.getText());
                params.put("length", mChapterText);
                if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                  params.put("maxChapter", ui.tvNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                } else {
                  params.put("maxChapter", ui.tvTotalNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                }
                mInputView = ui.tvMainStoryline;
                setStopView(true);

                WriteCommonUtils.submitQuestion(NovelCreateActivity.this, params,
                    new WriteCommonUtils.OnWriteResult() {
                      @Override
                      public void onWriteResult(String content) {
                        ui.tvMainStoryline.appendText(content);
                        loadFreeCount(content.length());
                      }

                      @Override public void onWriteOver() {
                        setStopView(false);
                      }
                    },
                    HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (txtType == 0
                        ? WriteCommonUtils.WriteType.short_plot.name()
                        : WriteCommonUtils.WriteType.medium_plot.name()));
              }
            }, "主线剧情设定", paramsBean.getPlot()), false);
      } else {
        showError(t);
      }
    });

    // Generates character information; it also needs a main storyline, which is sent as "plot".
    ui.tvUserName.setTvBangXie(true, () -> {
      if (WriteCommonUtils.isIsLoading()) {
        showError("请等待请求加载结束再操作..");
        return;
      }
      if (!UserWriteCountUtils.freeCount(mContext, count)) {
        return;
      }

      String t = "";
      if (TextUtils.isEmpty(ui.tvType.getText())) {
        t = "请选择作品类型";
      } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
        t = "请选择作品标签";
      } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
        t = "请选择文笔风格";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
        t = "请输入总章节数";
      } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
        t = "请输入首次生成章节数";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
          ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
        t = "首次生成章节数不能大于总章节数";
      } else if (ui.tvMainStoryline.isEmpty()) {
        // The storyline field's own hint is used as the error text, so editing that hint changes
        // this message.
        t = ui.tvMainStoryline.getHint();
      }

      if (TextUtils.isEmpty(t)) {
        ActivityUtility.showDialog(mContext,
            new AiWritePromptCenterPopup(mContext, "角色信息设定", ui.tvUserName.getHint(), new AiWritePromptCenterPopup.PromptListener() {
              @Override public void submit(String data) {
                HashMap params = new HashMap<>();
                params.put("requirement", data);
                params.put("style", ui.tvType.getText().toString());
                params.put("label", ui.tvLabel.getText().toString());
                params.put("wstyle", ui.tvStyle.getText().toString());
                params.put("view", mAngleText);
                params.put("menAndWomen", mPersonSex);
                params.put("world", ui.tvWorldView.isEmpty() ? "无" : ui.tvWorldView.getText());
                params.put("goldfinger",
                    ui.tvGoldFinger.isEmpty() ? "无" : ui.tvGoldFinger.getText());
                params.put("plot", ui.tvMainStoryline.getText());
                params.put("length", mChapterText);
                if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                  params.put("maxChapter", ui.tvNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                } else {
                  params.put("maxChapter", ui.tvTotalNumber.getText().toString());
                  params.put("chaptersNumber", ui.tvNumber.getText().toString());
                }
                mInputView = ui.tvUserName;
                setStopView(true);

                WriteCommonUtils.submitQuestion(NovelCreateActivity.this, params,
                    new WriteCommonUtils.OnWriteResult() {
                      @Override
                      public void onWriteResult(String content) {
                        ui.tvUserName.appendText(content);
                        loadFreeCount(content.length());
                      }

                      @Override public void onWriteOver() {
                        setStopView(false);
                      }
                    },
                    HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (txtType == 0
                        ? WriteCommonUtils.WriteType.short_role.name()
                        : WriteCommonUtils.WriteType.medium_role.name()));
              }
            }), false);
      } else {
        showError(t);
      }
    });

    // Generates the novel name, the most demanding generator: it needs characters, storyline and
    // introduction already filled in.
    ui.tvName.setTvBangXie(true, () -> {
      if (WriteCommonUtils.isIsLoading()) {
        showError("请等待请求加载结束再操作..");
        return;
      }
      if (!UserWriteCountUtils.freeCount(mContext, count)) {
        return;
      }

      String t = "";
      if (TextUtils.isEmpty(ui.tvType.getText())) {
        t = "请选择作品类型";
      } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
        t = "请选择作品标签";
      } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
        t = "请选择文笔风格";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
        t = "请输入总章节数";
      } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
        t = "请输入首次生成章节数";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
          ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
        t = "首次生成章节数不能大于总章节数";
      } else if (ui.tvUserName.isEmpty()) {
        t = "请填写角色信息";
      } else if (ui.tvMainStoryline.isEmpty()) {
        t = ui.tvMainStoryline.getHint();
      } else if (ui.tvPrompt.isEmpty()) {
        t = ui.tvPrompt.getHint();
      }
      if (TextUtils.isEmpty(t)) {
        ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, "作品名称设定",
            ui.tvName.getHint(), new AiWritePromptCenterPopup.PromptListener() {
          @Override public void submit(String data) {
            // This request sends no length or chapter keys, unlike the other generators, but it
            // does add the introduction as "content".
            HashMap params = new HashMap<>();
            params.put("requirement", data);
            params.put("style", ui.tvType.getText().toString());
            params.put("label", ui.tvLabel.getText().toString());
            params.put("wstyle", ui.tvStyle.getText().toString());
            params.put("view", mAngleText);
            params.put("menAndWomen", mPersonSex);
            params.put("world", ui.tvWorldView.isEmpty() ? "无" : ui.tvWorldView.getText());
            params.put("goldfinger", ui.tvGoldFinger.isEmpty() ? "无" : ui.tvGoldFinger.getText());
            params.put("plot", ui.tvMainStoryline.getText());
            params.put("roleinformation", ui.tvUserName.getText());
            params.put("content", ui.tvPrompt.getText());
            mInputView = ui.tvName;
            setStopView(true);

            WriteCommonUtils.submitQuestion((Activity) mContext, params,
                new WriteCommonUtils.OnWriteResult() {
                  @Override
                  public void onWriteResult(String content) {
                    ui.tvName.appendText(content);
                    loadFreeCount(content.length());
                  }

                  @Override public void onWriteOver() {
                    setStopView(false);
                  }
                },
                HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (txtType == 0
                    ? WriteCommonUtils.WriteType.short_name.name()
                    : WriteCommonUtils.WriteType.medium_name.name()));
          }
        }), false);
      } else {
        showError(t);
      }
    });

    // Generates the introduction; it needs storyline and character fields, and its request sends
    // the type under no key.
    ui.tvPrompt.setTvBangXie(true, () -> {
      if (WriteCommonUtils.isIsLoading()) {
        showError("请等待请求加载结束再操作..");
        return;
      }
      if (!UserWriteCountUtils.freeCount(mContext, count)) {
        return;
      }

      String t = "";
      if (TextUtils.isEmpty(ui.tvType.getText())) {
        t = "请选择作品类型";
      } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
        t = "请选择作品标签";
      } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
        t = "请选择文笔风格";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
        t = "请输入总章节数";
      } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
        t = "请输入首次生成章节数";
      } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
          && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
          ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
        t = "首次生成章节数不能大于总章节数";
      } else if (ui.tvMainStoryline.isEmpty()) {
        t = ui.tvMainStoryline.getHint();
      } else if (TextUtils.isEmpty(ui.tvUserName.getText())) {
        t = "请填写角色信息";
      }

      if (TextUtils.isEmpty(t)) {
        ActivityUtility.showDialog(mContext,
            new AiWritePromptCenterPopup(mContext, "作品简介设定", ui.tvPrompt.getHint(),
                new AiWritePromptCenterPopup.PromptListener() {
                  @Override public void submit(String data) {
                    // The "style" key carrying the work type is not added here, while label,
                    // writing style and the setting texts are.
                    HashMap params = new HashMap<>();
                    params.put("requirement", data);
                    params.put("menAndWomen", mPersonSex);
                    params.put("label", ui.tvLabel.getText().toString());
                    params.put("wstyle", ui.tvStyle.getText().toString());
                    params.put("roleinformation", ui.tvUserName.getText());
                    params.put("view", mAngleText);
                    params.put("plot", ui.tvMainStoryline.getText());
                    params.put("world", ui.tvWorldView.isEmpty() ? "无" : ui.tvWorldView.getText());
                    params.put("goldfinger",
                        ui.tvGoldFinger.isEmpty() ? "无" : ui.tvGoldFinger.getText());
                    params.put("length", mChapterText);
                    if (ui.lyTotalChapters.getVisibility() == View.GONE) {
                      params.put("maxChapter", ui.tvNumber.getText().toString());
                      params.put("chaptersNumber", ui.tvNumber.getText().toString());
                    } else {
                      params.put("maxChapter", ui.tvTotalNumber.getText().toString());
                      params.put("chaptersNumber", ui.tvNumber.getText().toString());
                    }
                    mInputView = ui.tvPrompt;
                    setStopView(true);

                    WriteCommonUtils.submitQuestion(NovelCreateActivity.this, params,
                        new WriteCommonUtils.OnWriteResult() {
                          @Override
                          public void onWriteResult(String content) {
                            ui.tvPrompt.appendText(content);
                            loadFreeCount(content.length());
                          }

                          @Override public void onWriteOver() {
                            setStopView(false);
                          }
                        },
                        HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + (txtType == 0
                            ? WriteCommonUtils.WriteType.short_introduction.name()
                            : WriteCommonUtils.WriteType.medium_introduction.name()));
                  }
                }), false);
      } else {
        showError(t);
      }
    });

    //限制总章节数
    ui.tvTotalNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // The count parameter here shadows the activity's count field. Calling setText inside this
      // callback runs it again with the corrected value, which then passes, so the correction does
      // not loop.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ValidUtils.isValid(s)) {
          try {
            int num = Integer.parseInt(s.toString());
            if (num < 1) {
              //最小生成1章节
              ui.tvTotalNumber.setText("1");
              showError("最少生成1章节，已自动更正");
              // Moves the cursor to the end, since setText would otherwise leave it at the start
              // of the corrected number.
              ui.tvTotalNumber.setSelection(ui.tvTotalNumber.getText().length());
            } else {
              if (num > 200) {
                //最多生成200章节
                ui.tvTotalNumber.setText(String.valueOf(200));
                showError("最多生成200章节，已自动更正");
                ui.tvTotalNumber.setSelection(ui.tvTotalNumber.getText().length());
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });

    //限制章节数
    ui.tvNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ValidUtils.isValid(s)) {
          // Long form is read from the visibility of the total row, the same flag used everywhere
          // else.
          boolean isLong = ui.lyTotalChapters.getVisibility() == View.VISIBLE;
          try {
            int num = Integer.parseInt(s.toString());
            if (num < 1) {
              //最小生成1章节
              ui.tvNumber.setText("1");
              showError("最少生成1章节，已自动更正");
              ui.tvNumber.setSelection(ui.tvNumber.getText().length());
            } else {
              if (num > 50) {
                //最多生成50章节
                ui.tvNumber.setText(String.valueOf(50));
                showError("最多生成" + 50 + "章节，已自动更正");
                ui.tvNumber.setSelection(ui.tvNumber.getText().length());
              } else {
                if (isLong) {
                  //不能超过总章节数
                  if (!TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
                      ui.tvTotalNumber.getText().toString()) < Integer.parseInt(
                      ui.tvNumber.getText().toString())) {
                    ui.tvNumber.setText(ui.tvTotalNumber.getText().toString());
                    showError("首次生成章节数不能超过总章节数，已自动更正");
                    ui.tvNumber.setSelection(ui.tvNumber.getText().length());
                  }
                }
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });

    // Runs last so the link is set on the already-bound view.
    setInspirationClick();
  }

  /**
   * Makes the last four characters of the sentence a red underlined link to the recommendation
   * screen.
   */
  private void setInspirationClick() {
    String contents = "小说题材不会选？全民作家金牌导师来帮你！去找灵感";
    SpannableString spannableStrings1 = new SpannableString(contents);
    ClickableSpan clickableSpans1 = new ClickableSpan() {
      @Override public void onClick(View widget) {
        // 278 is the request code that onActivityResult checks to close this screen when the
        // recommendation flow returns RESULT_OK.
        ActivityUtility.switchTo(NovelCreateActivity.this, RecommendHomeActivity.class, 278);
      }

      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF0000"));
        ds.setUnderlineText(true);
      }
    };
    // Offsets 20 to 24 cover the four characters after the full-width exclamation mark; changing
    // the sentence means recounting these offsets.
    spannableStrings1.setSpan(clickableSpans1, 20, 24,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ui.tvInspiration.setText(spannableStrings1);
    // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive taps.
    ui.tvInspiration.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Copies a recommendation into the form; the plot is not put into the storyline field but is
   * offered later through the storyline popup.
   */
  private void recommendResultInit() {
    ui.tvName.setText(paramsBean.getTitle());
    ui.tvType.setText(paramsBean.getType());
    ui.tvLabel.setText(paramsBean.getLabel());
    ui.tvStyle.setText(paramsBean.getStyle());
    ui.tvWorldView.setText(paramsBean.getWorld());
    ui.tvGoldFinger.setText(paramsBean.getGold());
    ui.tvMainStoryline.setHint("灵感内容已自动加载到帮写弹框内，点击AI帮写查看");
    setSexInfo(paramsBean.getSex());
  }

  /**
   * Switches between generating and idle. Generating shows the stop overlay, hides the create
   * button, and clears and locks the target field. Idle unlocks it and clears the shared loading
   * flag.
   */
  private void setStopView(boolean isLoading) {
    ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    ui.tvCreate.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    if (mInputView != null) {
      mInputView.setLoading(isLoading);
      mInputView.setEditEnable(!isLoading);
      mInputView.getContentView().setTextIsSelectable(!isLoading);
      // The target is emptied only when a stream starts, so the new text replaces the old text
      // rather than being added to it.
      if (isLoading) mInputView.setText("");
    }
    // Only the reset is written here; setting the flag to true is left to WriteCommonUtils.
    if (!isLoading) {
      //加载完毕
      WriteCommonUtils.setIsLoading(false);
    }
    // Runs in both states so the keyboard does not cover the overlay or the streamed text.
    ActivityUtility.hideKeyboard((Activity) mContext);
  }

  /**
   * 0, 1 and 2 select male, female and none; any other value shows no check mark but still records
   * "无性别偏向".
   */
  private void chooseSex(int item) {
    ui.checkMan.setVisibility(item == 0 ? View.VISIBLE : View.GONE);
    ui.tvMan.setTextColor(ContextCompat.getColor(mContext,
        item == 0 ? R.color.text_color7 : R.color.colorContent));
    ui.checkWoman.setVisibility(item == 1 ? View.VISIBLE : View.GONE);
    ui.tvWoman.setTextColor(ContextCompat.getColor(mContext,
        item == 1 ? R.color.text_color7 : R.color.colorContent));
    ui.checkNoSex.setVisibility(item == 2 ? View.VISIBLE : View.GONE);
    ui.tvNoSex.setTextColor(ContextCompat.getColor(mContext,
        item == 2 ? R.color.text_color7 : R.color.colorContent));
    mPersonSex = item == 0 ? "男频" : item == 1 ? "女频" : "无性别偏向";
  }

  /**
   * Reloads the remaining count every time the screen is shown, for example after returning from
   * the VIP screen.
   */
  @Override protected void onResume() {
    super.onResume();
    UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
      @Override public void loadCountSuccess(int count) {
        NovelCreateActivity.this.count = count;

        // -1 hides the counter; loadFreeCount then stops deducting, because it skips whenever
        // count is -1.
        if (NovelCreateActivity.this.count == -1) {
          ui.tvFreeCount.setVisibility(View.GONE);
        } else {
          ui.tvFreeCount.setVisibility(View.VISIBLE);
          ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelCreateActivity.this.count));
        }
      }

      // A failed load leaves count and the counter as they were.
      @Override public void loadCountError(String msg) {
      }
    });
  }

  /**
   * Subtracts each streamed chunk's length and stops at zero: count 100 with a 30-character chunk
   * gives 70, and with a 150-character chunk gives 0.
   */
  private void loadFreeCount(int subParams) {
    if (count != -1) {
      count -= subParams;
      if (count <= 0) count = 0;
      ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
    }
  }

  /**
   * Final create. It uses the same base checks as the generators plus the storyline, character,
   * name and introduction fields, and shows the field hints as messages.
   */
  private void submit() {
    String t = "";
    if (TextUtils.isEmpty(ui.tvType.getText())) {
      t = "请选择作品类型";
    } else if (TextUtils.isEmpty(ui.tvLabel.getText())) {
      t = "请选择作品标签";
    } else if (TextUtils.isEmpty(ui.tvStyle.getText())) {
      t = "请选择文笔风格";
    } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
        && TextUtils.isEmpty(ui.tvTotalNumber.getText())) {
      t = "请输入总章节数";
    } else if (TextUtils.isEmpty(ui.tvNumber.getText())) {
      t = "请输入首次生成章节数";
    } else if (ui.lyTotalChapters.getVisibility() == View.VISIBLE
        && !TextUtils.isEmpty(ui.tvTotalNumber.getText()) && Integer.parseInt(
        ui.tvTotalNumber.getText().toString()) < Integer.parseInt(ui.tvNumber.getText().toString())) {
      t = "首次生成章节数不能大于总章节数";
    } else if (ui.tvMainStoryline.isEmpty()) {
      t = ui.tvMainStoryline.getHint();
    } else if (ui.tvUserName.isEmpty()) {
      t = ui.tvUserName.getHint();
    } else if (ui.tvName.isEmpty()) {
      t = ui.tvName.getHint();
    } else if (ui.tvPrompt.isEmpty()) {
      t = ui.tvPrompt.getHint();
    }
    if (TextUtils.isEmpty(t)) {
      HttpParams params = new HttpParams();
      params.put("sex", mPersonSex);
      params.put("typeName", ui.tvType.getText().toString());
      params.put("labelNames", ui.tvLabel.getText().toString());
      params.put("style", ui.tvStyle.getText().toString());
      params.put("view", mAngleText);
      params.put("length", mChapterText);
      // maxChapter is sent only in long form; short form sends only chaptersNumber.
      if (ui.lyTotalChapters.getVisibility() == View.VISIBLE) {
        params.put("maxChapter", ui.tvTotalNumber.getText().toString());
      }
      params.put("chaptersNumber", ui.tvNumber.getText().toString());
      // Sent as the boolean checked state, so the VIP gate on the memory row decides whether true
      // can ever be sent.
      params.put("recall", ui.tvMemory.isChecked());

      params.put("novelName", ui.tvName.getText());
      params.put("world",
          TextUtils.isEmpty(ui.tvWorldView.getText()) ? "无" : ui.tvWorldView.getText());
      params.put("goldfinger",
          TextUtils.isEmpty(ui.tvGoldFinger.getText()) ? "无" : ui.tvGoldFinger.getText());
      params.put("protagonistNames", ui.tvUserName.getText());
      params.put("plot", ui.tvMainStoryline.getText());
      // The requirements field is optional and is sent even when empty.
      params.put("requirement", ui.tvRequirements.getText());
      params.put("introduction", ui.tvPrompt.getText());

      // The result arrives through postAppNovelInsertSuccess; a failure is expected to come back
      // through showError.
      mPresenter.postAppNovelInsert(mContext, params);
    } else {
      showError(t);
    }
  }

  @Override public void showError(String message) {
    ToastUtils.showShort(message);
  }

  /**
   * A non-null bean is cached first, so the get below also works for the cached path where null is
   * passed. A key that was never cached gives a null bean, which the show methods report as a
   * parameter error.
   */
  @Override public void loadDictionSuccess(String key, DictionBean mDictionBean) {
    if (mDictionBean != null) mDictionList.put(key, mDictionBean);
    if (key.equals(mNovel_type)) {
      showDownList(mDictionList.get(key));
    } else if (key.equals(mNovel_Style)) {
      showStyleDownList(mDictionList.get(key));
    } else if (key.equals(mNovel_label)) {
      showLabelDownList(mDictionList.get(mNovel_label));
    }
  }

  /**
   * Opens the completion screen with the new id, then returns RESULT_OK to the caller and closes
   * this form.
   */
  @Override public void postAppNovelInsertSuccess(long novelId) {
    Params params = new Params("param_bean", Long.valueOf(novelId));
    ActivityUtility.switchTo(mContext, NovelCreateOverActivity.class, params);
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Trims the input, then maps it to a sex row: null, empty, anything containing a comma (for
   * example "男,女"), or "无性别偏向" select none. "男"/"男频" and "女"/"女频" select the matching row, and any
   * other value leaves the current choice.
   */
  private void setSexInfo(String info) {
    if (!TextUtils.isEmpty(info)) {
      info = info.trim();
    }
    if (TextUtils.isEmpty(info) || info.contains(",") || info.equals("无性别偏向")) {
      chooseSex(2);
    } else {
      if (info.equals("男") || info.equals("男频")) {
        chooseSex(0);
      } else if (info.equals("女") || info.equals("女频")) {
        chooseSex(1);
      }
    }
  }

  /**
   * Fills the form for edit mode. Radio buttons are set directly, and the text fields are loaded
   * last so they replace any preset values.
   */
  @Override public void getAppNovelFindNovelSuccess(NovelBean data) {
    ui.tvName.setText(data.getName());
    setSexInfo(data.getNovelSex());
    ui.tvType.setText(data.getTypeName());
    ui.tvLabel.setText(data.getLabels());
    ui.tvStyle.setText(data.getStyle());
    // Splits the saved style string so the style popup opens with those entries preselected; type
    // and label selections are not rebuilt here.
    if (!TextUtils.isEmpty(data.getStyle())) {
      childStyle = new ArrayList<>(
          Arrays.asList(data.getStyle().split(",")));
    }
    if (!TextUtils.isEmpty(data.getView())) {
      if (data.getView().equals("第一人称")) {
        ui.radioAngleOne.setChecked(true);
        mAngleText = ui.radioAngleOne.getText().toString();
      } else {
        ui.radioAngleThree.setChecked(true);
        mAngleText = ui.radioAngleThree.getText().toString();
      }
    }
    if (!TextUtils.isEmpty(data.getLength())) {
      // A length containing "中" selects long form; checking it also shows the total row through
      // the group listener.
      if (data.getLength().contains("中")) {
        ui.radioSpaceLong.setChecked(true);
        mChapterText = ui.radioSpaceLong.getText().toString();
      } else {
        ui.radioSpaceShort.setChecked(true);
        mChapterText = ui.radioSpaceShort.getText().toString();
      }
    }
    // The chapter count is written before the total, so in long form the tvNumber watcher compares
    // it with the total still on screen.
    ui.tvNumber.setText(String.valueOf(data.getChaptersNumber()));
    if (data.getMaxChapter() > 0) {
      ui.tvTotalNumber.setText(String.valueOf(data.getMaxChapter()));
    }
    if (ui.tvMemory.isChecked()) {
      UserInfoBean userInfoBean = CommonUtils.getLoginData();
      if (!userInfoBean.getVipType().equals("common") && !userInfoBean.getVipType()
          .equals("cmember")) {
        ui.tvMemory.setChecked(!ui.tvMemory.isChecked());
      }
    }
    // The stored recall flag sets the memory box without going through the VIP check that runs on
    // tap.
    ui.tvMemory.setChecked(data.isRecall());
    ui.tvWorldView.setText(data.getWorld());
    ui.tvGoldFinger.setText(data.getGoldfinger());
    ui.tvMainStoryline.setText(data.getPlot());
    ui.tvRequirements.setText(data.getRequirement());
    ui.tvUserName.setText(data.getProtagonists());
    ui.tvPrompt.setText(data.getIntroduction());
  }

  /**
   * Two-level type picker; the callback stores the chosen map and shows its entries joined with
   * commas in the type field.
   */
  private void showDownList(DictionBean mDictionBean) {
    if (mDictionBean == null) {
      showError("参数异常");
      return;
    }
    // The popup is destroyed on dismiss, and a new one is built from the cached dictionary and the
    // current selection each time.
    XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false);
    DictionTwoBottomPopup mPopup =
        new DictionTwoBottomPopup(mContext, mChildTypeMap -> {
          childType = mChildTypeMap;
          ui.tvType.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childType)));
        }, mDictionBean, childType, DictionTwoBottomPopup.DictionType.TYPE.name());
    builder.asCustom(mPopup).show();
  }

  /**
   * Same as the type picker but for labels, keeping its own selection map so type and label
   * choices do not mix.
   */
  private void showLabelDownList(DictionBean mDictionBean) {
    if (mDictionBean == null) {
      showError("参数异常");
      return;
    }
    XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false);
    DictionTwoBottomPopup mPopup = new DictionTwoBottomPopup(mContext, mChildLabelMap -> {
      childLabel = mChildLabelMap;
      ui.tvLabel.setText(String.join(",", DictionTwoBottomPopup.getDictionStr(childLabel)));
    }, mDictionBean, childLabel, true, DictionTwoBottomPopup.DictionType.LABEL.name());
    builder.asCustom(mPopup).show();
  }

  /**
   * Single-level multi-select whose options are the dictionary placeholder split on commas.
   */
  private void showStyleDownList(DictionBean mDictionBean) {
    if (mDictionBean == null) {
      showError("参数异常");
      return;
    }
    XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false);
    DictionOneBottomPopup mPopup =
        new DictionOneBottomPopup(mContext, mChildList -> {
          childStyle = mChildList;
          ui.tvStyle.setText(String.join(",", childStyle));
        }, Arrays.asList(mDictionBean.getPlaceholder().split(",")), childStyle,
            "小说风格(可多选)");
    builder.asCustom(mPopup).show();
  }

  /**
   * True when any form field holds text; the radio groups, sex row, memory box and requirements
   * field are not considered.
   */
  private boolean getSubmitContent() {
    return !TextUtils.isEmpty(ui.tvType.getText()) || !TextUtils.isEmpty(ui.tvLabel.getText())
        || !TextUtils.isEmpty(ui.tvStyle.getText())
        || !TextUtils.isEmpty(ui.tvTotalNumber.getText())
        || !TextUtils.isEmpty(ui.tvNumber.getText()) || !ui.tvWorldView.isEmpty()
        || !ui.tvGoldFinger.isEmpty() || !ui.tvMainStoryline.isEmpty()
        || !ui.tvUserName.isEmpty() || !ui.tvName.isEmpty() || !ui.tvPrompt.isEmpty();
  }

  /**
   * Asks before leaving when there is input, since nothing is saved until submit; an empty form
   * closes at once.
   */
  @Override public void onBackPressed() {
    boolean isSubmit = getSubmitContent();
    if (isSubmit) {
      ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？",
          new ConfirmCancelListener() {
            @Override public void onConfirm() {
              finish();
            }

            @Override public void onCancel() {
            }
          });
    } else {
      super.onBackPressed();
    }
  }

  /**
   * The loading flag is read and cleared through static calls, so it is reset here to stop a
   * stream cut off by closing the screen from leaving it set.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    WriteCommonUtils.setIsLoading(false);
  }

  /**
   * Field the current AI stream writes into; null until the first generation, which is why
   * setStopView checks it.
   */
  private AiWriteInputTextView mInputView;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the request code 278 set by the inspiration link closes this screen, and only when that
    // flow returns RESULT_OK.
    if (resultCode != RESULT_OK) return;
    if (requestCode == 278) {
      finish();
    }
  }
}
