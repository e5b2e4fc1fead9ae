/*
 * Hosts the app's main tab screen. Three tabs swap fragments in one container through
 * commitAllowingStateLoss, while the answer and VIP tabs open separate activities for logged-in
 * users. On start it shows a one-time confirmation popup and keeps scheduling the activation call
 * until the server confirms it. It also initialises Umeng and WeChat pay and loads the writing
 * speed into AINovelApp. Two back presses within two seconds close every activity.
 */
package com.dorratec.novel.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.app.AINovelApp;
import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityMainBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.answer.AnswerActivity;
import com.dorratec.novel.ui.chaishu.home.ChaiShuFragment;
import com.dorratec.novel.ui.main.home.HomeFragment;
import com.dorratec.novel.ui.main.person.PersonFragment;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AppManager;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.Utils;
import com.dorratec.novel.util.WeChatPayInstance;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends SimpleActivity {

    private ActivityMainBinding ui;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long mStartTime = 0L;

    /**
     * 跳转具体页面类型
     */
    public static final String KEY_FORWARD_TYPE = "KEY_FORWARD_TYPE";

    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";

    @Override
    public ViewBinding getLayout() {
        ui = ActivityMainBinding.inflate(getLayoutInflater());
        return ui;
    }

    private Fragment currentFragment = new Fragment();
    /**
     * The order is fixed: index 0 is home, 1 is ChaiShu and 2 is person. The index also forms the
     * fragment tag, such as "1tag".
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab last selected, used to route activity results to its fragment.
     */
    private int currentIndex = 0;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        initFragment();
        initBottomTab();

        // The popup shows on every launch until its confirm callback stores true under this key.
        // Back press and outside touches are disabled, so only the popup's own controls close it.
        if (!CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP_OATH", false)) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmCenterPopup(mContext, "", () -> {
                        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
                    }))
                    .show();
        }

        // Defaults to true, so activation is attempted on each launch until a call stores false.
        if (CommonUtils.getBoolean("FIRST_OPEN_ACTIVE_APP", true)) {
            activeApp();
        }
        Utils.getAndroidIdHeader(AINovelApp.getContext());
        //初始化友盟SDK
        AINovelApp.initUmeng();
        WeChatPayInstance.getInstance().init(this, "YOUR_WECHAT_APP_ID");
        loadWriteSpeed();
    }

    /**
     * 激活App
     */
    private void activeApp() {
        // Each attempt waits 10 seconds (10 * 1000 ms) before sending the GET.
        new Handler().postDelayed(() -> {
            HttpUtils.getInstance().get(mContext, HttpApi.SYSTEM_ACTIVE, new HttpParams(), "", new HttpListener() {
                @Override
                public void onSuccess(String result) {
                    // An empty response counts as done and stops further attempts.
                    if (TextUtils.isEmpty(result)) {
                        CommonUtils.put("FIRST_OPEN_ACTIVE_APP", false);
                    } else {
                        Gson gson = new Gson();
                        boolean isActive = gson.fromJson(result, boolean.class);
                        if (isActive) {
                            CommonUtils.put("FIRST_OPEN_ACTIVE_APP", false);
                        } else {
                            // A false answer schedules another attempt 10 seconds later, repeating
                            // until the server returns true or an empty body.
                            activeApp();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }, 10 * 1000);
    }

    /**
     * 加载写作速度接口
     */
    private void loadWriteSpeed() {
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_WRITE_SPEED, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // A null from Gson, as for an empty body, leaves the speed already held by
                // AINovelApp unchanged.
                Integer speed = gson.fromJson(result, Integer.class);
                if (speed != null) {
                    AINovelApp.setSpeed(speed);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }

        }, false);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        HomeFragment homeFragment = new HomeFragment();
        ChaiShuFragment chaiShuFragment = new ChaiShuFragment();
        PersonFragment personFragment = new PersonFragment();

        mFragments.add(homeFragment);
        mFragments.add(chaiShuFragment);
        mFragments.add(personFragment);
        // The home tab is shown first.
        commitAllowingStateLoss(0);
    }

    private void initBottomTab() {
        ui.llMainTabHome.setOnClickListener(v -> commitAllowingStateLoss(0));
        ui.llMainTabChaiShu.setOnClickListener(v -> commitAllowingStateLoss(1));
        ui.llMainTabAnswer.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, AnswerActivity.class);
            }
        });
        ui.llMainTabVip.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, VipOpenActivity.class);
            }
        });
        ui.llMainTabPerson.setOnClickListener(v -> commitAllowingStateLoss(2));
    }

    public void commitAllowingStateLoss(int index) {
        // Only 0, 1 and 2 are valid here. Any other index finds no tagged fragment and then fails
        // in mFragments.get.
        currentIndex = index;
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The first selection adds mFragments.get(index) under index + "tag"; later selections
        // show that same fragment. Each tab is therefore added to the manager once and keeps its
        // state while hidden.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "tag");
        if (fragment != null) {
            ft.show(fragment);
        } else {
            fragment = mFragments.get(index);
            ft.add(R.id.fl_fragment_container, fragment, index + "tag");
        }
        ft.commitAllowingStateLoss();

        // Every tab icon and text colour is refreshed on each call. For index 1, only the ChaiShu
        // icon and text get the selected look, and home and person revert to normal.
        GlideUtils.loadLocalImage(mContext, index == 0 ? R.mipmap.main_tab_home_sel : R.mipmap.main_tab_home_nor, ui.ivMainTabHome);
        ui.tvMainTabHome.setTextColor(ContextCompat.getColor(mContext, index == 0 ? R.color.text_selector : R.color.text_normal));
        GlideUtils.loadLocalImage(mContext, index == 1 ? R.mipmap.main_tab_chaishu_sel : R.mipmap.main_tab_chaishu_nor, ui.ivMainTabChaiShu);
        ui.tvMainTabChaiShu.setTextColor(ContextCompat.getColor(mContext, index == 1 ? R.color.text_selector : R.color.text_normal));
        GlideUtils.loadLocalImage(mContext, index == 2 ? R.mipmap.main_tab_person_sel : R.mipmap.main_tab_person_nor, ui.ivMainTabPerson);
        ui.tvMainTabPerson.setTextColor(ContextCompat.getColor(mContext, index == 2 ? R.color.text_selector : R.color.text_normal));
    }

    private void hideAllFragment() {
        // Lookup is by tag rather than through the list, so fragments the manager restored after
        // recreation are hidden too. Tags not yet added are skipped.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "tag");
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // For example, a press at time T shows the hint. Another press at T + 1500 ms exits, while
        // one at T + 2500 ms shows the hint again and restarts the window.
        long mNowTime = System.currentTimeMillis();
        if (mNowTime - mStartTime >= 2000) {
            ToastUtils.showShort("再按一次退出");
            mStartTime = mNowTime;
        } else {
            AppManager.getInstance().finishAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment of the currently selected tab receives the result.
        mFragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deal2SomeActivity(intent);
    }

    private void deal2SomeActivity(Intent intent) {
    }
}
