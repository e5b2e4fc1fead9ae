/*
 * Shows privilege titles as icon-and-name tabs. The tab at currentIndex is drawn with the chosen
 * icon and title color, and all others with the normal ones. setCurrentIndex moves the highlight,
 * and getCurrentData returns the selected entry's list of strings from getRight, the item type
 * that VipZyhyTeQuanAdapter displays.
 */
package com.dorratec.novel.ui.user.vip.zyhy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.VipTeQuanIconBean;
import com.dorratec.novel.databinding.ItemVipTequanTitleBinding;
import com.dorratec.novel.util.GlideUtils;

import java.util.List;

/**
 * 充值中心 - 会员中心 - 特权 - 权益标题
 */
public class VipZyhyTeQuanTitleAdapter extends BaseRecyclerAdapter<VipTeQuanIconBean> {

    /**
     * Selected tab position; the first tab starts selected.
     */
    private int currentIndex = 0;

    public VipZyhyTeQuanTitleAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTequanTitleBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTeQuanIconBean item) {
        GlideUtils.loadLocalImage(getmContext(),
                position == currentIndex ? R.mipmap.icon_vip_zyhy_quanyi_choose :
                        R.mipmap.icon_vip_zyhy_quanyi_normal,
                holder.getImageView(R.id.img_quanyi));

        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getName());
        tvName.setTextColor(ContextCompat.getColor(getmContext(),
                position == currentIndex ? R.color.colorTitle : R.color.text_color16));
    }

    /**
     * Only stores the index; icons and colors change when the rows are next bound.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public List<String> getCurrentData() {
        // Expects the list to hold an item at currentIndex, and returns whatever getRight holds
        // for that item.
        return getItem(currentIndex).getRight();
    }
}
