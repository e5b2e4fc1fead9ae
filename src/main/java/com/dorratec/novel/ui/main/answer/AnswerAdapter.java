/*
 * RecyclerView adapter for the answer list. Position 0 is a header that holds a nested prompt
 * list, and each later position is a chat row. Bound row views are cached in mViewList by
 * position, so setThinkText and setQuestionText can write into a visible row directly without a
 * rebind, and clear drops that cache along with the data. Prompts are fetched once over HTTP and
 * then reused from promptList, and tapping a prompt posts the tapped prompt item on the default
 * EventBus.
 */
package com.dorratec.novel.ui.main.answer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AnswerContentBean;
import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.databinding.ItemAnswerContentViewBinding;
import com.dorratec.novel.databinding.ItemAnswerHeaderViewBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerAdapter extends BaseRecyclerAdapter<AnswerContentBean> {

    private AnswerPromptAdapter mPromptAdapter;
    /**
     * Maps each adapter position to its row's ly_question_parent layout. A view sits under at most
     * one position, because bindData removes it before adding it again.
     */
    private Map<Integer, ConstraintLayout> mViewList = new HashMap<>();

    /**
     * These constants serve as view types, with the header at position 0. They also act as the
     * per-item multiRecyclerType that bindData reads for later positions.
     */
    public static final int MULTI_RECYCLER_TYPE_HEADER = 0;
    public static final int MULTI_RECYCLER_TYPE_CONTENT = 1;

    protected AnswerAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return null;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return ItemAnswerHeaderViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        }
        return ItemAnswerContentViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AnswerContentBean answerContentBean) {
        // Each bind of the header creates a fresh prompt adapter, attaches it to the nested list
        // and then fills it through loadPrompt.
        if (position == 0) {
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_prompt);
            mPromptAdapter = new AnswerPromptAdapter(getmContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setAdapter(mPromptAdapter);
            mPromptAdapter.setOnItemClickListener((view, postion) -> EventBus.getDefault().post(mPromptAdapter.getItem(postion)));
            loadPrompt();
        } else {
            // Within content rows, the item's own multiRecyclerType picks which half is shown.
            // HEADER shows ly_answer with plain text, and CONTENT shows ly_question with markdown,
            // a think section and a copy button.
            if (answerContentBean.getMultiRecyclerType() == MULTI_RECYCLER_TYPE_HEADER) {
                holder.getView(R.id.ly_answer).setVisibility(View.VISIBLE);
                holder.getView(R.id.ly_question).setVisibility(View.GONE);
                holder.setText(R.id.tv_answer, answerContentBean.getContent());
            } else if (answerContentBean.getMultiRecyclerType() == MULTI_RECYCLER_TYPE_CONTENT) {
                holder.getView(R.id.ly_answer).setVisibility(View.GONE);
                holder.getView(R.id.ly_question).setVisibility(View.VISIBLE);
                ImageView imgLoad = holder.getImageView(R.id.img_load);
                // Assumes the img_load drawable is an AnimationDrawable, and starts it on every
                // bind.
                AnimationDrawable animationDrawable = (AnimationDrawable) imgLoad.getDrawable();
                animationDrawable.start();
                // The loading image shows only while both content and think are empty, and the
                // copy button needs non-empty content.
                imgLoad.setVisibility(TextUtils.isEmpty(answerContentBean.getContent()) && TextUtils.isEmpty(answerContentBean.getThink()) ? View.VISIBLE : View.GONE);
                holder.getTextView(R.id.tv_copy).setVisibility(TextUtils.isEmpty(answerContentBean.getContent()) ? View.GONE : View.VISIBLE);
                holder.setClickListener(R.id.tv_copy, view -> {
                    CommonUtils.copyTextToClipboard(getmContext(), answerContentBean.getContent());
                    ToastUtils.showShort("内容已复制到剪贴板");
                });
                MarkDownUtils.setMarkdown(holder.getTextView(R.id.tv_question), answerContentBean.getContent());
                Log.i("WRITECON3_", answerContentBean.getContent());
                // A recycled holder rebinding at another position moves its entry; the old position
                // no longer points at the reused view.
                ConstraintLayout questionParent = (ConstraintLayout) holder.getView(R.id.ly_question_parent);
                mViewList.values().remove(questionParent);
                mViewList.put(position, questionParent);
                holder.getView(R.id.ly_deep_view).setVisibility(TextUtils.isEmpty(answerContentBean.getThink()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(answerContentBean.getThink())) {
                    // Strips literal think tags before display; the whole section stays hidden
                    // when think is empty.
                    holder.setText(R.id.tv_deep_content, answerContentBean.getThink().replace("<think>", "").replace("</think>", ""));
                }
                // bottom_view is visible only on the last row, so it moves as items are appended
                // and rows rebind.
                holder.getView(R.id.bottom_view).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MULTI_RECYCLER_TYPE_HEADER;
        }
        return MULTI_RECYCLER_TYPE_CONTENT;
    }

    public void setThinkText(int position, String text) {
        // A null entry means that position has not been bound as a content row, or that the cache
        // was cleared, and the update is then skipped without notice.
        ConstraintLayout targetInflate = mViewList.get(position);
        if (targetInflate != null) {
            targetInflate.findViewById(R.id.ly_load).setVisibility(View.GONE);
            targetInflate.findViewById(R.id.ly_deep_view).setVisibility(View.VISIBLE);
            ((TextView) targetInflate.findViewById(R.id.tv_deep_content)).setText(text.replace("<think>", "").replace("</think>", ""));
        }
    }

    public void setQuestionText(int position, String text) {
        setQuestionText(position, text, false);
    }

    /**
     * Like setThinkText, this writes straight into the cached view and changes no item in the data
     * set, so a later rebind shows the bean's own content instead.
     */
    public void setQuestionText(int position, String text, boolean stream) {
        ConstraintLayout targetInflate = mViewList.get(position);
        if (targetInflate != null) {
            targetInflate.findViewById(R.id.ly_load).setVisibility(View.GONE);
            TextView tvQuestion = targetInflate.findViewById(R.id.tv_question);
            // Table markdown is shown as plain text unless streaming
            if (text.contains("|---") && !stream) {
                tvQuestion.setText(text);
            } else {
                MarkDownUtils.setMarkdown(tvQuestion, text);
            }
        }
    }

    /**
     * Prompts fetched from the server; they are kept for the adapter's lifetime and reused by
     * later header binds.
     */
    private List<AnswerPromptBean> promptList;
    public void loadPrompt() {
        // A null or empty cache triggers a network load that shows a loading message. A successful
        // response fills the cache and the current prompt adapter.
        if (promptList == null || promptList.isEmpty()) {
            HttpUtils.getInstance().get(getmContext(), HttpApi.AI_ANSWER_PROMPT, new HttpParams(), "正在加载...", new HttpListener() {
                @Override
                public void onSuccess(String json) {
                    promptList = new Gson().fromJson(json, new TypeToken<List<AnswerPromptBean>>() {
                    }.getType());
                    // mPromptAdapter refers to whichever adapter the latest header bind created,
                    // so the response fills that one.
                    mPromptAdapter.update(promptList);
                    mPromptAdapter.postChange();
                }

                @Override
                public void onFailed(String message) {

                }
            });
        } else {
            mPromptAdapter.update(promptList);
            mPromptAdapter.postChange();
        }

    }

    @Override
    public void clear() {
        if (getDataSet() != null) {
            getDataSet().clear();
        }
        // Emptying the view cache together with the data means setThinkText and setQuestionText
        // can no longer reach views of removed items.
        mViewList.clear();
    }

    public void refreshCreateAdapter() {
        refreshCreateAdapter(null);
    }

    // Keeps the header item and replaces the rest with the given list
    public void refreshCreateAdapter(List<AnswerContentBean> answerList) {
        // Requires at least one item, because get(0) throws IndexOutOfBoundsException on an empty
        // data set. Given three answers, the result holds four items with the header first.
        AnswerContentBean  header = getDataSet().get(0);
        clear();
        getDataSet().add(header);
        if (answerList != null && !answerList.isEmpty()) {
            getDataSet().addAll(answerList);
        }
        postChange();
    }
}
