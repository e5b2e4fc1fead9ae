/*
 * Binds the VIP package list. The item at currentIndex is drawn with the selected background and
 * colors, and the first item also shows a badge and a 30-minute countdown. The countdown start
 * time is saved in preferences, so the countdown keeps running across binds and restarts only once
 * 30 minutes have passed. A single CountDownTimer is kept and replaced each time position 0 is
 * bound.
 */
package com.dorratec.novel.ui.user.vip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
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
import com.dorratec.novel.databinding.ItemVipTaocanListBinding;
import com.dorratec.novel.util.CommonUtils;

public class VipTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {
    /**
     * Starts at 0, so the first package is selected until setCurrentIndex changes it.
     */
    private int currentIndex = 0;
    private CountDownTimer mCountDownTimer;
    /**
     * Saved start time of the countdown in epoch milliseconds, read or reset when position 0 is
     * bound.
     */
    private long time;
    private TextView mTvTime;

    public VipTaoCanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTaocanListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTaoCanBean item) {
        boolean cur = position == currentIndex;
        holder.getView(R.id.ly_parent).setBackgroundResource(cur ? R.drawable.res_vip_taocan_sel_bg : R.drawable.res_vip_taocan_nor_bg);
        // Only the first package shows the badge and the timer. INVISIBLE on the other rows keeps
        // their height equal to the first row.
        holder.getView(R.id.img_xsqg).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_time).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.getTextView(R.id.tv_taocan_name).setTextColor(ContextCompat.getColor(getmContext(),
                cur ? R.color.text_taocan_name_sel : R.color.text_taocan_name_nor));
        holder.getTextView(R.id.tv_taocan_unit).setTextColor(ContextCompat.getColor(getmContext(),
                cur ? R.color.text_taocan_unit_sel : R.color.text_taocan_unit_nor));
        holder.getTextView(R.id.tv_taocan_yuanjia).setTextColor(ContextCompat.getColor(getmContext(),
                cur ? R.color.text_color5 : R.color.text_color2));
        holder.getTextView(R.id.tv_taocan_price_unit).setTextColor(ContextCompat.getColor(getmContext(),
                cur ? R.color.text_taocan_price_sel : R.color.text_taocan_price_nor));
        holder.getTextView(R.id.tv_taocan_price).setTextColor(ContextCompat.getColor(getmContext(),
                cur ? R.color.text_taocan_price_sel : R.color.text_taocan_price_nor));

        // 会员名称
        holder.setText(R.id.tv_taocan_name, item.getTypeName());
        // 会员价格
        holder.setText(R.id.tv_taocan_unit, getmContext().getString(R.string.vip_day_price, item.getDayPrice() + ""));
        // 显示价格
        holder.setText(R.id.tv_taocan_price, item.getPrice().stripTrailingZeros().toPlainString());
        // 原价格
        TextView tvOrgPrice = holder.getTextView(R.id.tv_taocan_yuanjia);
        tvOrgPrice.setVisibility(TextUtils.isEmpty(item.getOriginalCost() + "") ? View.INVISIBLE: View.VISIBLE);
        tvOrgPrice.setText("原价" + item.getOriginalCost());
        // The flag is added with OR, so the view's existing paint flags are kept.
        tvOrgPrice.setPaintFlags(tvOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (position == 0) {
            // 获取保存好的开始时间
            time = CommonUtils.getLong("system_coupon_time_start", 0);
            // 如果是0或已超过30分钟，设置当前的时间为开始时间
            if (time == 0 || System.currentTimeMillis() - time >= 30 * 60 * 1000) {
                time = System.currentTimeMillis();
                CommonUtils.put("system_coupon_time_start", time);
            }

            // 30分钟倒计时的剩余时长，每0.01秒走一步
            long l = 30 * 60 * 1000 - System.currentTimeMillis() + time;
            // Cancelling first stops an older timer from writing to the badge at the same time as
            // the new one when position 0 is bound again.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // Ticks every 10 ms so the hundredths field can change on each tick. onFinish does
            // nothing, so the last text shown stays on screen.
            mCountDownTimer = new CountDownTimer(l, 10L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stops ticking once the hosting Activity is finishing, so the timer does not
                    // keep updating a screen that is closing.
                    if (getmContext() instanceof Activity && ((Activity) getmContext()).isFinishing()) {
                        cancel();
                        return;
                    }
                    int totalSeconds = (int) (millisUntilFinished / 1000); // 总秒
                    int hours = totalSeconds / 3600; // 小时
                    int minutes = (totalSeconds % 3600) / 60; // 分钟
                    int seconds = totalSeconds % 60; // 秒
                    //不足2位的用0补齐
                    int millis = (int) (millisUntilFinished - hours * 3600 * 1000 - minutes * 60 * 1000 - seconds * 1000) / 10;
                    // This local variable hides the field of the same name. Hours are never shown,
                    // which matches a countdown that is at most 30 minutes.
                    String time = minutes < 10 ? "0" + minutes : minutes + "";
                    time = seconds < 10 ? time + ":0" + seconds : time + ":" + seconds;
                    // Each part is padded to two digits, so the example above prints "20:34:56".
                    time = millis < 10 ? time + ":0" + millis : time + ":" + millis;
                    holder.setText(R.id.tv_time, "限时：" + time);
                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer.start();
        } else {
            holder.setText(R.id.tv_time, "");
        }
    }

    /**
     * Only stores the index. Rows show the new selection when they are bound again.
     */
    public void setCurrentIndex(int position) {
        this.currentIndex = position;
    }

    /**
     * Returns the type of the selected package, or "" when the list is empty, so the caller never
     * has to index into an empty data set.
     */
    public String getCurrentType(){
        if (getDataSet().isEmpty()){
            return "";
        }
        return getItem(currentIndex).getType();
    }
}
