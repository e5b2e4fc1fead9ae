/*
 * Shows a horizontal list of packages, a pay-method choice and an agreement checkbox. On submit it
 * hands the chosen package id and pay type to the hosting VipOpenActivity. During setup it wires
 * the clicks, then asks the presenter for the package list and the notice text. The presenter
 * answers through loadTaoCanSuccess, loadGmxzSuccess or showError. The adapter holds the selected
 * package, while payType lives here and changes only through setPayType.
 */
package com.dorratec.novel.ui.user.vip.aixh;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.databinding.FragmentVipAixhBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.TextHyxzUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

public class VipAixhFragment extends BaseFragment<VipAixhPresenter> implements VipAixhContract.View {

    private VipAixhTaoCanAdapter mTaoCanAdapter;

    private FragmentVipAixhBinding ui;
    /**
     * Pay method sent with the order, either "wx" or "zfb"; it starts as "wx".
     */
    private String payType = "wx";

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentVipAixhBinding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public VipAixhPresenter getPresenter() {
        return new VipAixhPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvHyxy.setOnClickListener(v -> {
            switchWeb("AI降痕字符购买协议", HttpApi.BASE_URL + "/novel/public/protocol?platform=app&type=xhxy");
        });
        mTaoCanAdapter = new VipAixhTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);
        // A tap only moves the highlight; the adapter keeps the index that submit later reads
        // through getCurrentId.
        mTaoCanAdapter.setOnItemClickListener((itemView, position) -> {
            mTaoCanAdapter.setCurrentIndex(position);
            mTaoCanAdapter.postChange();
        });
        // Tapping a radio button forwards to its row's click, so both paths end in setPayType and
        // the two radios stay mutually exclusive.
        ui.radioWx.setOnClickListener(v -> ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v -> ui.lyPayZfb.performClick());
        ui.lyPayWx.setOnClickListener(v -> setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v -> setPayType("zfb"));
        ui.btnSubmit.setOnClickListener(v -> submit());

        // The loads are issued only after the adapter is created and attached, since their success
        // callback writes into it.
        mPresenter.loadTaoCan(mContext);
        mPresenter.loadGmxz(mContext);
    }

    private void switchWeb(String title, String url) {
        Params data = new Params("system_webview_load_title", title);
        data.put("system_webview_load_url", url);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, data);
    }

    /**
     * Checks exactly one radio to match the stored type; any string other than "wx" or "zfb" would
     * leave both unchecked.
     */
    private void setPayType(String PAY_TYPE) {
        payType = PAY_TYPE;
        ui.radioWx.setChecked(payType.equals("wx"));
        ui.radioZfb.setChecked(payType.equals("zfb"));
    }

    private void submit() {
        // An empty list means the package load failed or returned nothing, because the presenter
        // skips the view on an empty result. The popup offers a reload instead of submitting id 0.
        if (mTaoCanAdapter.getDataSet().isEmpty()) {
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
        if (!ui.chxAgree.isChecked()) {
            ActivityUtility.showDialog(mContext, "同意AI降痕字符购买协议", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Ticking the box before re-clicking submit lets the second pass get past this
                    // check instead of reopening the dialog.
                    ui.chxAgree.setChecked(true);
                    ui.btnSubmit.performClick();
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        // Precondition: the host must be VipOpenActivity, otherwise this cast throws
        // ClassCastException.
        VipOpenActivity act = (VipOpenActivity) getActivity();
        act.payAixhSubmit(mTaoCanAdapter.getCurrentId(), payType);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> data) {
        // Replaces the list but keeps the adapter's current selection index, since nothing here
        // calls setCurrentIndex.
        mTaoCanAdapter.update(data);
        mTaoCanAdapter.postChange();

    }

    @Override
    public void loadGmxzSuccess(String data) {
        // A null or empty notice leaves the text view as it is.
        if (TextUtils.isEmpty(data)) return;
        // Passed with no highlight phrases and no click handler, unlike the membership screen's
        // notice.
        TextHyxzUtils.setMixHighlightText(ui.tvGmxzContent, data, new ArrayList<>(), null);
    }
}
