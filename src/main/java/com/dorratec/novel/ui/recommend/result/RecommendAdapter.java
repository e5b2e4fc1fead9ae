/*
 * Shows each generated inspiration as a list row and turns a tapped row into a
 * RecommendResultParamsBean for the owner's callback. Rows arrive as raw strings. For display the
 * "->" markers are stripped. A create tap instead splits on the markers, maps each later segment
 * to a field and hands the bean to OnCreateNovel.
 */
package com.dorratec.novel.ui.recommend.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.RecommendResultParamsBean;
import com.dorratec.novel.databinding.ItemRecommendResultListBinding;

/**
 * The list starts empty (null data) and is filled by the hosting screen through update.
 */
public class RecommendAdapter extends BaseRecyclerAdapter<String> {
    private OnCreateNovel onCreateNovel;
    /**
     * Separator between fields inside one row; split reads it as a regex, where these characters
     * are literal.
     */
    private final String beanTag = "->";

    public RecommendAdapter(Context context, OnCreateNovel onCreateNovel) {
        super(context, null);
        this.onCreateNovel = onCreateNovel;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemRecommendResultListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final String bean) {
        String content = bean.replace(beanTag, "");
        holder.setText(R.id.tv_content, content);
        // Hides the divider only on the last row, so with 5 items only position 4 shows no line
        // under it.
        holder.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.setClickListener(R.id.tv_create_novel, v -> {
            // Segment 0 is the text before the first marker and is not mapped to any field.
            String[] temps = bean.split(beanTag);
            RecommendResultParamsBean paramsBean = new RecommendResultParamsBean();
            getRecommendResultParamsBean(temps, paramsBean);
            if (onCreateNovel != null) {
                onCreateNovel.onCreate(paramsBean);
            }
        });

    }

    /**
     * Fills fields by position: segments 1 to 7 become title, type, label, style, world, gold and
     * plot. A shorter array leaves the remaining fields unset. Any exception is printed, so the
     * callback still gets a partly filled bean.
     */
    private void getRecommendResultParamsBean(String[] temps, RecommendResultParamsBean paramsBean) {
        try {
            if (temps.length > 1) {
                paramsBean.setTitle(subResult(temps[1]));
            }
            if (temps.length > 2) {
                paramsBean.setType(subResult(temps[2]));
            }
            if (temps.length > 3) {
                paramsBean.setLabel(subResult(temps[3]));
            }
            if (temps.length > 4) {
                paramsBean.setStyle(subResult(temps[4]));
            }
            if (temps.length > 5) {
                paramsBean.setWorld(subResult(temps[5]));
            }
            if (temps.length > 6) {
                paramsBean.setGold(subResult(temps[6]));
            }
            if (temps.length > 7) {
                paramsBean.setPlot(subResult(temps[7]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops everything up to and including the first newline, plus one trailing whitespace
     * character; e.g. "Title\nRiver Song " gives "River Song". With no newline, indexOf returns -1
     * and the whole string is kept.
     */
    private String subResult(String string) {
        int index = string.indexOf("\n");
        return string.substring(index + 1).replaceAll("[\\s\\n]$", "");
    }

    public interface OnCreateNovel {
        void onCreate(RecommendResultParamsBean paramsBean);
    }
}
