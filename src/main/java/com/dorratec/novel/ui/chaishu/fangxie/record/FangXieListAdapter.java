/*
 * Binds each chapter's imitation summary with a nested RecordAdapter list of single imitations.
 * Tapping a row collapses it if expanded; otherwise it expands the cached mimics, or first fetches
 * them by chapterId and expands only on a non-empty result. Tapping a nested item fetches its
 * detail and opens ChaiShuFangXieActivity in history mode. A long press asks for confirmation,
 * then posts a delete and removes the entry locally only on success. Expansion state is stored on
 * the item bean, so rebinding a row restores it.
 */
package com.dorratec.novel.ui.chaishu.fangxie.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.bean.ChaiShuFangXieRecordBean;
import com.dorratec.novel.databinding.ItemChaiShuFangXieBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.chaishu.fangxie.ChaiShuFangXieActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

/**
 * 仿写记录列表
 */
public class FangXieListAdapter extends BaseRecyclerAdapter<ChaiShuFangXieRecordBean> {

    public FangXieListAdapter(Context context) {
        // Starts with no data; the list is filled by the base list activity.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemChaiShuFangXieBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, final int position, ChaiShuFangXieRecordBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_novel_num, UserWriteCountUtils.getCountFormatNum(item.getWordCount()) + "字");
        holder.setText(R.id.tv_fang_xie_count, "已仿写：" + item.getMimicCount() + "次");
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_record);
        // A new nested adapter is made on each bind, so the listeners below act on this row's
        // adapter and recycler view.
        RecordAdapter mAdapter = new RecordAdapter(getmContext());
        // Shows any cached mimics; they are empty or null until the first fetch for this chapter.
        mAdapter.update(item.getMimics());
        recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, i) -> {
            loadRecordDetail(mAdapter.getItem(i).getId());
        });
        mAdapter.setOnItemLongClickListener((view, i) -> ActivityUtility.showDialog(getmContext(), new ConfirmCancelCenterPopup(getmContext(), "确认删除吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Uses the index captured when the long press happened.
                removeRecord(i, mAdapter);
            }

            @Override
            public void onCancel() {

            }
        })));
        holder.setClickListener(R.id.ly_parent, v -> {
            // Collapsing needs no request; it only flips the bean flag and hides the list.
            if (item.isExpand()) {
                item.setExpand(false);
                recyclerView.setVisibility(View.GONE);
                return;
            }

            // Null or empty mimics count as not loaded, so a chapter whose fetch returned nothing
            // is queried again on each tap.
            if (item.getMimics() == null || item.getMimics().isEmpty()) {
                //查询列表
                loadRecordList(item, mAdapter, recyclerView);
            } else {
                item.setExpand(true);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // Applies the stored state, so a recycled view matches its current item.
        recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
    }

    public void loadRecordList(ChaiShuFangXieRecordBean item, RecordAdapter mAdapter, RecyclerView recyclerView) {
        HttpParams params = new HttpParams();
        params.put("chapterId", item.getChapterId());
        HttpUtils.getInstance().get(getmContext(), HttpApi.LOAD_CHAI_SHU_FANG_XIE_RECORD_LIST, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The response must be a JSON array of MimicsBean.
                List<ChaiShuFangXieRecordBean.MimicsBean> list = new Gson().fromJson(response, new TypeToken<List<ChaiShuFangXieRecordBean.MimicsBean>>() {
                }.getType());
                if (null != list && !list.isEmpty()) {
                    // Caching the list on the item lets later taps expand without another request.
                    item.setMimics(list);
                    mAdapter.update(list);
                    mAdapter.postChange();
                    item.setExpand(true);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort("未查询到仿写信息");
                }
            }

            @Override
            public void onFailed(String errorStr) {
                ToastUtils.showShort(errorStr);
            }
        });

    }

    public void loadRecordDetail(long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(getmContext(), HttpApi.LOAD_CHAI_SHU_FANG_XIE_RECORD_DETAIL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                ChaiShuFangXieRecordBean.MimicsBean mimicsBean = new Gson().fromJson(response, ChaiShuFangXieRecordBean.MimicsBean.class);
                // Keys match the extras ChaiShuFangXieActivity reads; leaving out "request_params"
                // makes its info fragment render this record's stored result.
                Params userParams = new Params("recordBean", mimicsBean);
                // The chapter bean carries only the record's content and title, which feed the
                // source-text tab and the share title.
                ChaiShuChapterBean chapterBean = new ChaiShuChapterBean();
                chapterBean.setContent(mimicsBean.getContent());
                chapterBean.setTitle(mimicsBean.getTitle());
                userParams.put("param_bean", chapterBean);
                ActivityUtility.switchTo(getmContext(), ChaiShuFangXieActivity.class, userParams);
            }

            @Override
            public void onFailed(String errorStr) {
                ToastUtils.showShort(errorStr);
            }
        });
    }

    public void removeRecord(int index, RecordAdapter mAdapter) {
        HttpParams params = new HttpParams();
        params.put("id", mAdapter.getItem(index).getId());
        HttpUtils.getInstance().post(getmContext(), HttpApi.LOAD_CHAI_SHU_FANG_XIE_RECORD_DELETE, params, "正在删除..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Removal happens only after the server reports success, using the index captured
                // at the long press.
                mAdapter.remove(index);
                mAdapter.postChange();
            }

            @Override
            public void onFailed(String errorStr) {
                ToastUtils.showShort(errorStr);
            }
        });
    }
}
