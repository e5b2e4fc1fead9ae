/*
 * Gives typed access to the views of the activity_xs_to_juben layout: an image, a content
 * ConstraintLayout, and two included layouts bound as ActivityShareListViewBinding and
 * LayoutCommonTitleBinding. The inflate overloads build the layout and call bind on its root. bind
 * checks the four IDs in order and binds each include as soon as it is found. It returns one
 * instance that holds the CoordinatorLayout root, with fields that never change.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityXsToJubenBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityXsToJubenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgStart, @NonNull ConstraintLayout lyContent,
      @NonNull ActivityShareListViewBinding recycler, @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.lyContent = lyContent;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsToJubenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsToJubenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when given, only provides layout params, and the
    // optional attach follows.
    View root = inflater.inflate(R.layout.activity_xs_to_juben, parent, false);
    // A null parent here throws from addView, so callers passing true must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXsToJubenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, which lets a break report exactly the first ID that was
    // not found.
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.ly_content;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The recycler ID points at an included layout, so it is read as a View and wrapped by
      // ActivityShareListViewBinding.bind before title is looked up.
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.title;
      // Last lookup; the title include is bound through LayoutCommonTitleBinding.bind just before
      // construction.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      // The cast fails with ClassCastException unless the root is a CoordinatorLayout.
      return new ActivityXsToJubenBinding((CoordinatorLayout) rootView, imgStart, lyContent,
          binding_recycler, binding_title);
    }
    // Example: a missing recycler leaves id as R.id.recycler, skips both nested binds, and puts
    // that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
