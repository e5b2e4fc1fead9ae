/*
 * Bottom sheet that downloads gold entries from the server, lists them, and returns the adapter's
 * current text on confirm. In onCreate the adapter is built from the text passed in and bound to a
 * vertical list. Only afterwards is the list request sent, because its success handler updates
 * that adapter. Back dismisses without a callback, and the prompt icon opens an explanatory
 * confirm dialog.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelGoldBaseBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.AiWritePromptCancelListener;

import java.util.List;

@SuppressLint("ViewConstructor")
public class AiWriteGoldContentBottomPopup extends BottomPopupView {
    /**
     * Built from mCurrentText; its current text is what confirm returns.
     */
    private AiWriteGoldTypeListAdapter mAdapter;
    private AiWritePromptCancelListener aiWritePromptCancelListener;
    private String mCurrentText;

    /**
     * content is handed to the adapter constructor when the view is created.
     */
    public AiWriteGoldContentBottomPopup(@NonNull Context context, String content, AiWritePromptCancelListener aiWritePromptCancelListener) {
        super(context);
        this.mCurrentText = content;
        this.aiWritePromptCancelListener = aiWritePromptCancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_write_gold_content_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mAdapter = new AiWriteGoldTypeListAdapter(getContext(), mCurrentText);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        // Dismisses even when no listener is set.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (aiWritePromptCancelListener != null) {
                aiWritePromptCancelListener.onConfirm(mAdapter.getCurrentText());
            }
            dismiss();
        });

        findViewById(R.id.ly_back).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.img_prompt).setOnClickListener(v -> {
            // Shows the help text in a confirm dialog that has no listener.
            ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), "金手指无需复杂堆砌，单选最优；若想丰富设定，可采用 “1个先天自带金手指 + 1 个后天获得金手指” 的模式，避免冗余!", null));
        });

        // Must run after the adapter exists, since onSuccess calls mAdapter.update.
        loadGoldList();
    }

    private void loadGoldList() {
        // GET with empty parameters; the string is the loading message shown while waiting.
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_GOLD_LIST, new HttpParams(), "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body is parsed as a JSON array of NovelGoldBaseBean.
                List<NovelGoldBaseBean> novelGoldBaseBeans = new Gson().fromJson(result, new TypeToken<List<NovelGoldBaseBean>>() {
                }.getType());
                // A null or empty list leaves the adapter unchanged and only shows a toast.
                if (novelGoldBaseBeans != null && !novelGoldBaseBeans.isEmpty()) {
                    mAdapter.update(novelGoldBaseBeans);
                    mAdapter.postChange();
                } else {
                    ToastUtils.showShort("没有获取到相关内容~");
                }
            }

            @Override
            public void onFailed(String error) {
                // On failure the error text is shown and the list stays as it was.
                ToastUtils.showShort(error);
            }
        });
    }
}
