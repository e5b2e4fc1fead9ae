/*
 * Gives typed access to the views of the activity_xs_to_ju_ben_detail layout: two included
 * layouts, wrapped as ActivityShareListViewBinding and LayoutCommonTitleBinding, plus three
 * CheckBoxes. The inflate overloads create the layout and call bind on its root. bind looks up the
 * five IDs in a fixed order. It binds each included view as soon as it is found and returns one
 * instance holding the CoordinatorLayout root, with fields that never change.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityXsToJuBenDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActivityShareListViewBinding list;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final CheckBox tvAll;

  @NonNull
  public final CheckBox tvChai;

  @NonNull
  public final CheckBox tvUnChai;

  private ActivityXsToJuBenDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityShareListViewBinding list, @NonNull LayoutCommonTitleBinding title,
      @NonNull CheckBox tvAll, @NonNull CheckBox tvChai, @NonNull CheckBox tvUnChai) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    this.tvAll = tvAll;
    this.tvChai = tvChai;
    this.tvUnChai = tvUnChai;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsToJuBenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsToJuBenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, if given, only supplies layout params, and
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_xs_to_ju_ben_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXsToJuBenDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup means a break always reports the first ID that was not found,
    // and the remaining IDs are skipped.
    missingId: {
      id = R.id.list;
      // An included layout, fetched as a View and handed to ActivityShareListViewBinding.bind
      // before title is looked up.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title include is wrapped the same way before the three CheckBoxes are checked.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_all;
      CheckBox tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chai;
      CheckBox tvChai = ViewBindings.findChildViewById(rootView, id);
      if (tvChai == null) {
        break missingId;
      }

      id = R.id.tv_un_chai;
      CheckBox tvUnChai = ViewBindings.findChildViewById(rootView, id);
      if (tvUnChai == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityXsToJuBenDetailBinding((CoordinatorLayout) rootView, binding_list,
          binding_title, tvAll, tvChai, tvUnChai);
    }
    // Example: if tv_chai is missing, id equals R.id.tv_chai and the message names that resource;
    // tv_un_chai is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
