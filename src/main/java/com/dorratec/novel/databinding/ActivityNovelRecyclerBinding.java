/*
 * Binds the views of a list screen whose root is a CoordinatorLayout: a toolbar with title and
 * manager text, two controls named for clearing and delete-submit, and an included list layout.
 * inflate builds the layout and passes the root to bind, and callers may also call bind on a root
 * they already have. bind checks six required ids in alphabetical order, binds the included list
 * through its own binding, and throws a NullPointerException naming the first missing id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  /**
   * Declared as TextView despite its name, so the view under img_clear must be a TextView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView imgClear;

  @NonNull
  public final ImageView imgDeleteSubmit;

  /**
   * The included list layout's views are reached through this nested binding, not as fields of
   * this class.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvNovelManager;

  /**
   * Private, so instances come only from bind with all six children resolved.
   */
  private ActivityNovelRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull TextView imgClear,
      @NonNull ImageView imgDeleteSubmit, @NonNull ActivityShareListViewBinding recycler,
      @NonNull TextView titleName, @NonNull TextView tvNovelManager) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imgClear = imgClear;
    this.imgDeleteSubmit = imgDeleteSubmit;
    this.recycler = recycler;
    this.titleName = titleName;
    this.tvNovelManager = tvNovelManager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, when given, supplies layout params, and attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_novel_recycler, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelRecyclerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_clear;
      TextView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_delete_submit;
      ImageView imgDeleteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // Binding the included layout here validates its inner views before title_name and
      // tv_novel_manager are looked up.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_novel_manager;
      TextView tvNovelManager = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelManager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root class throws ClassCastException at
      // this cast.
      return new ActivityNovelRecyclerBinding((CoordinatorLayout) rootView, commonToolbar,
          imgClear, imgDeleteSubmit, binding_recycler, titleName, tvNovelManager);
    }
    // Reached only after a break; id still holds the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
