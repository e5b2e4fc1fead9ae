/*
 * Builds this VIP purchase screen. It has a horizontal package list, a three-column grid of
 * privilege titles driving a detail list, payment-method radios, an agreement checkbox and a
 * notice text with tappable agreement links. initEventAndData wires the listeners and then starts
 * four presenter loads, whose callbacks fill the adapters and views. Picking a package moves the
 * highlight, shows its coupon and may switch the privilege tab by package type. submit checks that
 * packages exist and the agreement is accepted, then passes the selected type and payment type to
 * the host activity, which it casts to VipOpenActivity.
 */
package com.dorratec.novel.ui.user.vip.zyhy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.bean.VipTeQuanIconBean;
import com.dorratec.novel.databinding.FragmentVipZyhyBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.user.tequan.VipTeQuanActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.TextHyxzUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.Arrays;
import java.util.List;

public class VipZyhyFragment extends BaseFragment<VipZyhyPresenter> implements VipZyhyContract.View {

    /**
     * Created in getLayout. All view access goes through it, so getLayout must run before
     * initEventAndData.
     */
    private FragmentVipZyhyBinding ui;

    @Override
    public ViewBinding getLayout(ViewGroup viewGroup) {
        ui = FragmentVipZyhyBinding.inflate(
                getLayoutInflater(),
                viewGroup, false
        );
        return ui;
    }

    @Override
    public VipZyhyPresenter getPresenter() {
        return new VipZyhyPresenter(this);
    }

    private VipZyhyTaoCanAdapter mTaoCanAdapter;
    private VipZyhyTeQuanTitleAdapter mVipTitleAdapter;
    private VipZyhyTeQuanAdapter mVipAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.tvHyxy.setOnClickListener(v -> switchWeb(
                "会员协议",
                HttpApi.DRAW_PUBLIC_PROTOCOL + "hyxy"
        ));

        mVipTitleAdapter = new VipZyhyTeQuanTitleAdapter(mContext);
        ui.recyclerVipTequanTitle.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.recyclerVipTequanTitle.setAdapter(mVipTitleAdapter);
        // Tapping a title first moves the selection, then refreshes the highlight, then shows that
        // title's detail data.
        mVipTitleAdapter.setOnItemClickListener((view, position) -> {
            mVipTitleAdapter.setCurrentIndex(position);
            mVipTitleAdapter.postChange();
            loadTequanData();
        });

        mVipAdapter = new VipZyhyTeQuanAdapter(mContext);
        ui.recyclerVipTequan.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerVipTequan.setAdapter(mVipAdapter);

        mTaoCanAdapter = new VipZyhyTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(
                new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        );
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);
        // The index is set before postChange so the refresh draws the new highlight.
        mTaoCanAdapter.setOnItemClickListener((view, position) -> {
            VipTaoCanBean vipTaoCanBean = mTaoCanAdapter.getItem(position);
            mTaoCanAdapter.setCurrentIndex(position);
            mTaoCanAdapter.postChange();
            showCouponView(vipTaoCanBean);
            // "year_coach" selects tab 1, "year_ensure" selects tab 2, and "month" or "year"
            // select tab 0. Any other type leaves the tab as it is. getType must not be null here.
            if (vipTaoCanBean.getType().equals("year_coach")) {
                chooseVipInfo(1);
            } else if (vipTaoCanBean.getType().equals("year_ensure")) {
                chooseVipInfo(2);
            } else if (vipTaoCanBean.getType().equals("month")) {
                chooseVipInfo(0);
            } else if (vipTaoCanBean.getType().equals("year")) {
                chooseVipInfo(0);
            }
        });

        // Tapping a radio delegates to its row, so both paths end in setPayType.
        ui.radioWx.setOnClickListener(v -> ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v -> ui.lyPayZfb.performClick());

        ui.lyPayWx.setOnClickListener(v -> setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v -> setPayType("zfb"));

        ui.btnSubmit.setOnClickListener(v -> submit());

        ui.tvQybd.setOnClickListener(v -> {
            Params params = new Params("param_bean", true);
            ActivityUtility.switchTo(
                    mContext,
                    VipTeQuanActivity.class,
                    params
            );
        });

        // Each load's callback updates only its own part of the screen.
        mPresenter.loadTaoCan(mContext);
        mPresenter.loadTeQuan(mContext);
        mPresenter.loadPcUrl(mContext);
        mPresenter.loadHyxz(mContext);
    }

    private void switchWeb(String title, String url) {
        Params params = new Params("system_webview_load_title", title);
        params.put("system_webview_load_url", url);
        ActivityUtility.switchTo(
                mContext,
                WebViewActivity.class,
                params
        );
    }

    /**
     * Switches only if the title list has more than type entries; for example, type 2 needs at
     * least three titles. Before the privileges load the count is 0, so nothing happens.
     */
    private void chooseVipInfo(int type) {
        if (mVipTitleAdapter.getItemCount() > type) {
            mVipTitleAdapter.setCurrentIndex(type);
            mVipTitleAdapter.postChange();
            loadTequanData();
        }
    }

    private void showCouponView(VipTaoCanBean vipTaoCanBean) {
        // The coupon row is GONE when the coupon is null or empty. Otherwise it shows, for
        // example, "- ¥5" for a coupon of "5".
        ui.lyCoupon.setVisibility(TextUtils.isEmpty(vipTaoCanBean.getCoupon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(vipTaoCanBean.getCoupon())) {
            ui.tvCoupon.setText("- ¥" + vipTaoCanBean.getCoupon());
        }
    }

    /**
     * Only "wx" and "zfb" are ever set by the listeners. The value goes to payZyhySubmit
     * unchanged.
     */
    private String payType = "wx";

    private void setPayType(String payType) {
        this.payType = payType;
        // Both radios are set from the one field so that exactly one is checked.
        ui.radioWx.setChecked(this.payType.equals("wx"));
        ui.radioZfb.setChecked(this.payType.equals("zfb"));
    }

    private void submit() {
        // With no packages loaded there is nothing to buy, so a popup offers to rerun loadTaoCan
        // instead.
        if (mTaoCanAdapter.getDataSet().isEmpty()) {
            ConfirmCancelCenterPopup pop = new ConfirmCancelCenterPopup(
                            mContext,
                            "套餐获取失败,重新加载？",
                            new ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.loadTaoCan(mContext);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }
            );
            ActivityUtility.showDialog(mContext, pop);
            return;
        }
        if (!ui.chxAgree.isChecked()) {
            ActivityUtility.showDialog(mContext, "同意会员服务协议",
                    new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming checks the box and clicks submit again, so submit runs
                            // once more and now passes this check.
                            ui.chxAgree.setChecked(true);
                            ui.btnSubmit.performClick();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        ((VipOpenActivity)getActivity()).payZyhySubmit(
            mTaoCanAdapter.getCurrentType(),
            payType
        );
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> list) {
        mTaoCanAdapter.update(list);
        mTaoCanAdapter.postChange();
        // The first package is the default: its coupon is shown and it is handed to the activity.
        // list.get(0) requires a non-empty list.
        showCouponView(list.get(0));
        ((VipOpenActivity)getActivity()).setVipTaoCanBean(list.get(0));
    }

    /**
     * The detail list always mirrors the data of the currently selected title.
     */
    private void loadTequanData() {
        mVipAdapter.update(mVipTitleAdapter.getCurrentData());
        mVipAdapter.postChange();
    }

    @Override
    public void loadTeQuanSuccess(List<VipTeQuanIconBean> list) {
        mVipTitleAdapter.update(list);
        mVipTitleAdapter.postChange();
        // Refreshing the details right after the titles arrive shows the default tab's content
        // without a tap.
        loadTequanData();
    }

    @Override
    public void loadPcUrlSuccess(String pcUrl) {
        ui.tvPcUrl.setText(pcUrl);
        // A tap copies the shown link, and showError is reused as a plain toast to confirm it.
        ui.tvPcUrl.setOnClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, ui.tvPcUrl.getText().toString());
            showError("PC链接已复制");
        });
    }

    @Override
    public void loadHyxzSuccess(String vipHyxz) {
        // A null or empty notice leaves the text view unchanged.
        if (TextUtils.isEmpty(vipHyxz)) {
            return;
        }
        // These exact bracketed titles are highlighted and then matched in the switch below, so
        // the case labels must match the list entries character for character.
        List<String> listSpecText = Arrays.asList(
            "《消费者权益保护法》",
            "《用户协议》",
            "《会员协议》",
            "《AI功能使用协议》"
        );
        TextHyxzUtils.setMixHighlightText(ui.tvHyxzContent, vipHyxz, listSpecText, (text, position) -> {
            // A switch on a String compares with equals. Text that matches no case does nothing.
            switch (text) {
                case "《消费者权益保护法》": {
                    // The consumer-rights entry opens a local popup with a string resource rather
                    // than a web page. Its null argument is the listener.
                    ActivityUtility.showDialog(mContext,
                            new ConfirmCenterPopup(
                                    mContext,
                                    "消费者权益保护法",
                                    getString(R.string.vip_xfzqybhf_tip),
                                    null)
                    );
                    break;
                }
                case "《用户协议》": {
                    switchWeb(
                            "用户协议",
                            HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy"
                    );
                    break;
                }
                case "《会员协议》": {
                    switchWeb(
                            "会员协议",
                            HttpApi.DRAW_PUBLIC_PROTOCOL + "hyxy"
                    );
                    break;
                }
                // This agreement opens a detail page under BASE_URL, unlike the other two, which
                // use the public protocol path.
                case "《AI功能使用协议》": {
                    switchWeb(
                            "AI功能使用协议",
                            HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "105076081806464"
                    );
                    break;
                }
                default:
                    break;
            }
        });
    }
}
