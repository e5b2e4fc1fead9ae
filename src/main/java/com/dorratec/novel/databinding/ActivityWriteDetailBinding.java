/*
 * Gives typed access to the views of the activity_write_detail layout, including three included
 * sub-layouts that are wrapped in their own binding classes. The inflate overloads build the
 * layout and pass its root to bind. bind checks nine IDs in a fixed order. For ly_bottom,
 * ly_content and ly_stop it hands the found view straight to the matching nested bind, so each of
 * those fields exposes the included layout's children instead of a bare view. The result holds the
 * LinearLayout root plus all resolved parts, and none of them change after construction.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityWriteDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final LayoutWriteBottomShareBinding lyBottom;

  @NonNull
  public final FrameLayout lyBottomParent;

  @NonNull
  public final LayoutWriteContentShareBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvMenu;

  private ActivityWriteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull LayoutWriteBottomShareBinding lyBottom,
      @NonNull FrameLayout lyBottomParent, @NonNull LayoutWriteContentShareBinding lyContent,
      @NonNull LinearLayout lyContentStop, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView titleName,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.lyBottom = lyBottom;
    this.lyBottomParent = lyBottomParent;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.titleName = titleName;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the explicit addView below; parent, when present, is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_write_detail, parent, false);
    // Calling with attachToParent true and a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, leaving this block at the first missing view
    // keeps that view's ID for the exception message.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      // Found as a plain View because it is an included layout; it is wrapped by
      // LayoutWriteBottomShareBinding.bind right away, before lyBottomParent and the later IDs are
      // checked.
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      LayoutWriteBottomShareBinding binding_lyBottom = LayoutWriteBottomShareBinding.bind(lyBottom);

      id = R.id.ly_bottom_parent;
      FrameLayout lyBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomParent == null) {
        break missingId;
      }

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // Same pattern: the included content layout is bound by its own class as soon as it is
      // found.
      LayoutWriteContentShareBinding binding_lyContent = LayoutWriteContentShareBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // The last included sub-layout; its nested binding is built before the scroll view and text
      // views are looked up.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, since the cast throws ClassCastException for any
      // other type.
      return new ActivityWriteDetailBinding((LinearLayout) rootView, commonToolbar,
          binding_lyBottom, lyBottomParent, binding_lyContent, lyContentStop, binding_lyStop,
          nestedScroll, titleName, tvMenu);
    }
    // Example: with ly_content absent, id is R.id.ly_content, LayoutWriteContentShareBinding.bind
    // is never called, and the message names that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
