/*
 * Runs one inspiration generation. A new one is streamed from the server, or a saved record is
 * loaded by id, and the text is then split into rows for RecommendAdapter. Tapping a row's create
 * action stores its parameters and asks the presenter for novel-creation options, which opens
 * NovelCreateBottomPopup; confirming there ends the screen with RESULT_OK. setStopView switches
 * between the streaming and result layouts. Together with onPause and onResume, it keeps the
 * shared loading and paused flags in WriteCommonUtils in step with this screen.
 */
package com.dorratec.novel.ui.recommend.result;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.InspirationRecordBean;
import com.dorratec.novel.bean.NovelCreateParamsBean;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.bean.RecommendResultParamsBean;
import com.dorratec.novel.databinding.ActivityRecommendResultParamsBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;
import com.dorratec.novel.widgets.pop.novel.NovelCreateBottomPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐参数展示
 */
public class RecommendResultActivity extends BaseNovelActivity<RecommendResultPresenter> implements RecommendResultContract.View {


    private ActivityRecommendResultParamsBinding ui;
    private RecommendAdapter mAdapter;
    /**
     * Parameters of the last tapped row; loadNovelCreateInfoSuccess reads this when building the
     * popup, so it is set before the presenter call is made.
     */
    private RecommendResultParamsBean paramsBean;
    private RecommendBean recommendBean;
    /**
     * Free-text requirement sent with each submission; it comes from the intent, a loaded record
     * or the rewrite dialog.
     */
    private String requirement;
    /**
     * Row separator in the generated text, distinct from the adapter's "->" field separator.
     */
    private final String listTag = "-->";

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityRecommendResultParamsBinding.inflate(getLayoutInflater());
    }

    @Override
    public RecommendResultPresenter getPresenter() {
        return new RecommendResultPresenter(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 278 with RESULT_OK is handled: the result is passed upward and this
        // screen closes, while other codes and results are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 278:
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("生成灵感");
        initToolbar(ui.title.commonToolbar);
        // With no key listener the text cannot be typed into, but it stays enabled so that
        // setStopView can switch selection on.
        ui.lyContent.tvContent.setEnabled(true);
        ui.lyContent.tvContent.setKeyListener(null);
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, final int start, final int before, final int count) {
                // Shows the running length as "about N characters", counting every char including
                // separators and newlines.
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        requirement = getIntent().getStringExtra("param_string");
        recommendBean = (RecommendBean) getIntent().getSerializableExtra("param_bean");
        // Without the bean there is no uid or target, so a dialog reporting a parameter error
        // closes the screen instead of continuing.
        if (recommendBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::finish));
            return;
        }
        // An id of -1, the default when the extra is absent, starts a new generation; any other id
        // loads that saved record.
        long id = getIntent().getLongExtra("param_int", -1);
        if (id == -1) {
            inspirationSubmit(recommendBean.getUid());
        } else {
            mPresenter.loadDetail(mContext, id);
        }

        mAdapter = new RecommendAdapter(mContext, paramsBean -> {
            this.paramsBean = paramsBean;
            // Target "0" maps to the male-oriented category and any other value to the
            // female-oriented one.
            paramsBean.setSex(recommendBean.getTarget().equals("0") ? "男频" : "女频");
            mPresenter.loadNovelCreateInfo(mContext);
        });
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mAdapter);
        ui.tvRewrite.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext,
                    "灵感设定",
                    getString(R.string.recommend_requirement_tip),
                    requirement, requirement -> {
                // Clears the old rows and text before resubmitting, since streamed chunks are
                // appended to whatever text is already present.
                mAdapter.clear();
                mAdapter.postChange();
                ui.lyContent.tvContent.setText("");
                this.requirement = requirement;
                inspirationSubmit(recommendBean.getUid());
            }));
        });
    }

    public void inspirationSubmit(long uid) {
        // Tapping stop restores the result layout and clears the shared loading flag; how the
        // stream reacts to that flag is up to WriteCommonUtils.
        ui.lyContentStop.setOnClickListener(v -> setStopView(false));
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("requirement", this.requirement);
        setStopView(true);
        WriteCommonUtils.submitQuestion(this, params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String str) {
                ui.lyContent.tvContent.append(str);
            }

            @Override
            public void onWriteOver() {
                setStopView(false);
                // The full accumulated text is split once, after streaming ends, not per chunk.
                splitResult(ui.lyContent.tvContent.getText().toString());
            }
        }, HttpApi.BASE_URL + HttpApi.AI_RECOMMEND_INSPIRATION_SUBMIT);
    }

    private void splitResult(String str) {
        //需要去除掉第一个分隔符
        String substring = str.replaceFirst(listTag, "");
        // E.g. "-->A->t\nx-->B" becomes "A->t\nx-->B" after the first separator is removed, then
        // splits into rows "A->t\nx" and "B".
        List<String> dataList = new ArrayList<>(Arrays.asList(substring.split(listTag)));
        mAdapter.update(dataList);
        mAdapter.postChange();
    }

    @Override
    public void loadDetailSuccess(InspirationRecordBean bean) {
        // Switches to the result layout for the saved record, which also clears the loading flag.
        setStopView(false);
        splitResult(bean.getContent());
        // A record whose params did not decode keeps the requirement taken from the intent.
        if (bean.getParamBean() != null) {
            this.requirement = bean.getParamBean().getRequirement();
        }
    }

    @Override
    public void loadNovelCreateInfoSuccess(List<NovelCreateParamsBean> service) {
        ActivityUtility.showDialog(mContext, new NovelCreateBottomPopup(mContext, service, paramsBean, () -> {
            setResult(RESULT_OK);
            finish();
        }));
    }

    /**
     * true shows the streaming text, the stop control and the loading animation, and hides the
     * rows, the rewrite button and the success label. false reverses all of these, makes the text
     * selectable and clears the shared loading flag.
     */
    private void setStopView(boolean isStop) {
        ui.lyContent.lyContentBase.setVisibility(isStop ? View.VISIBLE : View.GONE);
        ui.lyContentStop.setVisibility(isStop ? View.VISIBLE : View.GONE);
        ui.lyParams.setVisibility(isStop ? View.GONE : View.VISIBLE);
        ui.tvRewrite.setVisibility(isStop ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(isStop ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isStop ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setTextIsSelectable(!isStop);
        if (isStop) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the paused flag only while a stream is running.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing screen ends loading outright, while one merely moving to the background
        // marks a running stream as paused.
        if (isFinishing()) {
            WriteCommonUtils.setIsLoading(false);
        } else {
            if (WriteCommonUtils.isIsLoading()) {
                WriteCommonUtils.setIsOnPause(true);
            }
        }
    }


}
