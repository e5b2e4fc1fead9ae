/*
 * Runs a membership purchase screen with two plan tabs sharing one horizontal RecyclerView, plus a
 * grid of privilege icons, a coupon row, a pay-method choice and a notice with tappable agreement
 * phrases. currentIndex picks the tab, switchTaocanTitle swaps which adapter the list shows, and
 * each adapter keeps its own selection. Submit checks the active list, then the agreement box,
 * before asking the hosting VipOpenActivity to pay. It passes a plan type on tab 0 or a package id
 * on tab 1.
 */
package com.dorratec.novel.ui.user.vip.jchy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.bean.VipTeQuanIconBean;
import com.dorratec.novel.databinding.FragmentVipJchyBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.user.tequan.VipTeQuanActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.TextHyxzUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.Arrays;
import java.util.List;

public class VipJchyFragment extends BaseFragment<VipJchyPresenter> implements VipJchyContract.View {

    private FragmentVipJchyBinding ui;

    /**
     * Tab 0 list; submit pays with its getCurrentType.
     */
    private VipJchyTaoCanAdapter mTaoCanAdapter;
    /**
     * Tab 1 list; it is created here but only attached to the RecyclerView when tab 1 is chosen.
     */
    private VipJchyZiFuAdapter mZiFuAdapter;
    /**
     * Privilege icons shown in the four-column grid.
     */
    private VipJchyTeQuanAdapter mVipAdapter;

    /**
     * Either "wx" or "zfb", set only through setPayType.
     */
    private String payType = "wx";

    // selected tab: 0 = membership plans, 1 = character packages
    private int currentIndex = 0;

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentVipJchyBinding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public VipJchyPresenter getPresenter() {
        return new VipJchyPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvHyxy.setOnClickListener(v -> {
            Params data = new Params("system_webview_load_title", "会员协议");
            data.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "hyxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, data);
        });
        mVipAdapter = new VipJchyTeQuanAdapter(mContext);
        ui.recyclerVipTequan.setLayoutManager(new GridLayoutManager(mContext, 4));
        ui.recyclerVipTequan.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        ui.recyclerVipTequan.setAdapter(mVipAdapter);

        mTaoCanAdapter = new VipJchyTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);
        // Each tap moves that tab's selection, redraws it, and refreshes the coupon row for the
        // tapped item.
        mTaoCanAdapter.setOnItemClickListener((itemView, position) -> {
            mTaoCanAdapter.setCurrentIndex(position);
            mTaoCanAdapter.postChange();
            showCouponView(mTaoCanAdapter.getItem(position));
        });
        mZiFuAdapter = new VipJchyZiFuAdapter(mContext);
        // Same handling for the character packages. This adapter's selection is kept separately,
        // so switching back to the tab restores it.
        mZiFuAdapter.setOnItemClickListener((itemView, position) -> {
            mZiFuAdapter.setCurrentIndex(position);
            mZiFuAdapter.postChange();
            showCouponView(mZiFuAdapter.getItem(position));
        });

        ui.radioWx.setOnClickListener(v -> ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v -> ui.lyPayZfb.performClick());
        ui.lyPayWx.setOnClickListener(v -> setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v -> setPayType("zfb"));
        ui.btnSubmit.setOnClickListener(v -> submit());
        ui.tvQybd.setOnClickListener(v -> ActivityUtility.switchTo(mContext, VipTeQuanActivity.class));
        // Resets to the plans tab whenever the view is set up again, matching the adapter attached
        // above.
        currentIndex = 0;
        ui.tvTitleJchy.setOnClickListener(v -> switchTaocanTitle(0));
        ui.tvTitleZsb.setOnClickListener(v -> switchTaocanTitle(1));
        // The loads are issued only after all three adapters exist, since each success callback
        // writes into one of them.
        mPresenter.loadTaoCan(mContext);
        mPresenter.loadZiFu(mContext);
        mPresenter.loadTeQuan(mContext);
        mPresenter.loadHyxz(mContext);
    }

    private void switchWeb(String title, String url) {
        Params data = new Params("system_webview_load_title", title);
        data.put("system_webview_load_url", url);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, data);
    }

    private void switchTaocanTitle(int index) {
        // Tapping the tab already shown does nothing, so the adapter is not reattached.
        if (currentIndex == index) return;
        currentIndex = index;
        ui.tvTitleJchy.setBackground(ContextCompat.getDrawable(mContext, index == 0 ? R.drawable.res_vip_jchy_tc_sub_title_bg : R.color.colorTransparent));
        ui.tvTitleZsb.setBackground(ContextCompat.getDrawable(mContext, index == 1 ? R.drawable.res_vip_jchy_tc_sub_title_bg : R.color.colorTransparent));
        ui.tvTitleJchy.setTextColor(ContextCompat.getColor(mContext, index == 0 ? R.color.white : R.color.text_jchy_taocan_title_sel));
        ui.tvTitleZsb.setTextColor(ContextCompat.getColor(mContext, index == 1 ? R.color.white : R.color.text_jchy_taocan_title_sel));
        // Swapping the adapter keeps each list's data and selection; only which one is displayed
        // changes.
        ui.recyclerTaocan.setAdapter(index == 0 ? mTaoCanAdapter : mZiFuAdapter);
        if (index == 0 && !mTaoCanAdapter.getDataSet().isEmpty()) {
            // A tab whose list has not loaded yet hides the coupon row instead of reading an item.
            showCouponView(mTaoCanAdapter.getItem(mTaoCanAdapter.getCurrentIndex()));
        } else if (index == 1 && !mZiFuAdapter.getDataSet().isEmpty()) {
            showCouponView(mZiFuAdapter.getItem(mZiFuAdapter.getCurrentIndex()));
        } else {
            ui.lyCoupon.setVisibility(android.view.View.GONE);
        }
    }

    private void showCouponView(VipTaoCanBean item) {
        // The row is hidden for a null or empty coupon; otherwise a coupon of "5" shows as "- ¥5".
        ui.lyCoupon.setVisibility(TextUtils.isEmpty(item.getCoupon()) ? android.view.View.GONE : android.view.View.VISIBLE);
        if (!TextUtils.isEmpty(item.getCoupon())) {
            ui.tvCoupon.setText("- ¥" + item.getCoupon());
        }
    }

    private void setPayType(String PAY_TYPE) {
        payType = PAY_TYPE;
        ui.radioWx.setChecked(payType.equals("wx"));
        ui.radioZfb.setChecked(payType.equals("zfb"));
    }

    private void submit() {
        // Only the active tab's list is checked. An empty one offers to reload that list alone
        // instead of paying.
        if (currentIndex == 0 && mTaoCanAdapter.getDataSet().isEmpty()) {
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "套餐获取失败,重新加载？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.loadTaoCan(mContext);
                }

                @Override
                public void onCancel() {

                }
            }));
            return;
        }
        if (currentIndex == 1 && mZiFuAdapter.getDataSet().isEmpty()) {
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "套餐获取失败,重新加载？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.loadZiFu(mContext);
                }

                @Override
                public void onCancel() {

                }
            }));
            return;
        }
        if (!ui.chxAgree.isChecked()) {
            ActivityUtility.showDialog(mContext, "同意会员服务协议", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Checking the box first lets the re-click pass this check rather than
                    // reopening the dialog.
                    ui.chxAgree.setChecked(true);
                    ui.btnSubmit.performClick();
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        // The host must be VipOpenActivity, or this cast throws ClassCastException.
        VipOpenActivity act = (VipOpenActivity) getActivity();
        // Tab 0 pays by plan type and tab 1 by package id, through two separate activity methods.
        if (currentIndex == 0) {
            act.payJchySubmit(mTaoCanAdapter.getCurrentType(), payType);
        } else {
            act.payZiFuSubmit(mZiFuAdapter.getCurrentId(), payType);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> data) {
        mTaoCanAdapter.update(data);
        mTaoCanAdapter.postChange();
        // Refreshes the coupon row from the first plan in the new list.
        showCouponView(data.get(0));
    }

    @Override
    public void loadZiFuSuccess(List<VipTaoCanBean> data) {
        // Unlike the plan list, loading packages leaves the coupon row alone. The row updates only
        // when tab 1 is chosen or one of its items is tapped.
        mZiFuAdapter.update(data);
        mZiFuAdapter.postChange();
    }

    @Override
    public void loadTeQuanSuccess(List<VipTeQuanIconBean> data) {
        mVipAdapter.update(data);
        mVipAdapter.postChange();
    }

    @Override
    public void loadHyxzSuccess(String data) {
        // A null or empty notice leaves the text view as it is.
        if (TextUtils.isEmpty(data)) return;

        // Each phrase here must match a case below exactly; a listed phrase without a case is
        // still passed along, but its tap falls through the switch.
        List<String> mHyxzHighlight = Arrays.asList("《消费者权益保护法》", "《用户协议》", "《会员协议》", "《AI功能使用协议》");
        TextHyxzUtils.setMixHighlightText(ui.tvHyxzContent, data, mHyxzHighlight, (item, action) -> {
            switch (item) {
                case "《消费者权益保护法》":
                    // The consumer-law phrase opens a local popup built from a string resource;
                    // the other three phrases open WebViewActivity through switchWeb.
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "消费者权益保护法", getString(R.string.vip_xfzqybhf_tip), null));
                    break;
                case "《用户协议》":
                    switchWeb("用户协议", HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
                    break;
                case "《会员协议》":
                    switchWeb("会员协议", HttpApi.DRAW_PUBLIC_PROTOCOL + "hyxy");
                    break;
                case "《AI功能使用协议》":
                    // This URL is built from BASE_URL, the AI_TRENDS_DETAIL path and a fixed
                    // detail id, not from DRAW_PUBLIC_PROTOCOL.
                    switchWeb("AI功能使用协议", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "105076081806464");
                    break;
            }
        });
    }
}
