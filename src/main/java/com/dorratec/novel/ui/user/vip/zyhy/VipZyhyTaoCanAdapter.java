/*
 * Shows the VIP package list as selectable cards, with the card at currentIndex highlighted.
 * bindData colors each card by selection and formats its prices. It then shows one of three header
 * modes: a tag with description, a ten-minute countdown, or none. The countdown start time is
 * stored through CommonUtils, so rebinding resumes the countdown rather than restarting it, and a
 * single CountDownTimer field is replaced on each countdown bind. setCurrentIndex and
 * getCurrentType let the caller change and read the selection.
 */
package com.dorratec.novel.ui.user.vip.zyhy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.databinding.ItemVipZyTaocanListBinding;
import com.dorratec.novel.util.CommonUtils;

/**
 * 充值中心 - 会员中心 - 充值界面-->列表适配器
 */
public class VipZyhyTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    private TextView mTvTime;
    /**
     * Holds the one running countdown; binding another timed card cancels the previous timer
     * before starting a new one, so at most one ticks at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Position of the selected card; the first card starts selected.
     */
    private int currentIndex = 0;
    /**
     * Start of the countdown in epoch milliseconds, either read back or newly saved in bindData.
     */
    private long time;

    public VipZyhyTaoCanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipZyTaocanListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTaoCanBean item) {
        // Only the card at currentIndex gets the selected background and colors, and every other
        // card gets the normal set.
        boolean isChoose = position == currentIndex;

        holder.getView(R.id.ly_parent).setBackgroundResource(isChoose ?
                R.drawable.res_vip_zyhy_taocan_sel_bg : R.drawable.res_vip_zyhy_taocan_nor_bg);
        holder.getTextView(R.id.tv_taocan_unit)
                .setTextColor(ContextCompat.getColor(getmContext(),
                        isChoose ? R.color.text_taocan_unit_sel :
                                R.color.text_taocan_unit_nor));
        holder.getTextView(R.id.tv_taocan_yuanjia)
                .setTextColor(ContextCompat.getColor(getmContext(),
                        isChoose ? R.color.text_taocan_yuanj_sel :
                                R.color.text_taocan_yuanj_nor));
        holder.getTextView(R.id.tv_taocan_price_unit)
                .setTextColor(ContextCompat.getColor(getmContext(),
                        isChoose ? R.color.text_taocan_price_sel :
                                R.color.white));
        holder.getTextView(R.id.tv_taocan_price)
                .setTextColor(ContextCompat.getColor(getmContext(),
                        isChoose ? R.color.text_taocan_price_sel :
                                R.color.white));

        holder.setText(R.id.tv_taocan_name, item.getTypeName());
        // stripTrailingZeros drops zero decimals and toPlainString avoids exponent form: 30.00
        // shows as "30", and 19.90 as "19.9".
        holder.setText(R.id.tv_taocan_price, item.getPrice().stripTrailingZeros().toPlainString());

        TextView tvUnit = holder.getTextView(R.id.tv_taocan_unit);
        tvUnit.setText(getmContext().getString(R.string.vip_day_price, "" + item.getDayPrice()));

        TextView tvYuanJia = holder.getTextView(R.id.tv_taocan_yuanjia);
        // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
        // original price.
        tvYuanJia.setVisibility(item.getOriginalCost() == null ? View.INVISIBLE : View.VISIBLE);
        tvYuanJia.setText(item.getOriginalCost() == null ? "" : "原价" + item.getOriginalCost().stripTrailingZeros().toPlainString());
        // The strike-through flag is OR'ed into the existing paint flags so other flags stay set,
        // and it is applied on every bind.
        tvYuanJia.setPaintFlags(tvYuanJia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        LinearLayout lyTypeTop = (LinearLayout) holder.getView(R.id.ly_type_base);
        TextView tvType = holder.getTextView(R.id.tv_taocan_type);
        TextView mTvTime = holder.getTextView(R.id.tv_time_prompt);
        TextView tvDesc = holder.getTextView(R.id.tv_description);
        // A non-empty tag takes priority, so a card with both a tag and isTiming shows the tag
        // header and no countdown.
        if (!TextUtils.isEmpty(item.getTag())) {
            lyTypeTop.setVisibility(View.VISIBLE);
            lyTypeTop.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_vip_taocan_type_bg));
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(item.getTag());
            mTvTime.setVisibility(View.GONE);
            // The text is cleared because RecyclerView reuses holders, and this one may have shown
            // a countdown before.
            mTvTime.setText("");
            tvUnit.setVisibility(View.GONE);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(item.getDescription());
        } else if (item.isTiming()) {
            lyTypeTop.setVisibility(View.VISIBLE);
            lyTypeTop.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_vip_taocan_time_bg));
            tvType.setVisibility(View.GONE);
            mTvTime.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.GONE);
            // 倒计时起点保存 10 分钟，过期后重新开始
            time = CommonUtils.getLong("system_coupon_time_start", 0);
            // The saved start is reset when absent (0) or at least 600,000 ms old, so the
            // countdown runs ten minutes from its first display and then starts again.
            if (time == 0 || (System.currentTimeMillis() - time) >= 1000 * 60 * 10) {
                time = System.currentTimeMillis();
                CommonUtils.put("system_coupon_time_start", time);
            }

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The duration is the part of ten minutes still left: a start saved 4 minutes ago
            // gives 600,000 − 240,000 = 360,000 ms, and a tick every 10 ms keeps the centiseconds
            // moving.
            countDownTimer = new CountDownTimer(1000 * 60 * 10 - (System.currentTimeMillis() - time), 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticking stops once the hosting Activity is finishing, so the timer no longer
                    // writes to a closing screen.
                    if (getmContext() instanceof Activity && ((Activity) getmContext()).isFinishing()) {
                        cancel();
                        return;
                    }
                    // 获取秒数、小时数、分钟数
                    int second = (int) (millisUntilFinished / 1000);
                    // hour is only subtracted from the milliseconds; the text shows minutes,
                    // seconds and centiseconds, which covers the ten-minute span.
                    int hour = second / 60 / 60;
                    int minute = second / 60 % 60;

                    second = second % 60;
                    // 获取毫秒
                    int ms = (int) (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000 - second * 1000);
                    // 格式化输出
                    mTvTime.setText("剩 " + (minute < 10 ? "0" + minute : minute) + ":"
                            + (second < 10 ? "0" + second : second) + ":"
                            + ((ms / 10) < 10 ? "0" + (ms / 10) : (ms / 10)));

                }

                // Nothing happens at the end; the next bind after ten minutes resets the saved
                // start and begins a fresh countdown.
                @Override
                public void onFinish() {
                }
            }.start();
        } else {
            // INVISIBLE hides the header while keeping its space in the layout.
            lyTypeTop.setVisibility(View.INVISIBLE);
            tvUnit.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.GONE);
        }

    }

    /**
     * Only stores the index; cards change their highlight when they are next bound.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public String getCurrentType() {
        // Returns "" for an empty list; otherwise it returns the type of the selected package,
        // which needs currentIndex to lie inside the list.
        return getDataSet().isEmpty() ? "" : getItem(currentIndex).getType();
    }
}
