/*
 * Shows the original outline read-only. The JSON string given to the constructor is parsed with
 * Gson into a list of NovelLongOutlineBean rows and shown in a row adapter created with false. The
 * page also shows an approximate character count and a button that copies the outline text to the
 * clipboard. The no-argument constructor leaves content null.
 */
package com.dorratec.novel.ui.novellong.outline.xiuzheng.content;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.databinding.FragmentNovelLongOutlineXiuzhengBinding;
import com.dorratec.novel.ui.novellong.outline.NovelLongOutlineRowAdapter;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;

import java.util.List;

public class NovelLongOutlineXiuZhengResultYWFragment extends SimpleFragment {
    private NovelLongOutlineRowAdapter mAdapter;
    private String content;
    private FragmentNovelLongOutlineXiuzhengBinding ui;

    public NovelLongOutlineXiuZhengResultYWFragment() {
    }

    /**
     * content is expected to be a JSON array in the same shape the info fragment writes with Gson
     * when it submits.
     */
    public NovelLongOutlineXiuZhengResultYWFragment(String content) {
        this.content = content;
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentNovelLongOutlineXiuzhengBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * 实例化控件
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new NovelLongOutlineRowAdapter(mContext, false);
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);
        // This page never streams text, so the plain text view is hidden and only the row list is
        // shown.
        ui.lyContent.tvContent.setVisibility(View.GONE);
        ui.lyContent.recycler.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        // The TypeToken supplies the generic list type, so Gson builds NovelLongOutlineBean
        // elements rather than maps.
        List costList = gson.fromJson(content, new TypeToken<List<NovelLongOutlineBean>>() {
        }.getType());
        mAdapter.update(costList);
        mAdapter.postChange();
        // The count is the length of the text that getOutlineData builds from the rows; for
        // example, 1200 characters shows "约 1200字".
        ui.lyContent.tvNum.setText("约 " + mAdapter.getOutlineData().length() + "字");
        ui.lyContent.tvCopy.setOnClickListener((v) -> {
            CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
            ToastUtils.showShort("内容已复制到粘贴板");
        });
    }
}
