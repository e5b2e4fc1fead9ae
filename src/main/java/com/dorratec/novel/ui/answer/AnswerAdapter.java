/*
 * Drives a chat-style list. Position 0 holds a prompt list fetched once from the server, and every
 * later row is a message whose own type picks between a reply block and a plain text block. While
 * a reply row is bound, its container is kept in mViewList under its position. This lets
 * setThinkText and setQuestionText push streamed text straight into the visible view without
 * rebinding. Clicking a prompt posts its bean on the default EventBus.
 */
package com.dorratec.novel.ui.answer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerAdapter extends BaseRecyclerAdapter<AnswerContentBean> {

    public static final int MULTI_RECYCLER_TYPE_HEADER = 0;
    public static final int MULTI_RECYCLER_TYPE_CONTENT = 1;

    // Reply item views by adapter position, so streamed text can be written into them directly
    private Map<Integer, ConstraintLayout> mViewList = new HashMap<>();
    /**
     * Created anew each time position 0 binds; loadPrompt needs it non-null, so it works only
     * after the header row has been bound.
     */
    private AnswerPromptAdapter mPromptAdapter;
    /**
     * Once a non-empty list is loaded, later header binds reuse it instead of fetching again.
     */
    private List<AnswerPromptBean> promptList;

    public AnswerAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which looks only at position, so only position 0
        // gets the header layout; every other row inflates the content layout, which carries both
        // the ly_answer and ly_question blocks.
        if (viewType == MULTI_RECYCLER_TYPE_HEADER){
            return ItemAnswerHeaderViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        }else {
            return ItemAnswerContentViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        }
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AnswerContentBean item) {
        if (position == 0){
            RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recycler_prompt);
            mPromptAdapter = new AnswerPromptAdapter(getmContext());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            mRecyclerView.setAdapter(mPromptAdapter);
            mPromptAdapter.setOnItemClickListener((view, position1) -> {
                AnswerPromptBean item1 = mPromptAdapter.getItem(position1);
                EventBus.getDefault().post(item1);
            });

            loadPrompt();
        }else {
            // A recycled holder may still be mapped under the position it showed before; dropping
            // every entry that points at this view stops streamed text for that old position from
            // landing in the row now shown here.
            mViewList.values().removeAll(Collections.singleton(holder.getView(R.id.ly_question_parent)));
            if (item.getMultiRecyclerType() == MULTI_RECYCLER_TYPE_CONTENT){
                ImageView imgLoad = holder.getImageView(R.id.img_load);
                AnimationDrawable mDrawable = (AnimationDrawable) imgLoad.getDrawable();
                mDrawable.start();
                // Reply items show only ly_question and hide ly_answer; the other branch does the
                // opposite, since both live in one layout.
                holder.getView(R.id.ly_answer).setVisibility(View.GONE);
                holder.getView(R.id.ly_question).setVisibility(View.VISIBLE);

                // The loading image shows only while both content and think are empty, as for a
                // reply with no streamed text yet.
                imgLoad.setVisibility(TextUtils.isEmpty(item.getContent()) && TextUtils.isEmpty(item.getThink()) ? View.VISIBLE : View.GONE);
                holder.getTextView(R.id.tv_copy).setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);

                holder.setClickListener(R.id.tv_copy, v -> {
                    CommonUtils.copyTextToClipboard(getmContext(), item.getContent());
                    ToastUtils.showShort("内容已复制到剪贴板");
                });

                MarkDownUtils.setMarkdown(holder.getTextView(R.id.tv_question), item.getContent());
                Log.i("WRITECON3_", item.getContent());

                // Registered after the removal above, so each position maps to the view that
                // currently displays it.
                mViewList.put(position, (ConstraintLayout) holder.getView(R.id.ly_question_parent));

                holder.getView(R.id.ly_deep_view).setVisibility(TextUtils.isEmpty(item.getThink()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(item.getThink())) {
                    // Strips the tags so only the inner text shows, e.g. "<think>abc</think>"
                    // becomes "abc".
                    String think = item.getThink().replace("<think>", "").replace("</think>", "");
                    holder.setText(R.id.tv_deep_content, think);
                }
                // The bottom spacer shows only on the last row, e.g. position 4 when
                // getItemCount() is 5.
                holder.getView(R.id.bottom_view).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            } else if (item.getMultiRecyclerType() == MULTI_RECYCLER_TYPE_HEADER){
                holder.getView(R.id.ly_answer).setVisibility(View.VISIBLE);
                holder.getView(R.id.ly_question).setVisibility(View.GONE);
                holder.setText(R.id.tv_answer, item.getContent());
                holder.setText(R.id.tv_file_name, item.getFile());
                holder.getView(R.id.view_solid).setVisibility(TextUtils.isEmpty(item.getFile()) ? View.GONE : View.VISIBLE);
                holder.getView(R.id.ly_file_name).setVisibility(TextUtils.isEmpty(item.getFile()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing when the position has no mapped view, such as a row off screen or rebound
     * elsewhere; otherwise hides the loading block, shows the reasoning block and writes the
     * stripped text.
     */
    public void setThinkText(int position, String think){
        ConstraintLayout mLinearLayout = mViewList.get(position);
        if (mLinearLayout != null){
            LinearLayout ly_load = mLinearLayout.findViewById(R.id.ly_load);
            ly_load.setVisibility(View.GONE);
            LinearLayout ly_deep_view = mLinearLayout.findViewById(R.id.ly_deep_view);
            ly_deep_view.setVisibility(View.VISIBLE);
            TextView tv_deep_content = mLinearLayout.findViewById(R.id.tv_deep_content);
            think = think.replace("<think>", "").replace("</think>", "");
            tv_deep_content.setText(think);
        }
    }

    public void setQuestionText(int position, String text) {
        setQuestionText(position, text, false);
    }

    /**
     * Skips unmapped positions like setThinkText. Text containing "|---", a Markdown table
     * separator, is set as plain text unless changeContent is true; all other text is rendered as
     * Markdown.
     */
    public void setQuestionText(int position, String text, boolean changeContent) {
        ConstraintLayout mLinearLayout = mViewList.get(position);
        if (mLinearLayout != null){
            LinearLayout ly_load = mLinearLayout.findViewById(R.id.ly_load);
            ly_load.setVisibility(View.GONE);
            TextView mTextView = mLinearLayout.findViewById(R.id.tv_question);
            if (text.contains("|---") && !changeContent) {
                mTextView.setText(text);
            }else {
                MarkDownUtils.setMarkdown(mTextView, text);
            }
        }
    }

    /**
     * Uses the cached list when it is non-empty, otherwise fetches, caches and shows it. A failed
     * request leaves the cache unset, so the next header bind fetches again.
     */
    public void loadPrompt(){
        if (promptList != null && !promptList.isEmpty()){
            mPromptAdapter.update(promptList);
            mPromptAdapter.postChange();
        }else {
            HttpUtils.getInstance().get(getmContext(), HttpApi.AI_ANSWER_PROMPT,
                    new HttpParams(), "正在加载...", new HttpListener() {
                        @Override
                        public void onSuccess(String result) {
                            promptList = new Gson().fromJson(result,
                                    new TypeToken<List<AnswerPromptBean>>(){}.getType());
                            mPromptAdapter.update(promptList);
                            mPromptAdapter.postChange();
                        }

                        @Override
                        public void onFailed(String message) {

                        }
                    });
        }
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return null;
    }

    /**
     * Only position 0 gets the header view type, whatever the item's own type says.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return MULTI_RECYCLER_TYPE_HEADER;
        }
        return MULTI_RECYCLER_TYPE_CONTENT;
    }

    /**
     * Empties the data and the view map but posts no change itself; refreshCreateAdapter notifies
     * afterwards.
     */
    @Override
    public void clear() {
        if (getDataSet() != null) {
            getDataSet().clear();
        }
        mViewList.clear();
    }

    public void refreshCreateAdapter() {
        refreshCreateAdapter(null);
    }

    /**
     * Needs at least one item, because the first entry is read before clearing and put back as the
     * header; get(0) throws on an empty list. A null or empty recordList leaves only the header.
     */
    public void refreshCreateAdapter(List<AnswerContentBean> recordList) {
        AnswerContentBean mContentBean = getDataSet().get(0);
        clear();
        getDataSet().add(mContentBean);
        if (recordList != null && !recordList.isEmpty()) {
            getDataSet().addAll(recordList);
        }
        postChange();
    }
}
