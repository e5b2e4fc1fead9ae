/*
 * Holds direct references to the five child views of the activity_chai_shu_content layout, whose
 * root is a CoordinatorLayout: a Toolbar, a NestedScrollView and three TextViews. Callers get an
 * instance from inflate, which builds the view tree and hands it to bind, or call bind on a tree
 * they already have. bind looks up each id in a fixed order and stops at the first one missing, so
 * a successful instance never holds a null view.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityChaiShuContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenu;

  private ActivityChaiShuContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView titleName, @NonNull TextView tvContent, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.nestedScroll = nestedScroll;
    this.titleName = titleName;
    this.tvContent = tvContent;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaiShuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaiShuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chai_shu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChaiShuContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit. id is reassigned before each
    // lookup, so after a break it names exactly the view that was not found. For example, it is
    // R.id.title_name when the toolbar and scroll view exist but the title does not.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ActivityChaiShuContentBinding((CoordinatorLayout) rootView, commonToolbar,
          nestedScroll, titleName, tvContent, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
