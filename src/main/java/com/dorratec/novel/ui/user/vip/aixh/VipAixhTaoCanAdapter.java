/*
 * Binds package beans into horizontal cards and tracks one selected position. The fragment sets
 * currentIndex on a tap and then redraws. bindData restyles each card by comparing its position
 * with currentIndex. getCurrentId turns the selection into the id that submit sends.
 */
package com.dorratec.novel.ui.user.vip.aixh;

import android.content.Context;
import android.graphics.Paint;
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
import com.dorratec.novel.databinding.ItemVipAixhTaocanListBinding;

public class VipAixhTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    /**
     * Selected position, starting at the first card; only setCurrentIndex changes it, so it
     * survives data reloads.
     */
    private int currentIndex = 0;

    public VipAixhTaoCanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipAixhTaocanListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, int position, final VipTaoCanBean item) {
        boolean isSel = position == currentIndex;
        // The selected card gets the sel background and swapped text colors. Every bound card is
        // restyled either way because recycled views keep their last styling.
        holder.getView(R.id.ly_parent).setBackgroundResource(isSel ? R.drawable.res_vip_aixh_taocan_sel_bg : R.drawable.res_vip_aixh_taocan_nor_bg);
        holder.getTextView(R.id.tv_taocan_name).setTextColor(ContextCompat.getColor(getmContext(), isSel ? R.color.text_color8 : R.color.white));
        holder.getTextView(R.id.tv_taocan_price_unit).setTextColor(ContextCompat.getColor(getmContext(), isSel ? R.color.text_aixh_taocan_nor : R.color.text_aixh_taocan_sel));
        holder.getTextView(R.id.tv_taocan_price).setTextColor(ContextCompat.getColor(getmContext(), isSel ? R.color.text_aixh_taocan_nor : R.color.text_aixh_taocan_sel));
        holder.setText(R.id.tv_taocan_name, item.getName());
        // Prices drop trailing zeros and are never shown in exponent form: 9.90 shows as 9.9, and
        // 10.00 shows as 10 rather than 1E+1.
        holder.setText(R.id.tv_taocan_price, item.getPrice().stripTrailingZeros().toPlainString());
        TextView tv_yuanjia = holder.getTextView(R.id.tv_taocan_yuanjia);
        boolean noOriginalCost = item.getOriginalCost() == null;
        // INVISIBLE rather than GONE keeps the card's size the same whether or not an original
        // price exists.
        tv_yuanjia.setVisibility(noOriginalCost ? View.INVISIBLE : View.VISIBLE);
        if (!noOriginalCost) {
            tv_yuanjia.setText("原价" + item.getOriginalCost().stripTrailingZeros().toPlainString());
        }
        // strike through the original price
        tv_yuanjia.setPaintFlags(tv_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentId() {
        // With no data there is no item to read, so 0 is returned.
        if(getDataSet().isEmpty()) return 0;
        return getItem(currentIndex).getId();
    }
}
