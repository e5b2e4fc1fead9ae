/*
 * Renders VIP package cards in a RecyclerView. The card at currentIndex gets the selected
 * background and colours, and every other card gets the normal background and white text. Callers
 * change the selection with setCurrentIndex and must refresh the list for the highlight to move.
 * getCurrentType reads the selected package's type for submission. Prices are BigDecimal values
 * shown without trailing zeros.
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
import com.dorratec.novel.databinding.ItemVipJcTaocanListBinding;

public class VipJchyTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    public VipJchyTaoCanAdapter(Context mContext) {
        super(mContext, null);
    }

    /**
     * Position of the highlighted card. It starts at the first item and is not checked against the
     * size of the data set.
     */
    private int currentIndex = 0;

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipJcTaocanListBinding.inflate(
                    LayoutInflater.from(getmContext()), parent, false
        );
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTaoCanBean item) {
        // Every background and colour below is set again on each bind because a recycled holder
        // keeps the styling of the row it showed before.
        boolean isCurrSel = position == currentIndex;
        holder.getView(R.id.ly_parent).setBackgroundResource(
                isCurrSel ?
                        R.drawable.res_vip_jchy_taocan_sel_bg :
                        R.drawable.res_vip_jchy_taocan_nor_bg
        );
        holder.getTextView(R.id.tv_taocan_name).setTextColor(
                ContextCompat.getColor(
                        getmContext(),
                        isCurrSel ?
                                R.color.text_jchy_taocan_name_sel :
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
                                R.color.text_jchy_taocan_price_sel :
                                R.color.white
                )
        );
        holder.getTextView(R.id.tv_taocan_price).setTextColor(
                ContextCompat.getColor(
                        getmContext(),
                        isCurrSel ?
                                R.color.text_jchy_taocan_price_sel :
                                R.color.white
                )
        );

        holder.setText(R.id.tv_taocan_name, item.getTypeName());
        holder.setText(R.id.tv_taocan_count, item.getDescription());
        // stripTrailingZeros then toPlainString turns 30.00 into "30" and 12.50 into "12.5" with
        // no scientific notation. getPrice must not be null.
        holder.setText(R.id.tv_taocan_price, item.getPrice().stripTrailingZeros().toPlainString());
        TextView tvOriginalCost = holder.getTextView(R.id.tv_taocan_yuanjia);
        // A null cost hides the view and leaves its text empty.
        tvOriginalCost.setVisibility(item.getOriginalCost() == null ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the view's space in the layout. For example, a cost of
        // 58.00 shows as "原价58".
        tvOriginalCost.setText(item.getOriginalCost() == null ? "" : "原价" + item.getOriginalCost().stripTrailingZeros().toPlainString());
        // The strike-through bit is OR-ed onto the existing flags so other paint flags survive.
        // Setting it again on later binds changes nothing.
        tvOriginalCost.setPaintFlags(tvOriginalCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns "" for an empty list, so callers never get null. Otherwise currentIndex must still
     * point inside the data set.
     */
    public String getCurrentType() {
        if (getDataSet().isEmpty()) {
            return "";
        }
        return getItem(currentIndex).getType();
    }
}
