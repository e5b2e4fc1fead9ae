/*
 * Renders selectable ZiFu cards using the same highlight-by-index pattern as the package adapter,
 * but with its own backgrounds and colours. The selection lives in currentIndex, which the caller
 * sets and then refreshes. getCurrentId returns the selected entry's id, or 0 when there are no
 * entries.
 */
package com.dorratec.novel.ui.user.vip.jchy;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.databinding.ItemVipJcZifuListBinding;

public class VipJchyZiFuAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    public VipJchyZiFuAdapter(Context mContext) {
        super(mContext, null);
    }

    /**
     * Highlighted position. It starts at the first item, and changing it takes effect only after
     * the list is refreshed.
     */
    private int currentIndex = 0;

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipJcZifuListBinding.inflate(
                    LayoutInflater.from(getmContext()), parent, false
        );
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTaoCanBean item) {
        // All styling is reapplied on each bind so recycled rows never keep an old highlight.
        boolean isCurrSel = position == currentIndex;
        holder.getView(R.id.ly_parent).setBackgroundResource(
                isCurrSel ?
                        R.drawable.res_vip_jchy_zifu_sel_bg :
                        R.drawable.res_vip_jchy_zifu_nor_bg
        );
        holder.getTextView(R.id.tv_taocan_name).setTextColor(
                ContextCompat.getColor(
                        getmContext(),
                        isCurrSel ?
                                R.color.colorTitle :
                                R.color.white
                )
        );
        holder.getTextView(R.id.tv_taocan_yuanjia).setTextColor(
                ContextCompat.getColor(
                        getmContext(),
                        isCurrSel ?
                                R.color.text_color5 :
                                R.color.white
                )
        );
        holder.getTextView(R.id.tv_taocan_price_unit).setTextColor(
                ContextCompat.getColor(
                        getmContext(),
                        isCurrSel ?
                                R.color.text_jchy_zifu_price_sel :
                                R.color.white
                )
        );
        holder.getTextView(R.id.tv_taocan_price).setTextColor(
                ContextCompat.getColor(
                        getmContext(),
                        isCurrSel ?
                                R.color.text_jchy_zifu_price_sel :
                                R.color.white
                )
        );

        holder.setText(R.id.tv_taocan_name, item.getName());
        // Trailing zeros are stripped the same way as in the package adapter, so 6.00 shows as
        // "6".
        holder.setText(R.id.tv_taocan_price, item.getPrice().stripTrailingZeros().toPlainString());
        TextView tvOriginalCost = holder.getTextView(R.id.tv_taocan_yuanjia);
        tvOriginalCost.setVisibility(TextUtils.isEmpty(item.getOriginalCost() + "") ? View.INVISIBLE : View.VISIBLE);
        tvOriginalCost.setText("原价" + item.getOriginalCost());
        // The strike-through bit is OR-ed onto the current flags, so repeated binds leave the
        // flags unchanged.
        tvOriginalCost.setPaintFlags(tvOriginalCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns 0 for an empty list. Otherwise it returns the id of the item at currentIndex, which
     * must be in range.
     */
    public int getCurrentId() {
        if (getDataSet().isEmpty()) {
            return 0;
        }
        return getItem(currentIndex).getId();
    }
}
