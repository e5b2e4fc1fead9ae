/*
 * Subclass of the library's XRecyclerView that gives every instance the same look through init,
 * which each constructor calls. init hides the refresh time, sets progress style 14 for both
 * refresh and load-more, uses a custom arrow and a loading message on the footer, and adds a top
 * margin to the footer view.
 */
package com.dorratec.novel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorratec.novel.R;

public class XRecyclerView extends com.jcodecraeer.xrecyclerview.XRecyclerView {

    public XRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        getDefaultRefreshHeaderView().setRefreshTimeVisible(false);//隐藏刷新时间显示
        setRefreshProgressStyle(14);
        setLoadingMoreProgressStyle(14);
        setArrowImageView(R.mipmap.icon_refresh);
        setFootViewText("正在拼命加载中", "");


        View footView = getFootView();
        // These params replace the footer's whole layout params with full width and wrap content;
        // the 20 margin is in raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 20, 0, 0);//设置顶部距离
        footView.setLayoutParams(params);

    }

}
