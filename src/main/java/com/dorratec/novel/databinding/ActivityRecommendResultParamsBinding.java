/*
 * Binds the activity_recommend_result_params layout to typed fields. inflate inflates the layout
 * and calls bind, which resolves seven ids in a fixed order. Three of those views, ly_content,
 * ly_stop and title, are wrapped in their own binding classes. The root must be a
 * CoordinatorLayout, and the first id that cannot be found ends binding with a
 * NullPointerException naming it.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityRecommendResultParamsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding for the include at R.id.ly_content; lyStop and title below are also
   * nested bindings rather than plain views.
   */
  @NonNull
  public final LayoutWriteContentShareBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyParams;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvRewrite;

  /**
   * The constructor is private and does no checking; bind is the only caller, and it has already
   * found each argument.
   */
  private ActivityRecommendResultParamsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutWriteContentShareBinding lyContent,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyParams,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull RecyclerView recycler,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvRewrite) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyParams = lyParams;
    this.lyStop = lyStop;
    this.recycler = recycler;
    this.title = title;
    this.tvRewrite = tvRewrite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendResultParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView. Inflation itself never
   * attaches, so bind always gets the inflated root.
   */
  @NonNull
  public static ActivityRecommendResultParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_result_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, not rootView
   * itself.
   */
  @NonNull
  public static ActivityRecommendResultParamsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first view that could
    // not be found; the views after it are never looked up.
    missingId: {
      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The nested bind checks ly_content's own views before ly_content_stop is even searched. So
      // if views are missing both inside and outside the include, the error comes from
      // LayoutWriteContentShareBinding.bind, not from this method.
      LayoutWriteContentShareBinding binding_lyContent = LayoutWriteContentShareBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_params;
      LinearLayout lyParams = ViewBindings.findChildViewById(rootView, id);
      if (lyParams == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // The same ordering applies here: a missing view inside the ly_stop include is reported
      // before recycler, title and tv_rewrite are checked.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_rewrite;
      TextView tvRewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvRewrite == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityRecommendResultParamsBinding((CoordinatorLayout) rootView, binding_lyContent,
          lyContentStop, lyParams, binding_lyStop, recycler, binding_title, tvRewrite);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
