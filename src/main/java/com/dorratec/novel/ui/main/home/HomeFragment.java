/*
 * Builds the home tab: a collapsing app bar with a banner carousel and shortcut images, a
 * four-column grid of writing functions, a horizontal row of trend types, a pull-to-refresh trend
 * list and a live-stream card with a countdown. initEventAndData wires every view first and then
 * asks HomePresenter for the banner, functions, trends, version and subject flag. The presenter
 * answers through the HomeContract.View callbacks. Live status is requested on every resume and
 * whenever the fragment is shown again. The selected trend type decides both which trends load and
 * whether the live card can appear.
 */
package com.dorratec.novel.ui.main.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.youth.banner.indicator.CircleIndicator;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.bean.LiveTimeBean;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.bean.NewsBannerBean;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.bean.UpdateEntity;
import com.dorratec.novel.bean.UserRegister;
import com.dorratec.novel.databinding.FragmentHomeBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.homefunction.HomeFunctionListActivity;
import com.dorratec.novel.ui.novel.main.NovelMainActivity;
import com.dorratec.novel.ui.recommend.home.RecommendHomeActivity;
import com.dorratec.novel.ui.script.main.ScriptMainActivity;
import com.dorratec.novel.ui.trend.TrendsListActivity;
import com.dorratec.novel.ui.user.question.QuestionListActivity;
import com.dorratec.novel.ui.xstojuben.list.XsToJuBenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DateUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.MarketUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.AixhPromptCenterPopup;
import com.dorratec.novel.widgets.pop.RegisterCenterPopup;
import com.dorratec.novel.widgets.pop.UpdateCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 内容描述：首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Created in getLayout; every view in this fragment is reached through this binding.
     */
    private FragmentHomeBinding ui;
    private HomeTrendsListAdapter mTrendListAdapter;
    private HomeTrendTypeAdapter mTrendTypeAdapter;
    private HomeFunctionAdapter mFunctionAdapter;
    private String searchKey = "";
    private BannerImageAdapter mBannerAdapter;
    /**
     * Last live status delivered by the presenter. It is null until the first
     * loadLiveStatusSuccess and is read by initLiveStatus and by the live card's tap handler.
     */
    private LiveTimeBean liveTimeBean;
    /**
     * Countdown for the live card, kept as a field so it can be cancelled before a new one starts
     * and again in onDestroy.
     */
    private CountDownTimer mLiveTimer;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Both the expanded and the intermediate states call setImgDown(false); only the
                // fully collapsed state switches to the collapsed styling and shows the down
                // arrow.
                if (state == State.EXPANDED) {
                    //展开状态
                    setImgDown(false);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    setImgDown(true);
                } else {
                    //中间状态
                    setImgDown(false);
                }
            }
        });

        ui.imgAixh.setOnClickListener(v -> {
            // The handler only reads FIRST_OPEN_AIXH, with false as the default. Until that flag
            // is true, every tap shows the prompt popup and returns without navigating.
            if (!CommonUtils.getBoolean("FIRST_OPEN_AIXH", false)) {
                //提示弹窗
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AixhPromptCenterPopup(mContext))
                        .show();
                return;
            }
            // Navigation happens only when CommonUtils.isLogin returns true.
            if (CommonUtils.isLogin(getContext())) {
                ActivityUtility.switchTo(getContext(), AixhCreateActivity.class);
            }
        });

        mFunctionAdapter = new HomeFunctionAdapter(mContext);
        ui.emptyFunctionList.setOnEmptyViewClickListener(() -> mPresenter.loadFunctionList(mContext));
        ui.recyclerFunction.setAdapter(mFunctionAdapter);
        // Four columns with 8dp spacing between cells; the same column count is passed to the
        // decoration so the spacing matches the grid.
        ui.recyclerFunction.setLayoutManager(new GridLayoutManager(mContext, 4));
        ui.recyclerFunction.addItemDecoration(new GridSpacingItemDecoration(4, ActivityUtility.dip2px(mContext, 8), false));


        mTrendTypeAdapter = new HomeTrendTypeAdapter(mContext);
        // The trend tabs come from the fixed local list in LocalVo.getHomeTrendType, not from the
        // presenter.
        mTrendTypeAdapter.update(LocalVo.getHomeTrendType());
        ui.recyclerTrendType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerTrendType.setAdapter(mTrendTypeAdapter);
        mTrendTypeAdapter.setOnItemClickListener((view, position) -> {
            // Order matters here. The new index is set first, so initLiveStatus sees the new type
            // and shows the live card only for type 0. Then refresh() fires onRefresh, which loads
            // trends for that same type.
            mTrendTypeAdapter.setCurrentIndex(position);
            mTrendTypeAdapter.postChange();
            initLiveStatus();
            ui.recyclerTrends.refresh();
        });

        mTrendListAdapter = new HomeTrendsListAdapter(mContext);
        // Tapping the empty view retries by refreshing the list, which runs onRefresh again.
        ui.emptyList.setOnEmptyViewClickListener(() -> ui.recyclerTrends.refresh());
        ui.recyclerTrends.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerTrends.setAdapter(mTrendListAdapter);
        ui.recyclerTrends.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is shown again first because loadEmpty hides it.
                ui.recyclerTrends.setVisibility(View.VISIBLE);
                mPresenter.loadTrendsList(mContext, mTrendTypeAdapter.getCurrentType());
            }

            // Paging is not used: loadTrendsListSuccess calls setNoMore(true), so one refresh
            // delivers the whole list.
            @Override
            public void onLoadMore() {
            }
        });

        mTrendListAdapter.setOnItemClickListener((view, position) -> {
            if (CommonUtils.isLogin(mContext)) {
                // position includes the list header, hence the offset
                TrendsBean item = mTrendListAdapter.getItem(position - 1);

                // Opens the trend detail web page at BASE_URL + AI_TRENDS_DETAIL + id. The id and
                // the vip flag go along as extras.
                Params params1 = new Params("system_webview_load_title", item.getTitle());
                params1.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + item.getId());
                params1.put("param_bean", item.getId());
                params1.put("system_webview_load_url_is_vip", item.isVip());
                ActivityUtility.switchTo(mContext, WebViewActivity.class, params1);
            }
        });

        ui.recyclerTrends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                try {
                    // The list uses a LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The check runs only when the scroll state changes. The back-to-top button
                    // appears once the first visible position is above 10, for example 11, and
                    // hides again at 10 or below.
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    ui.btnToTop.setVisibility(firstPosition > 10 ? View.VISIBLE : View.GONE);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        });
        ui.btnToTop.setOnClickListener(v -> {
            // Scrolls the trend list back to position 0. The button hides on the next scroll-state
            // change.
            ui.recyclerTrends.smoothScrollToPosition(0);
        });

        ui.lyFunctionMore.setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, HomeFunctionListActivity.class);
        });
        ui.lyTrendsMore.setOnClickListener(v -> {

            ActivityUtility.switchTo(mContext, TrendsListActivity.class);

        });

        // Each of the three shortcut images opens its screen only after a successful login check.
        ui.imgAixs.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, NovelMainActivity.class);
            }
        });
        ui.imgAidj.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, ScriptMainActivity.class);

            }
        });
        // loadSubjectFlagSuccess(false) later replaces this listener with one that opens
        // XsToJuBenActivity.
        ui.imgRmtc.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, RecommendHomeActivity.class);
            }
        });

        ui.imgDown.setOnClickListener(v -> {
            // First asks the app bar to expand with animation. 500 ms later it posts a scroll of
            // the nested content to its top, so both the bar and the content end up at the start.
            ui.appbar.setExpanded(true, true);
            new Handler().postDelayed(() -> {
                ui.nestedScroll.post(() -> ui.nestedScroll.fullScroll(NestedScrollView.FOCUS_UP));
            }, 500);
        });

        ui.lyLiveParent.setOnClickListener(v -> {
            // The card opens only while liveTimeBean reports an active status. Its URL uses
            // getPlatfrom as the suffix after AI_TRENDS_DETAIL.
            if (liveTimeBean != null && liveTimeBean.isStatus()) {
                Params params1 = new Params("system_webview_load_title", this.liveTimeBean.getTitle());
                params1.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + this.liveTimeBean.getPlatfrom());
                ActivityUtility.switchTo(mContext, WebViewActivity.class, params1);
            }
        });
        ui.lySqzx.setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, QuestionListActivity.class);
        });
        // These are the first loads. The trend list is loaded through refresh(), which fires
        // onRefresh; live status is not requested here but comes from onResume.
        mPresenter.loadBanner(mContext);
        mPresenter.loadFunctionList(mContext);
        ui.recyclerTrends.refresh();
        mPresenter.updateVersion(mContext);
        mPresenter.loadSubjectFlag(mContext);

    }

    /**
     * Switches between collapsed (isShow true) and expanded styling. When collapsed, the
     * main-function row gets a top margin equal to the status bar height, the down arrow shows,
     * the nested content is scrolled to its top, and the app bar, parent and scroll backgrounds
     * change. When false, the margin returns to 0 and the transparent or home backgrounds come
     * back.
     */
    private void setImgDown(boolean isShow) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ui.lyMainFunction.getLayoutParams();
        int statusHeight = ActivityUtility.getStatusBarHeight(mContext);
        params.topMargin = isShow ? statusHeight : 0;
        ui.lyMainFunction.setLayoutParams(params);

        ui.imgDown.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            ui.nestedScroll.post(() -> ui.nestedScroll.fullScroll(NestedScrollView.FOCUS_UP));
        }
        ui.appbar.setBackground(ContextCompat.getDrawable(mContext, isShow ? R.drawable.res_home_collapsing_bg : R.color.colorTransparent));
        ui.lyParent.setBackground(ContextCompat.getDrawable(mContext, isShow ? R.color.white : R.color.home_bg_color));
        ui.nestedScroll.setBackground(ContextCompat.getDrawable(mContext, isShow ? R.drawable.res_shape_f8eee4_top_radius_20_bg : R.color.colorTransparent));
        beginDelayedTransition(ui.lyMainFunction);
    }

    /**
     * Animates the pending layout changes under sceneRoot with an AutoTransition lasting 500 ms.
     */
    private void beginDelayedTransition(@NonNull ViewGroup sceneRoot) {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(sceneRoot, autoTransition);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadEmpty(String msg) {
        // Stops both the refresh and load-more indicators, empties the adapter, then shows the
        // empty view with the message in place of the list.
        ui.recyclerTrends.loadMoreComplete();
        ui.recyclerTrends.refreshComplete();
        mTrendListAdapter.clear();
        mTrendListAdapter.postChange();
        ui.emptyList.setVisibility(View.VISIBLE);
        ui.emptyList.setEmptyContent(msg);
        ui.recyclerTrends.setVisibility(View.GONE);
    }

    @Override
    public void loadTrendsListSuccess(List<TrendsBean> trendsBeanList) {
        ui.emptyList.setVisibility(View.GONE);
        ui.recyclerTrends.loadMoreComplete();
        ui.recyclerTrends.refreshComplete();
        mTrendListAdapter.update(trendsBeanList);
        mTrendListAdapter.postChange();
        // Marks the list as having no further pages after every successful load, which matches the
        // empty onLoadMore.
        ui.recyclerTrends.setNoMore(true);
    }

    @Override
    public void loadFunctionListSuccess(List<AiWriteFunctionContentBean> functionContentBeanList) {
        ui.emptyFunctionList.setVisibility(View.GONE);
        ui.recyclerFunction.setVisibility(View.VISIBLE);

        // With 11 or fewer items, the local entry is inserted into the list passed in. With more,
        // only a copy of the first 11 is used. For example, 15 items become 11 plus the inserted
        // entry, 12 cells or three rows of four.
        List<AiWriteFunctionContentBean> newData = functionContentBeanList;
        if (functionContentBeanList.size() > 11) {
            newData = new ArrayList<>(functionContentBeanList.subList(0, 11));
        }
        AiWriteFunctionContentBean aiWriteFunctionContentBean = new AiWriteFunctionContentBean();
        aiWriteFunctionContentBean.setName("小说转剧本");
        aiWriteFunctionContentBean.setNew(true);
        // An id of -1 marks this local entry. HomeFunctionAdapter loads its icon from the resource
        // id and sends taps on it to XsToJuBenActivity; it has to be inserted at index 0 for that
        // route to apply.
        aiWriteFunctionContentBean.setId(-1L);
        aiWriteFunctionContentBean.setIconId(R.mipmap.icon_home_xs_to_juben);
        newData.add(0, aiWriteFunctionContentBean);


        mFunctionAdapter.update(newData);
        mFunctionAdapter.postChange();
    }

    @Override
    public void loadFunctionEmpty(String msg) {
        ui.emptyFunctionList.setVisibility(View.VISIBLE);
        ui.emptyFunctionList.setEmptyContent(msg);
        ui.recyclerFunction.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(UserRegister register) {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new RegisterCenterPopup(mContext, null))
                .show();
    }

    @Override
    public void updateVersionSuccess(UpdateEntity updateEntity) {
        // The update popup cannot be dismissed by an outside touch or the back key. Confirming
        // opens the app market; cancelling does nothing here.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCenterPopup(mContext, updateEntity, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        MarketUtils.getTools().startMarket(mContext);
                    }

                    @Override
                    public void onCancel() {

                    }
                }))
                .show();
    }

    @Override
    public void loadBannerSuccess(List<NewsBannerBean> bannerBeanList) {

        // Each banner result builds a new adapter. The banner also observes this fragment's
        // lifecycle.
        mBannerAdapter = new BannerImageAdapter(mContext, bannerBeanList);
        ui.bannerHomeTop.setAdapter(mBannerAdapter)
                .setIndicator(new CircleIndicator(mContext))
                .addBannerLifecycleObserver(this);//添加生命周期观察者

    }

    @Override
    public void loadSubjectFlagSuccess(boolean show) {
        // Only false changes anything: the third shortcut gets another image and its tap now opens
        // XsToJuBenActivity. When true, the image and handler set earlier stay as they are.
        if (!show) {
            GlideUtils.loadLocalImage(mContext, R.mipmap.icon_home_xszjb, ui.imgRmtc);
            ui.imgRmtc.setOnClickListener(v -> {
                if (CommonUtils.isLogin(mContext)) {
                    ActivityUtility.switchTo(mContext, XsToJuBenActivity.class);
                }
            });
        }

    }

    /**
     * 初始化直播狀態
     */
    private void initLiveStatus() {
        // The card is shown only for trend type 0 with an active live status; every other path
        // falls through to hide it. The countdown starts only when the parsed live time is still
        // in the future.
        if (mTrendTypeAdapter.getCurrentType() == 0) {
            if (liveTimeBean != null && liveTimeBean.isStatus()) {
                ui.lyLiveParent.setVisibility(View.VISIBLE);
                GlideUtils.loadRadiusImageNoWH(mContext, liveTimeBean.getCover(), ui.imgCover, 30);
                ui.tvLiveTitle.setText(liveTimeBean.getTitle());
                ui.tvLiveTime.setText(liveTimeBean.getLiveTime());
                long nowTime = System.currentTimeMillis();
                long liveTime = DateUtils.getDateTime(liveTimeBean.getLiveTime());
                if (liveTime > nowTime) {
                    // Any previous timer is cancelled before a new one is started.
                    if (mLiveTimer != null) {
                        // Without this, two timers would write to the same time fields.
                        mLiveTimer.cancel();
                    }
                    // The countdown runs for the time left before the live start and ticks every
                    // 10 ms.
                    mLiveTimer = new CountDownTimer(liveTime - nowTime, 10) {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // 转换时分秒
                            long second = millisUntilFinished / 1000;
                            // Example: 3725000 ms left gives 3725 s, so h = 1, m = (3725 - 3600) /
                            // 60 = 2 and s = 3725 - 3600 - 120 = 5, shown as 01, 02 and 05. Hours
                            // are not wrapped at 24, so 90000 s shows as 25.
                            int h = (int) (second / 3600);
                            int m = (int) ((second - h * 3600) / 60);
                            int s = (int) (second - h * 3600 - m * 60);
                            ui.tvTimeH.setText(String.valueOf(h < 10 ? "0" + h : h));
                            ui.tvTimeM.setText(String.valueOf(m < 10 ? "0" + m : m));
                            ui.tvTimeS.setText(String.valueOf(s < 10 ? "0" + s : s));
                        }

                        // When the countdown ends, nothing happens, so the last tick's values stay
                        // on screen.
                        @Override
                        public void onFinish() {

                        }
                    }.start();

                }
                return;
            }
        }
        ui.lyLiveParent.setVisibility(View.GONE);

    }

    @Override
    public void loadLiveStatusSuccess(LiveTimeBean liveTimeBean) {
        // The result is stored before initLiveStatus reads it, and the later live card taps use
        // the same value.
        this.liveTimeBean = liveTimeBean;
        initLiveStatus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // With show/hide switching, onResume does not run, so the live status is reloaded each
        // time the fragment becomes visible again.
        if (!hidden) {
            mPresenter.loadLiveStatus(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The live status is refreshed on every resume, which also covers the first display.
        mPresenter.loadLiveStatus(mContext);
    }

    @Override
    public void onStart() {
        // The carousel auto-plays only between onStart and onStop.
        super.onStart();
        //开始轮播
        ui.bannerHomeTop.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        ui.bannerHomeTop.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束轮播
        ui.bannerHomeTop.destroy();
        // Cancelling the countdown stops its ticks from writing to the views after the fragment is
        // destroyed.
        if (mLiveTimer != null) {
            mLiveTimer.cancel();
        }
    }
}
