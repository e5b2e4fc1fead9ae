/*
 * Binds the activity_share_list layout: a CoordinatorLayout root holding two included layouts. The
 * list area is bound through ActivityShareListViewBinding and the common title through
 * LayoutCommonTitleBinding. inflate builds the tree and calls bind. bind finds each include by id,
 * then lets the nested binding find its own inner views.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityShareListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the list include. Its inner views are reached as recycler.emptyList and
   * recycler.xrvList.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityShareListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityShareListViewBinding recycler, @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the CoordinatorLayout root that bind casts.
    // Attaching happens below only when requested.
    View root = inflater.inflate(R.layout.activity_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The nested bind throws if the include lacks empty_list or xrv_list, and it does so before
      // title is looked up.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      return new ActivityShareListBinding((CoordinatorLayout) rootView, binding_recycler,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
