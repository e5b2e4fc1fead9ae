/*
 * Outer list of the VIP comparison: each item is a privilege section whose title is drawn with a
 * vertical color gradient and whose rows fill a nested list. bindData builds a new
 * VipTeQuanDuiBiContentAdapter on every bind, passing on the VIP flag, and places a fixed header
 * row first so the column titles top every section.
 */
package com.dorratec.novel.ui.user.tequan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.VipTeQuanBaseBean;
import com.dorratec.novel.databinding.ItemVipTequanDuibiBaseBinding;
import com.dorratec.novel.util.ShaderSpan;

import java.util.ArrayList;
import java.util.List;

public class VipTeQuanDuiBiBaseAdapter extends BaseRecyclerAdapter<VipTeQuanBaseBean> {
    /**
     * Passed on to each nested adapter, where it decides which member column is filled.
     */
    private boolean isVip;

    public VipTeQuanDuiBiBaseAdapter(Context context, boolean isVip) {
        // Starts with no data; sections arrive later through update.
        super(context, null);
        this.isVip = isVip;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTequanDuibiBaseBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTeQuanBaseBean bean) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(getString(tvName, bean.getType()));

        // A null list becomes empty, so the header row below can still be shown.
        if (bean.getList() == null) {
            bean.setList(new ArrayList<>());
        }
        // Holds the column titles; the content adapter bolds position 0, which is where this row
        // lands.
        VipTeQuanBaseBean.VipTeQuanContentBean info = new VipTeQuanBaseBean.VipTeQuanContentBean();
        info.setName("权益名称");
        info.setCommon("普通");
        info.setMember("专业会员");
        info.setCmember("基础会员");
        // The header row goes at index 0 of a copy, so the bean's own list stays as loaded and a
        // rebind shows one header.
        List<VipTeQuanBaseBean.VipTeQuanContentBean> rows = new ArrayList<>(bean.getList());
        rows.add(0, info);

        RecyclerView recycler = (RecyclerView) holder.getView(R.id.recycler);
        // A fresh adapter and layout manager on each bind, so a recycled holder never keeps the
        // rows of the section it showed before.
        VipTeQuanDuiBiContentAdapter mAdapter = new VipTeQuanDuiBiContentAdapter(getmContext(), isVip);
        mAdapter.update(rows);
        recycler.setLayoutManager(new LinearLayoutManager(getmContext()));
        recycler.setAdapter(mAdapter);
    }

    /**
     * Maps the section type to its title and paints the whole title with a gradient. A type other
     * than the two cases leaves the title empty, giving a zero-length span.
     */
    private SpannableString getString(TextView tvName, String type) {
        SpannableString spannableString;
        String name = "";
        switch (type) {
            case "novel":
                name = "小说会员专属权益";
                break;
            case "write":
                name = "智能写作权益";
                break;
        }
        spannableString = new SpannableString(name);
        // The gradient runs from y 0 to the text size in pixels, from the highlight color at the
        // top to white; null positions spread the two colors evenly and CLAMP holds the end colors
        // past those bounds.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, tvName.getTextSize(), new int[]{ContextCompat.getColor(getmContext(), R.color.vip_tequan_high_light), Color.WHITE}, null, Shader.TileMode.CLAMP);
        ShaderSpan span = new ShaderSpan(linearGradient);
        spannableString.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
