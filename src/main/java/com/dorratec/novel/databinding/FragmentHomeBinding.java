/*
 * Holds typed references to the fragment_home layout's root FrameLayout and twenty-seven views
 * beneath it. Among them are an AppBarLayout, a Banner, a CoordinatorLayout, a NestedScrollView,
 * two RecyclerViews, an XRecyclerView, two UITDEmptyView instances and several ImageViews,
 * LinearLayouts and TextViews. The inflate methods create the view tree and hand it to bind, which
 * finds each child by ID in a fixed order and builds the binding only when every one is present.
 * Any absent ID stops the process with a NullPointerException carrying that ID's resource name, so
 * callers never receive a partly filled binding.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;
import com.dorratec.novel.widgets.XRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerHomeTop;

  /**
   * Typed as ImageView although its ID is btn_to_top, so the layout must declare an ImageView or a
   * subclass there.
   */
  @NonNull
  public final ImageView btnToTop;

  /**
   * emptyFunctionList and emptyList are both UITDEmptyView instances, told apart only by their IDs
   * empty_function_list and empty_list.
   */
  @NonNull
  public final UITDEmptyView emptyFunctionList;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final ImageView imgAidj;

  @NonNull
  public final ImageView imgAixh;

  @NonNull
  public final ImageView imgAixs;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgRmtc;

  @NonNull
  public final LinearLayout lyFunctionMore;

  @NonNull
  public final LinearLayout lyLiveParent;

  @NonNull
  public final LinearLayout lyLiveTime;

  @NonNull
  public final LinearLayout lyMainFunction;

  @NonNull
  public final CoordinatorLayout lyParent;

  @NonNull
  public final LinearLayout lySqzx;

  @NonNull
  public final LinearLayout lyTrendsMore;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerFunction;

  @NonNull
  public final RecyclerView recyclerTrendType;

  /**
   * Typed as XRecyclerView rather than RecyclerView, so the view under recycler_trends must be
   * that class or a subclass of it for the lookup's cast to pass.
   */
  @NonNull
  public final XRecyclerView recyclerTrends;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  /**
   * Private; bind is the only caller, and it passes all twenty-eight arguments in the same order
   * as the fields, so adding a view means changing the fields, this signature and bind's final
   * call together.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner bannerHomeTop, @NonNull ImageView btnToTop,
      @NonNull UITDEmptyView emptyFunctionList, @NonNull UITDEmptyView emptyList,
      @NonNull ImageView imgAidj, @NonNull ImageView imgAixh, @NonNull ImageView imgAixs,
      @NonNull ImageView imgCover, @NonNull ImageView imgDown, @NonNull ImageView imgRmtc,
      @NonNull LinearLayout lyFunctionMore, @NonNull LinearLayout lyLiveParent,
      @NonNull LinearLayout lyLiveTime, @NonNull LinearLayout lyMainFunction,
      @NonNull CoordinatorLayout lyParent, @NonNull LinearLayout lySqzx,
      @NonNull LinearLayout lyTrendsMore, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerFunction, @NonNull RecyclerView recyclerTrendType,
      @NonNull XRecyclerView recyclerTrends, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvTimeH, @NonNull TextView tvTimeM,
      @NonNull TextView tvTimeS) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerHomeTop = bannerHomeTop;
    this.btnToTop = btnToTop;
    this.emptyFunctionList = emptyFunctionList;
    this.emptyList = emptyList;
    this.imgAidj = imgAidj;
    this.imgAixh = imgAixh;
    this.imgAixs = imgAixs;
    this.imgCover = imgCover;
    this.imgDown = imgDown;
    this.imgRmtc = imgRmtc;
    this.lyFunctionMore = lyFunctionMore;
    this.lyLiveParent = lyLiveParent;
    this.lyLiveTime = lyLiveTime;
    this.lyMainFunction = lyMainFunction;
    this.lyParent = lyParent;
    this.lySqzx = lySqzx;
    this.lyTrendsMore = lyTrendsMore;
    this.nestedScroll = nestedScroll;
    this.recyclerFunction = recyclerFunction;
    this.recyclerTrendType = recyclerTrendType;
    this.recyclerTrends = recyclerTrends;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater never attaches; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so both inflate methods share its checks and errors.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block holds all twenty-seven lookups; a break skips the constructor call and
    // lands on the error code after the block, with id naming the view that failed.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches beneath rootView, and assigning to AppBarLayout casts the
      // result, so a same-ID view of another class throws ClassCastException instead of reaching
      // the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_home_top;
      // The lookup only checks that a Banner exists under banner_home_top; it does not touch its
      // content or adapter.
      Banner bannerHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeTop == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.empty_function_list;
      UITDEmptyView emptyFunctionList = ViewBindings.findChildViewById(rootView, id);
      if (emptyFunctionList == null) {
        break missingId;
      }

      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.img_aidj;
      ImageView imgAidj = ViewBindings.findChildViewById(rootView, id);
      if (imgAidj == null) {
        break missingId;
      }

      id = R.id.img_aixh;
      ImageView imgAixh = ViewBindings.findChildViewById(rootView, id);
      if (imgAixh == null) {
        break missingId;
      }

      id = R.id.img_aixs;
      ImageView imgAixs = ViewBindings.findChildViewById(rootView, id);
      if (imgAixs == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_rmtc;
      ImageView imgRmtc = ViewBindings.findChildViewById(rootView, id);
      if (imgRmtc == null) {
        break missingId;
      }

      id = R.id.ly_function_more;
      LinearLayout lyFunctionMore = ViewBindings.findChildViewById(rootView, id);
      if (lyFunctionMore == null) {
        break missingId;
      }

      id = R.id.ly_live_parent;
      LinearLayout lyLiveParent = ViewBindings.findChildViewById(rootView, id);
      if (lyLiveParent == null) {
        break missingId;
      }

      id = R.id.ly_live_time;
      LinearLayout lyLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (lyLiveTime == null) {
        break missingId;
      }

      id = R.id.ly_main_function;
      LinearLayout lyMainFunction = ViewBindings.findChildViewById(rootView, id);
      if (lyMainFunction == null) {
        break missingId;
      }

      id = R.id.ly_parent;
      CoordinatorLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      id = R.id.ly_sqzx;
      LinearLayout lySqzx = ViewBindings.findChildViewById(rootView, id);
      if (lySqzx == null) {
        break missingId;
      }

      id = R.id.ly_trends_more;
      LinearLayout lyTrendsMore = ViewBindings.findChildViewById(rootView, id);
      if (lyTrendsMore == null) {
        break missingId;
      }

      // This ID is nestedScroll in camel case, unlike the underscore IDs around it, so the
      // layout's ID must match this exact spelling.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_function;
      RecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunction == null) {
        break missingId;
      }

      id = R.id.recycler_trend_type;
      RecyclerView recyclerTrendType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrendType == null) {
        break missingId;
      }

      id = R.id.recycler_trends;
      XRecyclerView recyclerTrends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrends == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // tv_time_h, tv_time_m and tv_time_s are checked in that order, so if only tv_time_m and
      // tv_time_s are missing, the error names tv_time_m.
      id = R.id.tv_time_h;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the root must be a
      // FrameLayout, or the cast throws ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, appbar, bannerHomeTop, btnToTop,
          emptyFunctionList, emptyList, imgAidj, imgAixh, imgAixs, imgCover, imgDown, imgRmtc,
          lyFunctionMore, lyLiveParent, lyLiveTime, lyMainFunction, lyParent, lySqzx, lyTrendsMore,
          nestedScroll, recyclerFunction, recyclerTrendType, recyclerTrends, tvLiveTime,
          tvLiveTitle, tvTimeH, tvTimeM, tvTimeS);
    }
    // Converts the failing numeric ID to its full name, for example package:id/empty_list, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
