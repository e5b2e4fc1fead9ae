/*
 * Rows of one privilege section, each showing a name, the common value and one member value.
 * Position 0 is the header row the outer adapter inserts, so its cells are bold and every other
 * row is normal. The isVip flag chooses between the member and cmember values and the matching
 * background color.
 */
package com.dorratec.novel.ui.user.tequan;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.VipTeQuanBaseBean;
import com.dorratec.novel.databinding.ItemVipTequanDuibiContentBinding;

public class VipTeQuanDuiBiContentAdapter extends BaseRecyclerAdapter<VipTeQuanBaseBean.VipTeQuanContentBean> {
    private boolean isVip;

    public VipTeQuanDuiBiContentAdapter(Context context, boolean isVip) {
        super(context, null);
        this.isVip = isVip;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTequanDuibiContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTeQuanBaseBean.VipTeQuanContentBean bean) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(bean.getName());
        // The style is set on every bind, not only for row 0, so a recycled view that last showed
        // the header does not stay bold.
        setTextViewStyle(tvName, position == 0);

        TextView tvCommon = holder.getTextView(R.id.tv_common);
        tvCommon.setText(bean.getCommon());
        setTextViewStyle(tvCommon, position == 0);


        TextView tvVip = holder.getTextView(R.id.tv_vip);
        // With isVip the column shows getMember on the zyhy color, otherwise getCmember on the
        // jchy color; the header row's title switches the same way.
        tvVip.setText(this.isVip ? bean.getMember() : bean.getCmember());
        tvVip.setBackground(ContextCompat.getDrawable(getmContext(),
                this.isVip ? R.color.vip_tequan_zyhy_color : R.color.vip_tequan_jchy_color));
        setTextViewStyle(tvVip, position == 0);
    }

    /**
     * Applies the default typeface in bold for true and normal for false.
     */
    private void setTextViewStyle(TextView tvName, boolean isBold) {
        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        tvName.setTypeface(isBold ? boldTypeface : normalTypeface);
    }
}
