/*
 * Streams an AI-generated outline for one volume into a text view, then splits the finished text
 * into titled chapter rows shown in a list that can be copied, edited, revised, rewritten or
 * saved. The volume arrives as a serialized intent extra and drives both the generation request
 * and the save payload. A global loading flag in WriteCommonUtils gates copy, edit, rewrite and
 * save while text is still arriving. After a successful save the activity finishes, first opening
 * the chapter-outline screen if the next-step button started the save.
 */
package com.dorratec.novel.ui.novellong.outline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongOutlineCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.zhanggang.NovelLongZhangGangActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.NovelOutlineSplitUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;
import com.dorratec.novel.widgets.pop.novel.NovelOutlineXiuZhengBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NovelLongOutlineActivity extends BaseActivity<NovelLongOutlinePresenter> implements NovelLongOutlineContract.View {

    /**
     * The volume being outlined, read from the "param_bean" extra. It is reused as that extra when
     * this screen restarts itself or moves on, so requirement changes carry over.
     */
    private NovelVolumeBean mVolumeBean;
    private NovelLongOutlineRowAdapter mAdapter;
    /**
     * Remaining free generation count, refreshed in onResume. A value of -1 hides the counter and
     * stops loadFreeCount from deducting.
     */
    private int count;
    private ActivityNovelLongOutlineCreateBinding ui;
    /**
     * Set by submit from its argument and read in outlineSubmitSuccess to decide whether to open
     * the next screen.
     */
    private boolean autoSwitchNext = true;
    private NovelOutlineXiuZhengBottomPopup novelOutlineXiuZhengBottomPopup;

    @NonNull
    @Override
    public NovelLongOutlinePresenter getPresenter() {
        return new NovelLongOutlinePresenter(this);
    }

    @NonNull
    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongOutlineCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(@Nullable Bundle savedInstanceState) {
        ui.title.titleName.setText("生成大纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("保存");
        // The toolbar save only stores the outline and closes; it does not move on to the next
        // screen.
        ui.title.tvSure.setOnClickListener(view -> submit(false));

        mVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");

        initButtonClick();
        createOutline();
    }

    /**
     * Creates the row adapter and attaches the button handlers. Copy, rewrite and edit each refuse
     * to act while the loading flag is set.
     */
    protected void initButtonClick() {
        mAdapter = new NovelLongOutlineRowAdapter(mContext, false);
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);

        // 复制
        ui.lyContent.tvCopy.setOnClickListener(view -> {
            // Copying is refused while text is still streaming, because rows are filled only after
            // the stream ends and is parsed.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
                showError("内容已复制到粘贴板");
            }
        });

        // 重写
        ui.lyBottom.tvReWrite.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // freeCount decides from the current count whether another run is allowed; the
                // rewrite prompt opens only when it returns true.
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    // 填写新要求后重新打开本页，重新生成
                    ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, clueContent -> {
                        // The new requirement is written into the same bean, then this activity
                        // restarts itself with that bean and finishes, so createOutline runs again
                        // with the new requirement.
                        mVolumeBean.setRequirement(clueContent);
                        Params params = new Params("param_bean", mVolumeBean);
                        ActivityUtility.switchTo((Context) mContext, NovelLongOutlineActivity.class, params);
                        finish();
                    }, "作品", mVolumeBean.getRequirement()));
                }
            }

        });

        // 编辑
        ui.lyBottom.tvEdit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            mAdapter.setEnable(true);
            mAdapter.postChange();
            showError("编辑功能已开启，点击文字即可编辑");
        });

        // 修订
        ui.tvXiuZheng.setOnClickListener(view -> {
            // Built fresh on each tap from the current rows, passed both as plain text and as JSON
            // of the row beans, together with the volume's novel id and series number.
            novelOutlineXiuZhengBottomPopup = new NovelOutlineXiuZhengBottomPopup(
                    mContext,
                    mVolumeBean.getNovelId(),
                    mAdapter.getOutlineData(),
                    new Gson().toJson(mAdapter.getDataSet()),
                    mVolumeBean.getSeriesNum()
            );
            // 修订弹窗
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(novelOutlineXiuZhengBottomPopup)
                    .show();
        });

        // 停止
        ui.lyContentStop.setOnClickListener(view -> setStopView(false));

        // The next-step button appears only for a volume with a nonzero status. With status 0 it
        // is hidden and only the toolbar save remains.
        if (mVolumeBean.getStatus() != 0) {
            ui.lyBottom.tvSubmit.setVisibility(View.VISIBLE);
            ui.lyBottom.tvSubmit.setText("下一步生成章纲");
            ui.lyBottom.tvSubmit.setOnClickListener(view -> {
                if (UserWriteCountUtils.freeCount(mContext, count, getString(R.string.vip_go_open_outline))) {
                    submit(true);
                }
            });
        } else {
            ui.lyBottom.tvSubmit.setVisibility(View.GONE);
        }
    }


    /**
     * 提交大纲
     */
    private void submit(boolean isAutoSwitch) {
        // Validation walks the rows in order and stops at the first gap. For example, if row 2 has
        // a title but no outline text, the message names chapter 2 and nothing is sent.
        if (!WriteCommonUtils.isIsLoading()) {
            String des = "";
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NovelLongOutlineBean bean = mAdapter.getItem(i);
                String title = bean.getTitle();
                String content = bean.getOutline();
                if (TextUtils.isEmpty(title)) {
                    des = "第" + (i + 1) + "章节大纲标题为空，请检查并填写内容后再试";
                    break;
                }
                if (TextUtils.isEmpty(content)) {
                    des = "第" + (i + 1) + "章节大纲内容为空，请检查并填写内容后再试";
                    break;
                }
            }
            // The loop never runs for zero rows, so this separate check is what blocks saving an
            // empty outline.
            if (mAdapter.getDataSet().isEmpty()) {
                des = "大纲生成异常，请重新生成后再提交";
            }

            if (TextUtils.isEmpty(des)) {
                // Stored before the request because the success callback has no access to the
                // argument.
                this.autoSwitchNext = isAutoSwitch;
                Map map = new HashMap();
                map.put("seriesId", mVolumeBean.getId());
                map.put("chapters", mAdapter.getDataSet());
                // An empty requirement is sent as the literal "无" rather than blank, matching
                // createOutline.
                map.put("requirement", TextUtils.isEmpty(mVolumeBean.getRequirement()) ? "无" : mVolumeBean.getRequirement());
                mPresenter.outlineSubmit(mContext, map);
            } else {
                showError(des);
            }
        } else {
            showError("内容正在生成中..");
        }
    }


    /**
     * 每次回到页面，都获取最新的生成次数
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int c) {
                count = c;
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
     * 页面关闭时停止生成，否则正在生成的内容暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        // A finishing activity clears the loading flag outright. One that is only going to the
        // background keeps loading set and marks it paused instead.
        if (isFinishing()) {
            WriteCommonUtils.setIsLoading(false);
        } else if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(true);
        }
    }


    /**
     * 加载字数，并刷新剩余字数
     *
     * @param length
     */
    private void loadFreeCount(int length) {
        // Deducts streamed characters from the displayed count and floors the result at zero. For
        // example, a count of 50 after a 120-character chunk shows 0, not -70. A count of -1 is
        // left untouched.
        if (count != -1) {
            count = count - length;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }


    @Override
    public void onBackPressed() {
        // A confirmation appears when rows exist or any streamed text is shown, since leaving
        // discards both; with neither, back behaves normally.
        if (mAdapter.getItemCount() != 0 || !TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？", new ConfirmCancelListener() {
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


    /**
     * 提交成功
     */
    @Override
    public void outlineSubmitSuccess() {
        ToastUtils.showShort("大纲已保存成功！！");
        // Only saves started by the next-step button continue on. The volume and the incoming
        // "param_string" extra are forwarded to the chapter-outline screen.
        if (autoSwitchNext) {
            Params params = new Params("param_bean", mVolumeBean);
            params.put("param_string", getIntent().getStringExtra("param_string"));
            ActivityUtility.switchTo(mContext, NovelLongZhangGangActivity.class, params);
        }
        finish();
    }


    /**
     * 生成大纲
     */
    private void createOutline() {
        // The request carries the volume's series number, its novel id and the requirement. It
        // goes to an endpoint built from the base URL, the long-novel write path and the outline
        // enum constant's name.
        HashMap map = new HashMap();
        map.put("series", mVolumeBean.getSeriesNum());
        map.put("novelId", mVolumeBean.getNovelId());
        map.put("requirement", TextUtils.isEmpty(mVolumeBean.getRequirement()) ? "无" : mVolumeBean.getRequirement());

        setStopView(true);
        WriteCommonUtils.submitQuestion(
                this,
                map,
                new WriteCommonUtils.OnWriteResult() {
                    @Override
                    public void onWriteResult(String content) {
                        // Each streamed chunk is appended, the displayed length is recomputed from
                        // the whole text, and the chunk's length is charged against the free
                        // count.
                        ui.lyContent.tvContent.append(content);
                        ui.lyContent.tvNum.setText("约 " + ui.lyContent.tvContent.getText().length() + "字");
                        loadFreeCount(content.length());
                    }

                    @Override
                    public void onWriteOver() {
                        DialogUtils.showProgress(mContext, "正在解析..");
                        // Splitting runs on a background thread while the progress dialog is
                        // shown. Both listener callbacks return to the UI thread before touching
                        // views or the adapter.
                        new Thread(() -> NovelOutlineSplitUtils.splitOutline(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                            @Override
                            public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> list) {
                                runOnUiThread(() -> {
                                    List<NovelLongOutlineBean> outlineBeans = new ArrayList<>();
                                    for (NovelOutlineSplitUtils.NovelOutlineSplit novelOutlineSplit : list) {
                                        NovelLongOutlineBean outlineBean = new NovelLongOutlineBean();
                                        outlineBean.setTitle(novelOutlineSplit.getTitle());
                                        outlineBean.setOutline(novelOutlineSplit.getContent());
                                        outlineBeans.add(outlineBean);
                                    }

                                    ui.lyContent.tvContent.setVisibility(View.GONE);
                                    ui.lyContent.recycler.setVisibility(View.VISIBLE);
                                    mAdapter.update(outlineBeans);
                                    mAdapter.postChange();
                                    DialogUtils.hideProgress();
                                });
                            }

                            @Override
                            public void error(String error) {
                                runOnUiThread(() -> {
                                    DialogUtils.hideProgress();
                                    // On a parse failure the raw text stays visible and the error
                                    // is shown in a dialog.
                                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, error, null));
                                });
                            }
                        })).start();
                        // Runs right after the thread starts, not after parsing finishes. The
                        // loading flag therefore clears and the bottom bar returns while the
                        // progress dialog may still be up.
                        setStopView(false);

                    }
                },
                HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + WriteCommonUtils.WriteType.i_lnovel_outline.name()
        );
    }


    /**
     * Switches the layout between two states. True shows the stop bar and the animated loader and
     * hides the bottom bar, the revise button and the done marker. False reverses each of these
     * and clears the global loading flag, which is also how the stop button ends generation.
     */
    private void setStopView(boolean isGetData) {
        ui.lyContentStop.setVisibility(isGetData ? View.VISIBLE : View.GONE);
        ui.fragmentBottom.setVisibility(isGetData ? View.GONE : View.VISIBLE);
        ui.tvXiuZheng.setVisibility(isGetData ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(isGetData ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isGetData ? View.GONE : View.VISIBLE);
        // 提示改成正在生成
        if (isGetData) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            ui.lyContent.tvNum.setText("");
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String des) {
        ToastUtils.showShort(des);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 0x111) { // 更新章节大纲
            // A value of -1 marks a missing position. A row is replaced only when both a position
            // and a bean are present: the old row is removed and the new one is inserted at the
            // same index.
            int changePos = data.getIntExtra("param_int", -1);
            NovelLongOutlineBean newBean = (NovelLongOutlineBean) data.getSerializableExtra("param_bean");
            if (changePos != -1 && newBean != null) {
                mAdapter.remove(changePos);
                mAdapter.getDataSet().add(changePos, newBean);
                mAdapter.postChange(changePos);
            }
        } else if (requestCode == 0x112) { // 重新生成大纲
            // The whole list arrives as one JSON string and replaces every row. Editing is then
            // switched on, and the revise popup is closed if it was opened.
            String newDataStr = data.getStringExtra("param_bean");
            List<NovelLongOutlineBean> list = new Gson().fromJson(newDataStr, new TypeToken<List<NovelLongOutlineBean>>() {
            }.getType());
            mAdapter.clear();
            mAdapter.setEnable(true);
            mAdapter.add(list);
            mAdapter.postChange();
            if (novelOutlineXiuZhengBottomPopup != null) {
                novelOutlineXiuZhengBottomPopup.dismiss();
            }
        }
    }
}
