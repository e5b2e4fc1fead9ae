/*
 * Binds the activity_home_function layout to a FrameLayout, an ImageView and two included layouts.
 * Each include is exposed as its own binding, ActivityShareListViewBinding or
 * LayoutShareTitleBinding, rather than as a View. inflate builds the tree and passes it to bind,
 * which resolves the children in a fixed order and throws, naming the first missing id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmTitle;

  @NonNull
  public final ImageView imgTop;

  /**
   * Nested binding for the include with id recycler; its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final LayoutShareTitleBinding title;

  private ActivityHomeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmTitle, @NonNull ImageView imgTop,
      @NonNull ActivityShareListViewBinding recycler, @NonNull LayoutShareTitleBinding title) {
    this.rootView = rootView;
    this.fmTitle = fmTitle;
    this.imgTop = imgTop;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. When attaching is
    // requested, the addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The include is found as a plain View and handed to the child binding's bind, which then
      // owns the checks on its inner views. A missing include id still breaks out here.
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityHomeFunctionBinding((ConstraintLayout) rootView, fmTitle, imgTop,
          binding_recycler, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
