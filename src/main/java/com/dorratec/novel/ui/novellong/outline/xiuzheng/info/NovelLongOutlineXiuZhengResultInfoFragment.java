/*
 * Streams a revised outline from the AI write endpoint using params. Each chunk is appended to a
 * text view while a character count is updated and a displayed free quota is reduced. When the
 * stream ends, the full text is split on a background thread into title and outline rows, which
 * are shown in an editable list. Submit checks every row and returns the list as JSON to the
 * launching activity through setResult. A shared loading flag in WriteCommonUtils gates copy and
 * submit, and the lifecycle methods set or clear a pause flag around it. Replacement rows come
 * back through onActivityResult with request code 273.
 */
package com.dorratec.novel.ui.novellong.outline.xiuzheng.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.databinding.ActivityNovelLongOutlineXiuzhengBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.outline.NovelLongOutlineRowAdapter;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.NovelOutlineSplitUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 长篇小说大纲
 */
public class NovelLongOutlineXiuZhengResultInfoFragment extends SimpleFragment {

    private ActivityNovelLongOutlineXiuzhengBinding ui;
    private HashMap params;//接口参数

    private NovelLongOutlineRowAdapter mAdapter;
    /**
     * Remaining free-write count loaded in onResume. A value of -1 hides the label, and
     * loadFreeCount then leaves it untouched.
     */
    private int count;

    public NovelLongOutlineXiuZhengResultInfoFragment() {
    }

    public NovelLongOutlineXiuZhengResultInfoFragment(HashMap params) {
        this.params = params;
    }


    /**
     * 获取布局文件
     */
    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = ActivityNovelLongOutlineXiuzhengBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * 实例化控件
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Must run before createOutline, because the generation callbacks fill mAdapter.
        initButtonClick();
        // Without params, as in a fragment recreated without its data, nothing can be requested.
        if (params == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> getActivity().finish()));
        } else {
            createOutline();
        }
    }

    /**
     * 按钮点击方法
     */
    protected void initButtonClick() {
        //大纲
        mAdapter = new NovelLongOutlineRowAdapter(mContext, false);
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);

        ui.lyContent.tvCopy.setOnClickListener((v) -> {
            // Copying is refused while streaming, since rows only exist after the finished text
            // has been split.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
                showError("内容已复制到粘贴板");
            }
        });
        // Hides the stop view, restores the bottom bar and clears the shared loading flag.
        ui.lyContentStop.setOnClickListener((view) -> setStopView(false));//停止
        ui.tvReplace.setOnClickListener((view) -> submit());//提交
    }

    //替换大纲内容
    private void submit() {
        if (!WriteCommonUtils.isIsLoading()) {
            String error = "";
            // Stops at the first row with a missing title or outline, checking the title first.
            // For example, if the third row has an empty outline, the message starts with "第3章节".
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NovelLongOutlineBean bean = mAdapter.getItem(i);
                String title = bean.getTitle();
                String outline = bean.getOutline();
                if (TextUtils.isEmpty(title)) {
                    error = "第" + (i + 1) + "章节大纲标题为空，请检查并填写内容后再试";
                    break;
                }
                if (TextUtils.isEmpty(outline)) {
                    error = "第" + (i + 1) + "章节大纲内容为空，请检查并填写内容后再试";
                    break;
                }
            }

            // With no rows the loop does not run, so this check alone catches an empty result; it
            // also replaces any earlier error.
            if (mAdapter.getDataSet().isEmpty()) {
                error = "大纲生成异常，请重新生成后再提交";
            }

            if (TextUtils.isEmpty(error)) {
                Intent intent = new Intent();
                // Serialized as a JSON array, the same shape the original-text tab parses.
                intent.putExtra("param_bean", new Gson().toJson(mAdapter.getDataSet()));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                showError(error);
            }
        } else {
            showError("内容正在生成中..");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back while generating clears the pause flag that onPause set.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        // The quota is reloaded on every resume. Errors are ignored, so the label keeps its
        // previous state.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                NovelLongOutlineXiuZhengResultInfoFragment.this.count = count;
                if (NovelLongOutlineXiuZhengResultInfoFragment.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelLongOutlineXiuZhengResultInfoFragment.this.count));
                }
            }

            @Override
            public void loadCountError(String error) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving for good clears loading; a plain pause only marks the stream as paused.
        if (getActivity().isFinishing()) {
            WriteCommonUtils.setIsLoading(false);//关闭页面，直接停止生成
        } else {
            if (WriteCommonUtils.isIsLoading()) {
                WriteCommonUtils.setIsOnPause(true);//内容在生成中
            }
        }
    }

    /**
     * 更新剩余次数，显示在界面上
     */
    private void loadFreeCount(int size) {
        // Example: with count 500, a chunk of 120 characters leaves 380. A chunk larger than what
        // remains clamps the count to 0.
        if (this.count != -1) {
            this.count = this.count - size;
            if (this.count <= 0) {
                this.count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(this.count));
        }
    }

    /**
     * 获取内容,生成接口
     */
    private void createOutline() {
        // Clears any earlier text and starts the loading animation before the request goes out.
        setStopView(true);
        //AI写功能
        WriteCommonUtils.submitQuestion(getActivity(), params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                // Chunks are appended in arrival order, and the count shows the total so far; 300
                // existing characters plus a 50-character chunk show "约 350字".
                ui.lyContent.tvContent.append(result);
                ui.lyContent.tvNum.setText("约 " + ui.lyContent.tvContent.getText().length() + "字");
                // The quota shown drops by the length of each chunk.
                loadFreeCount(result.length());
            }

            @Override
            public void onWriteOver() {//数据全部返回
                // The progress dialog stays up until the split reports success or error.
                DialogUtils.showProgress(mContext, "正在解析..");
                // Splitting runs on a new thread, and both callbacks hop back to the UI thread
                // with runOnUiThread before touching views.
                new Thread(() -> NovelOutlineSplitUtils.splitOutline(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                    @Override
                    public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> list) {
                        Activity activity = getActivity();
                        // If the fragment is no longer attached, the result is dropped.
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            List<NovelLongOutlineBean> beans = new ArrayList<>();
                            for (NovelOutlineSplitUtils.NovelOutlineSplit bean : list) {
                                // Each split piece maps its title to the bean title and its
                                // content to the bean outline.
                                NovelLongOutlineBean bean1 = new NovelLongOutlineBean();
                                bean1.setTitle(bean.getTitle());
                                bean1.setOutline(bean.getContent());
                                beans.add(bean1);
                            }
                            ui.lyContent.tvContent.setVisibility(View.GONE);
                            ui.lyContent.recycler.setVisibility(View.VISIBLE);
                            // Rows become editable only once parsing has finished.
                            mAdapter.setEnable(true);
                            mAdapter.update(beans);
                            mAdapter.postChange();
                            DialogUtils.hideProgress();
                        });
                    }

                    @Override
                    public void error(String message) {
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            DialogUtils.hideProgress();
                            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, message, null));
                        });
                    }
                })).start();

                // Runs right after the split thread starts, without waiting for it. It restores
                // the bottom bar and clears the loading flag.
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + WriteCommonUtils.WriteType.lnovel_outline_correct_1.name());
    }

    /**
     * 显示停止生成view
     */
    private void setStopView(boolean isShow) {
        // true means generating: the stop button and animation are shown and the bottom bar and
        // success label are hidden. false reverses all four.
        ui.lyContentStop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.fragmentBottom.setVisibility(isShow ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isShow ? View.GONE : View.VISIBLE);
        if (isShow) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            // Empties the text view so the new stream starts from nothing; the count and the split
            // both read this view.
            ui.lyContent.tvContent.setText("");
        } else {
            // Only the hide path clears the loading flag; showing does not set it.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    /**
     * 提示
     */
    public void showError(String errorStr) {
        ToastUtils.showShort(errorStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 273:
                // -1 is the default when no index is sent, and both an index and a bean are
                // needed. For example, index 2 replaces the third row in place: it is removed, the
                // new bean is inserted at the same position, and only that position is refreshed.
                int param_int = data.getIntExtra("param_int", -1);
                NovelLongOutlineBean bean = (NovelLongOutlineBean) data.getSerializableExtra("param_bean");
                if (param_int != -1 && bean != null) {
                    mAdapter.remove(param_int);
                    mAdapter.getDataSet().add(param_int, bean);
                    mAdapter.postChange(param_int);
                }
                break;
        }
    }
}
