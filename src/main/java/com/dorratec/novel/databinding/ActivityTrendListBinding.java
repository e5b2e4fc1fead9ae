/*
 * Binds the activity_trend_list layout: a CoordinatorLayout root holding the shared list include,
 * a RecyclerView under recycler_type, and the common title include. inflate builds the tree and
 * calls bind. bind finds the three children in order, hands the two includes to
 * ActivityShareListViewBinding and LayoutCommonTitleBinding, and throws a NullPointerException
 * naming the first absent id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityTrendListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same nested binding type as in ActivityShareListBinding, so code that works with that list
   * area can serve either screen.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  /**
   * A plain RecyclerView found directly by id, unlike recycler, which is an include wrapped in its
   * own binding.
   */
  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityTrendListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityShareListViewBinding recycler, @NonNull RecyclerView recyclerType,
      @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_trend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The nested bind runs before recycler_type is looked up, so a view missing inside the
      // include is reported first.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      // The cast requires the layout root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new ActivityTrendListBinding((CoordinatorLayout) rootView, binding_recycler,
          recyclerType, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
