/*
 * Shows the personal-center page: a header with the user's profile, character counts and VIP
 * state, and a menu list whose items open other screens. The menu starts with static entries.
 * initUserInfoView rebuilds it whenever user data changes, whether the data comes from the cached
 * login, an EventBus refresh event, or a server fetch on resume or when the fragment is shown
 * again. userInfo and url live in fields so every rebuild can reapply them, and the asynchronously
 * loaded PC link is written into menu item 1. Most navigation first checks that the user is logged
 * in.
 */
package com.dorratec.novel.ui.main.person;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.FragmentPersonRefresh;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.bean.UserRegisterFreeCountBean;
import com.dorratec.novel.databinding.FragmentPersonBinding;
import com.dorratec.novel.ui.aicoverrecord.AiCoverRecordListActivity;
import com.dorratec.novel.ui.classroom.ClassRoomActivity;
import com.dorratec.novel.ui.downrecord.DownRecordListActivity;
import com.dorratec.novel.ui.novel.recycler.NovelRecyclerListActivity;
import com.dorratec.novel.ui.user.integral.IntegralListActivity;
import com.dorratec.novel.ui.user.invite.InviteDetailActivity;
import com.dorratec.novel.ui.user.question.QuestionListActivity;
import com.dorratec.novel.ui.user.report.ReportActivity;
import com.dorratec.novel.ui.user.setting.SettingActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.StringUtil;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.AixhCountCenterPopup;
import com.dorratec.novel.widgets.pop.PersonWordsCenterPopup;
import com.dorratec.novel.widgets.pop.PersonWordsSuccessCenterPopup;
import com.dorratec.novel.widgets.pop.listener.PersonCodeListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonContract.View {
    private FragmentPersonBinding ui;
    /**
     * The last known profile. A null value makes initUserInfoView show the logged-out layout.
     */
    private UserInfoBean userInfo;
    /**
     * Holds the PC link from loadPcUrlSuccess, so initUserInfoView can write it back into a
     * rebuilt menu.
     */
    private String url;
    private PersonSettingAdapter mAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentPersonBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public PersonPresenter getPresenter() {
        return new PersonPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new PersonSettingAdapter(mContext);
        // The static entries are loaded first so that item clicks and the later write to item 1
        // have rows to address.
        mAdapter.update(LocalVo.getPersonSettingData());
        ui.recyclerMenu.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerMenu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            String title = mAdapter.getItem(position).getString();
            // Dispatch uses the displayed title, and the switch has no default. A title that
            // matches no case does nothing when tapped.
            switch (title) {
                case "推广中心":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo((Context) mContext, InviteDetailActivity.class);
                    }
                    break;
                case "导师辅导":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo((Context) mContext, ClassRoomActivity.class);
                    }
                    break;
                case "作品回收站":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo((Context) mContext, NovelRecyclerListActivity.class);
                    }
                    break;
                case "PC端链接":
                    // The link is always read from item 1, whichever row was tapped, so the PC
                    // link row must stay at index 1. An empty value copies nothing and shows no
                    // message.
                    String url = mAdapter.getItem(1).getValue();
                    if (!TextUtils.isEmpty(url)) {
                        //复制到粘贴板
                        CommonUtils.copyTextToClipboard(mContext, url);
                        // showError is reused here only to display the confirmation as a long
                        // toast.
                        showError("PC端链接已复制到粘贴板");
                    }
                    break;
                case "设置":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo((Context) mContext, SettingActivity.class);
                    }
                    break;
                case "举报建议":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo((Context) mContext, ReportActivity.class);
                    }
                    break;
                case "购买记录":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo((Context) mContext, IntegralListActivity.class);
                    }
                    break;
                // This is the only menu entry that opens a screen without a login check.
                case "联系客服":
                    ActivityUtility.switchTo((Context) mContext, QuestionListActivity.class);
                    break;
                case "邀请码":
                    if (CommonUtils.isLogin(mContext)) {
                        // The popup hands the typed code to loadCode. On success, loadCodeSuccess
                        // reloads the profile, so the header and menu can be rebuilt.
                        ActivityUtility.showDialog(mContext, new PersonWordsCenterPopup(mContext, new PersonCodeListener() {
                            @Override
                            public void onConfirm(String code) {
                                mPresenter.loadCode(mContext, code);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }));
                    }
                    break;
            }
        });
        ui.lyDownRecord.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo((Context) mContext, DownRecordListActivity.class);
            }
        });
        ui.lyAifmRecord.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo((Context) mContext, AiCoverRecordListActivity.class);
            }
        });
        ui.tvVipOpen.setOnClickListener(view -> {
            //开通会员
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class);
            }
        });
        // Buying points opens the same screen as opening a membership.
        ui.tvIntegralBuy.setOnClickListener(view -> {
            //购买积分
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class);
            }
        });
        // Both branches call initUserInfoView. Only the logged-in branch first loads the cached
        // profile, so without the login flag userInfo stays as it is and the flag check inside
        // shows the logged-out layout.
        if (CommonUtils.getBoolean("system_user_login_is_login", false)) {
            //使用缓存
            userInfo = CommonUtils.getLoginData(mContext);
            initUserInfoView();
        } else {
            initUserInfoView();
        }
        //获取PC链接
        mPresenter.loadPcUrl(mContext);
        //获取未登录注册赠送字符数
        mPresenter.loadFreeFreeCharacters(mContext);
    }

    public void initUserInfoView() {
        // A cleared login flag or a null profile leads to the logged-out layout and returns before
        // userInfo is dereferenced.
        if (!CommonUtils.getBoolean("system_user_login_is_login", false) | userInfo == null) {
            //未登录状态正常显示
            GlideUtils.loadUserHeader(mContext, R.mipmap.icon_default_header, ui.ivAvatar);
            ui.lyUserInfo.setVisibility(View.GONE);
            ui.lyGoLogin.setVisibility(View.VISIBLE);
            ui.lyVipOpen.setVisibility(View.VISIBLE);
            ui.lyVipUser.setVisibility(View.GONE);
            // While logged out, the login row opens the login flow. The logged-in path removes
            // this listener at the end.
            ui.lyLogin.setOnClickListener(view -> CommonUtils.switchLogin(mContext));
            return;
        }
        //刷新用户基本资料
        GlideUtils.loadUserHeader(mContext, userInfo.getAvatar(), ui.ivAvatar);
        ui.lyUserInfo.setVisibility(View.VISIBLE);
        ui.lyGoLogin.setVisibility(View.GONE);
        ui.tvUserName.setText(userInfo.getNickname());
        ui.tvUserId.setText("ID：" + userInfo.getId());
        // Only the "common" and "cmember" types get a character quota. Any other type is shown as
        // unlimited. A null vip type is treated like any other type.
        if ("common".equals(userInfo.getVipType()) || "cmember".equals(userInfo.getVipType())) {
            ui.tvFreeCount.setText("小说字符：" + StringUtil.formatCountUnit(userInfo.getFreeWordCount()));
        } else {
            ui.tvFreeCount.setText("小说字符：不限字符");
        }
        // The reduction count shown is the free amount plus the paid amount. For example, 300 free
        // and 200 paid is formatted from 500.
        ui.tvAixhCount.setText("降痕字符：" + StringUtil.formatCountUnit((userInfo.getFreeReduce() + userInfo.getPayReduce())));
        ui.tvAixhCount.setOnClickListener(v -> ActivityUtility.showDialog(mContext, new AixhCountCenterPopup(mContext)));
        //判断vip布局显示与隐藏
        boolean isVip = userInfo.isVip();
        ui.lyVipOpen.setVisibility(isVip ? View.GONE : View.VISIBLE);
        ui.lyVipUser.setVisibility(isVip ? View.VISIBLE : View.GONE);
        ui.tvVipTime.setText(userInfo.getExpirationDate());
        // The points-buy button is only changed for VIP users with a non-empty type. A vipSurplus
        // of -1 hides it and any other value shows it. In all other cases it keeps its previous
        // visibility.
        if (userInfo.isVip()) {
            if (!TextUtils.isEmpty(userInfo.getVipType())) {
                ui.tvIntegralBuy.setVisibility(userInfo.getVipSurplus() == -1 ? View.GONE : View.VISIBLE);
            }
        }
        // A new static list is built on each call, and at most one entry is appended. The
        // promotion entry is added when isInvite() is true. Otherwise the invite-code entry is
        // added, but only while the user has no invite code.
        List<LocalVo> list = LocalVo.getPersonSettingData();
        if (userInfo.isInvite()) {
            list.add(list.size(), new LocalVo(R.mipmap.icon_person_tgzx, "推广中心"));
        } else {
            if (TextUtils.isEmpty(userInfo.getInviteCode())) {
                list.add(list.size(), new LocalVo(R.mipmap.icon_person_yqm, "邀请码"));
            }
        }
        mAdapter.update(list);
        // The rebuilt list drops the earlier value on item 1, so the stored url is written back
        // before all rows refresh. If the link has not arrived yet, this writes null, and
        // loadPcUrlSuccess fills it in later.
        mAdapter.getItem(1).setValue(url);
        mAdapter.postChange();
        ui.lyLogin.setOnClickListener(null);
    }

    /**
     * Runs on the main thread because it updates views. A login event reloads the cached profile,
     * and a logout event clears it, which switches the header to the logged-out layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(FragmentPersonRefresh event) {
        if (event.login) {
            userInfo = CommonUtils.getLoginData(mContext);
        } else {
            userInfo = null;
        }
        initUserInfoView();
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean result) {
        // A null response is ignored and the current profile is kept. A valid one is persisted as
        // JSON before the header and menu are rebuilt from it.
        if (result != null) {
            userInfo = result;
            CommonUtils.put("system_user_info", new Gson().toJson(result));
            initUserInfoView();
        }
    }

    @Override
    public void loadFreeFreeCharactersSuccess(UserRegisterFreeCountBean data) {
        // Formats the un_login_prompt string with the free character count and the common
        // reduction count. data is dereferenced without a null check.
        ui.tvFreeCharacters.setText(getString(R.string.un_login_prompt, data.getFreeWordCount(), data.getCommonFreeReduce()));
    }

    @Override
    public void loadPcUrlSuccess(String pcUrl) {
        url = pcUrl;
        // Only row 1 is refreshed, since only its value changed.
        mAdapter.getItem(1).setValue(url);
        mAdapter.postChange(1);
    }

    @Override
    public void loadCodeSuccess(int num) {
        // Refetches the profile so the counts and menu reflect the accepted code. num is passed to
        // the success popup.
        mPresenter.loadUserInfo(mContext);
        ActivityUtility.showDialog(mContext, new PersonWordsSuccessCenterPopup(mContext, num));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by show and hide do not get onResume, so the profile is also
        // refetched here when the page becomes visible again, but only while the login flag is
        // set.
        if (!hidden) {
            if (CommonUtils.getBoolean("system_user_login_is_login", false)) {
                mPresenter.loadUserInfo(mContext);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while logged in replaces the cached profile shown in initEventAndData once
        // the response arrives.
        if (CommonUtils.getBoolean("system_user_login_is_login", false)) {
            mPresenter.loadUserInfo(mContext);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showLong(errorMsg);
    }
}
