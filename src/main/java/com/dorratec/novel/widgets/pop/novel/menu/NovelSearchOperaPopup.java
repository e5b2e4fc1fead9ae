/*
 * Shows an attached popup of search options that NovelSearchAdapter builds from the current text,
 * then refills it with counts fetched over HTTP. onCreate must run first: it creates mAdapter,
 * wires the click handler and starts loadNovelCount, whose callback replaces the adapter's rows.
 * Tapping a row hands that row's string to the listener and closes the popup.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.AttachPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NovelCountBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.widgets.pop.listener.NovelSearchOperaListener;

public class NovelSearchOperaPopup extends AttachPopupView {

    private String currentText;
    private NovelSearchAdapter mAdapter;
    private NovelSearchOperaListener mOperaListener;

    public NovelSearchOperaPopup(Context context, String currentText, NovelSearchOperaListener mOperaListener) {
        super(context);
        this.currentText = currentText;
        this.mOperaListener = mOperaListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_search_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);

        mAdapter = new NovelSearchAdapter(getContext(), currentText);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // With no listener set, a tap does nothing and the popup stays open.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOperaListener != null) {
                mOperaListener.onOverviewClick(mAdapter.getItem(position).getString());
                dismiss();
            }
        });
        loadNovelCount();
    }

    /**
     * Uses mAdapter, so it must only be called after onCreate has built it. Failures are ignored,
     * and the list keeps whatever rows the adapter already held.
     */
    public void loadNovelCount() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(getContext(), HttpApi.AI_NOVEL_LOAD_COUNT, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                NovelCountBean novelCountBean = new Gson().fromJson(response, NovelCountBean.class);
                // Gson returns null for an empty body, so a default bean is used and the option
                // list can still be built.
                if (novelCountBean == null) novelCountBean = new NovelCountBean();
                mAdapter.update(LocalVo.getNovelSearchOperaData(novelCountBean));
                mAdapter.postChange();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
