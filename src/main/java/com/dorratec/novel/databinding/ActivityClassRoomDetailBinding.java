/*
 * Gives typed, non-null references to the toolbar, image, title text, submit button and web view
 * of the activity_class_room_detail layout. Either inflate builds the view tree and hands it to
 * bind, or bind is called on a tree that already exists. bind looks up every child once and throws
 * if any of them is absent.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityClassRoomDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgLxzj;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final WebView webView;

  private ActivityClassRoomDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgLxzj, @NonNull TextView titleName,
      @NonNull Button tvSubmit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imgLxzj = imgLxzj;
    this.titleName = titleName;
    this.tvSubmit = tvSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no parent layout params and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root stays the inflated layout rather than
    // parent, which is what bind needs. Here the parent only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_class_room_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_lxzj;
      ImageView imgLxzj = ViewBindings.findChildViewById(rootView, id);
      if (imgLxzj == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or a ClassCastException is
      // thrown.
      return new ActivityClassRoomDetailBinding((CoordinatorLayout) rootView, commonToolbar,
          imgLxzj, titleName, tvSubmit, webView);
    }
    // Example: if img_lxzj is absent, id still holds R.id.img_lxzj, so the message names that
    // resource and the toolbar already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
