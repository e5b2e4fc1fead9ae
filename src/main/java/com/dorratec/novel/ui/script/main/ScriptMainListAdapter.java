/*
 * Fills each script row with cover, name, status, word count and introduction, and opens a popup
 * menu from the row's more button. The menu reports the chosen action to the listener given by the
 * screen. Row data comes from the base adapter, which the screen fills through update and clear.
 */
package com.dorratec.novel.ui.script.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ItemScriptListBinding;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.widgets.pop.listener.ScriptOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.ScriptOperaPopup;

/**
 * Adapter for the script list; the "more" button opens the script menu for its row.
 */
public class ScriptMainListAdapter extends BaseRecyclerAdapter<ScriptBean> {

    /**
     * Shared by every popup this adapter opens.
     */
    private ScriptOperaListener operaListener;

    public ScriptMainListAdapter(Context context, ScriptOperaListener operaListener) {
        // No initial data; the screen supplies rows later.
        super(context, null);
        this.operaListener = operaListener;
    }

    /**
     * Inflated against the parent but not attached, so the row gets the list's layout params.
     */
    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemScriptListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    /**
     * The bean and position refer to the data row.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, int position, ScriptBean bean) {
        //封面
        GlideUtils.loadRadiusImageNoWH(getmContext(), bean.getImg(), holder.getImageView(R.id.iv_image), 20);
        //剧名
        holder.setText(R.id.tv_name, bean.getName());
        //状态
        holder.setText(R.id.tv_status, bean.getStatusName());
        //字数
        holder.setText(R.id.tv_number, String.format("%s字", bean.getTotalNumber()));
        //简介
        holder.setText(R.id.tv_introduction, bean.getIntroduction());
        //更多
        FrameLayout lyOpera = (FrameLayout) holder.getView(R.id.ly_opera);
        // A new popup is built on each click and destroyed on dismiss. It captures the bean bound
        // here, so a recycled row's menu acts on the script bound last.
        lyOpera.setOnClickListener(v -> {
            new XPopup.Builder(getmContext())
                    .atView(lyOpera)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ScriptOperaPopup(getmContext(), operaListener, bean))
                    .show();
        });
    }
}
