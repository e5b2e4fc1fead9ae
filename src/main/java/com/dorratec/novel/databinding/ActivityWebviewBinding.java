/*
 * Wraps the web page screen: a CoordinatorLayout root with a WebView, a progress bar, a nested
 * title layout and a VIP-open area with its text. Each inflate overload inflates the layout and
 * passes the root to bind. bind looks up five children in a fixed order and wraps the title view
 * in its own binding. The first missing id raises a NullPointerException naming it, so a returned
 * binding always has every field set.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout lyVipOpen;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested LayoutCommonTitleBinding rather than the raw title view, so title widgets are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout lyVipOpen, @NonNull ProgressBar progressBar,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvOpenVip,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.lyVipOpen = lyVipOpen;
    this.progressBar = progressBar;
    this.title = title;
    this.tvOpenVip = tvOpenVip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; attaching afterwards still gives bind
    // the layout root.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the thrown exception.
    int id;
    missingId: {
      id = R.id.ly_vip_open;
      LinearLayout lyVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (lyVipOpen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The title child is searched as a plain View and then bound as a nested layout, whose own
      // lookups run inside LayoutCommonTitleBinding.bind.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Found only after the other four children. If both title and web_view are missing, the
      // error names title.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, matching getRoot()'s return
      // type.
      return new ActivityWebviewBinding((CoordinatorLayout) rootView, lyVipOpen, progressBar,
          binding_title, tvOpenVip, webView);
    }
    // Only reached through a break, so id names the first lookup that failed, resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
