/*
 * Binds the activity_share_list_view layout, a RelativeLayout root that holds an empty-state view
 * and an XRecyclerView. It can be inflated on its own. It can also be bound to an already inflated
 * include, as the share list and trend list bindings do through bind. bind finds both children by
 * id and throws a NullPointerException naming the first one that is absent.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;
import com.dorratec.novel.widgets.XRecyclerView;

public final class ActivityShareListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under empty_list. bind checks it before xrv_list, so if both are absent this one is
   * reported.
   */
  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final XRecyclerView xrvList;

  private ActivityShareListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done by hand, so bind always gets the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_share_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // When this binding wraps an include, the cast requires the include's root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityShareListViewBinding((RelativeLayout) rootView, emptyList, xrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
