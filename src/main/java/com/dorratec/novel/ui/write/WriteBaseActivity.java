/*
 * Screen for one AI writing function, taken from the "param_bean" intent extra. It asks
 * WriteBasePresenter for the function's parameter definitions and builds one input or choice view
 * per definition in lyRoot. On submit it reads those views back in the same order, validates them
 * and opens AiWriteWorkDetailActivity with the collected key-value map. An OK result from that
 * screen reloads the definitions, and onResume refreshes the remaining tool-use count that gates
 * submission.
 */
package com.dorratec.novel.ui.write;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.databinding.ActivityWriteCommonBinding;
import com.dorratec.novel.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.novel.ui.write.list.AiWriteWorkListActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;
import com.dorratec.novel.widgets.write.AiWriteStyleListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteBaseActivity extends BaseActivity<WriteBasePresenter> implements WriteBaseContract.View {
    /**
     * When this is null the screen shows an error popup and returns before any listener is set or
     * any definitions are loaded.
     */
    private AiWriteFunctionContentBean writeFunctionContentBean;
    /**
     * Definitions from the last loadParamsSuccess; submit walks them in step with lyRoot's
     * children and also sends them on as JSON.
     */
    private List<AiWriteParamsBean> paramsBeans;
    private ActivityWriteCommonBinding ui;
    /**
     * Remaining tool uses from loadToolCount, -1 for VIP; it stays 0 until the first reply
     * arrives, and 0 blocks submit.
     */
    private int count;

    @Override
    public WriteBasePresenter getPresenter() {
        return new WriteBasePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWriteCommonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("param_bean");
        if (writeFunctionContentBean == null) {
            ActivityUtility.showDialog(mContext,
                    new ConfirmCenterPopup(mContext,
                            "参数异常，请退出重试！！",
                            () -> finish()));
            return;
        }
        ui.titleName.setText(writeFunctionContentBean.getName());
        initToolbar(ui.commonToolbar);
        ui.tvMenu.setOnClickListener(v -> {
            // The menu opens the work list for this function's question type, passing the current
            // title.
            Params params = new Params("param_bean", writeFunctionContentBean.getQuestionType());
            params.put("title", ui.titleName.getText().toString());
            ActivityUtility.switchTo((Context) mContext, AiWriteWorkListActivity.class, params);
        });
        ui.btnSubmit.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                // Only exactly 0 is blocked, so -1 (VIP) and any positive count go on to submit.
                if (count == 0) {
                    CommonUtils.showVipOpenDialog(mContext, "免费次数已经用完啦,立即开通");
                    return;
                }
                submit();
            }
        });
        mPresenter.loadParams(mContext, writeFunctionContentBean.getQuestionType());
    }


    private void submit() {
        String msg = "";
        Map<String, String> map = new HashMap<>();
        // Child views of lyRoot follow the beans of paramsBeans that have a view, in order, because
        // loadParamsSuccess adds one view per text, textarea, length or select bean.
        int childIndex = 0;
        for (int i = 0; i < paramsBeans.size(); i++) {
            AiWriteParamsBean bean = paramsBeans.get(i);
            if (bean.getParamType().equals(WriteViewUtils.type.text.name())
                    || bean.getParamType().equals(WriteViewUtils.type.textarea.name())
                    || bean.getParamType().equals(WriteViewUtils.type.length.name())) {
                AiWriteInputTextView inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(childIndex++);
                //判断是否是字数类型
                if (bean.getParamType().equals(WriteViewUtils.type.length.name())) {
                    if (inputTextView.isEmpty()) {
                        msg = "请输入" + bean.getParamName();
                        break;
                    }
                    try {
                        // The placeholder of a length definition doubles as its upper bound:
                        // placeholder "3000" with input "5000" gives the not-greater-than message.
                        // A non-numeric placeholder or input falls into the catch instead.
                        int paramLength = Integer.parseInt(bean.getPlaceholder());
                        if (Integer.parseInt(inputTextView.getText()) > paramLength) {
                            msg = bean.getParamName() + "不能大于" + bean.getPlaceholder();
                            break;
                        }
                        map.put(bean.getParamKey(), inputTextView.getText());
                    } catch (Exception e) {
                        e.printStackTrace();
                        msg = bean.getParamName() + "参数格式异常，请联系客服";
                        break;
                    }
                } else {
                    // A name containing 非必填 marks the field as optional, so empty input is sent as
                    // 无 instead of being rejected.
                    if (bean.getParamName().contains("非必填")) {
                        map.put(bean.getParamKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无" : inputTextView.getText());

                    } else {
                        if (inputTextView.isEmpty()) {
                            msg = "请输入" + bean.getParamName();
                            break;
                        }
                        map.put(bean.getParamKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无" : inputTextView.getText());
                    }
                }
            } else if (bean.getParamType().equals(WriteViewUtils.type.select.name())) {
                AiWriteStyleListView listView = (AiWriteStyleListView) ui.lyRoot.getChildAt(childIndex++);
                if (listView.isEmpty()) {
                    msg = bean.getParamName() + "数据获取异常，请退出重试";
                    break;
                }
                String mMsg = listView.getChooseStyle();
                if (TextUtils.isEmpty(mMsg)) {
                    msg = "请选择或输入" + bean.getParamName();
                    break;
                }
                map.put(bean.getParamKey(), mMsg);
            }
        }
        // The first failing field breaks the loop, so only its message is shown and no screen is
        // opened.
        if (!TextUtils.isEmpty(msg)) {
            showError(msg);
        } else {
            Params params = new Params("param_bean", map);
            params.put("writeFunctionContentBean", writeFunctionContentBean);
            params.put("paramsBeans", new Gson().toJson(paramsBeans));
            // Request code 0x111 is matched in onActivityResult to reload the form.
            ActivityUtility.switchTo(mContext, AiWriteWorkDetailActivity.class, params, 0x111);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> paramsBeans) {
        this.paramsBeans = paramsBeans;
        ui.btnSubmit.setVisibility(View.VISIBLE);
        // Clearing first keeps lyRoot's children aligned with the new list when the form is
        // reloaded after a work is finished. Beans of any other type add no view and are skipped
        // by submit as well.
        ui.lyRoot.removeAllViews();
        for (AiWriteParamsBean bean : this.paramsBeans) {
            initView(bean);
        }
    }

    private void initView(AiWriteParamsBean item) {
        if (item.getParamType().equals(WriteViewUtils.type.text.name())
                || item.getParamType().equals(WriteViewUtils.type.textarea.name())
                || item.getParamType().equals(WriteViewUtils.type.length.name())) {
            ui.lyRoot.addView(WriteViewUtils.getInputTextView(mContext, item));
        } else if (item.getParamType().equals(WriteViewUtils.type.select.name())) {
            ui.lyRoot.addView(WriteViewUtils.getStyleListView(mContext, item));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the count is read again after returning from the detail screen;
        // an error leaves the count and the label unchanged.
        UserWriteCountUtils.loadToolCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                WriteBaseActivity.this.count = count;
                // -1 is the VIP value set by loadToolCount, so no count label is shown.
                if (WriteBaseActivity.this.count == -1) {
                    ui.tvAnswerCount.setVisibility(View.GONE);
                } else {
                    ui.tvAnswerCount.setVisibility(View.VISIBLE);
                    ui.tvAnswerCount.setText(UserWriteCountUtils.getToolCountFormat(WriteBaseActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the 0x111 request rebuilds the form from the server.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0x111) {
            mPresenter.loadParams(mContext, writeFunctionContentBean.getQuestionType());
        }
    }
}
