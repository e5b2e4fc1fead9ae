/*
 * Binds the activity_class_room layout: a LinearLayout root with an AppBarLayout, a Banner, a
 * RecyclerView, a TextView and two included layouts kept as nested bindings,
 * ActivityShareListViewBinding for recycler and LayoutCommonTitleBinding for title. inflate builds
 * the tree and calls bind. bind walks the ids in a fixed order, wraps each include as soon as it
 * is found, and throws naming the first id absent.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.dorratec.novel.R;

public final class ActivityClassRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerHomeTop;

  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * Nested binding for the included title layout; its children are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvRecord;

  private ActivityClassRoomBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner bannerHomeTop, @NonNull ActivityShareListViewBinding recycler,
      @NonNull RecyclerView recyclerType, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerHomeTop = bannerHomeTop;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.title = title;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The optional attach below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_home_top;
      Banner bannerHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Found as a plain View and immediately wrapped by ActivityShareListViewBinding.bind, so its
      // binding is built before recycler_type and the later ids are looked up.
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      // Same pattern for the title include: the raw view is checked for presence, then turned into
      // a LayoutCommonTitleBinding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      return new ActivityClassRoomBinding((LinearLayout) rootView, appbar, bannerHomeTop,
          binding_recycler, recyclerType, binding_title, tvRecord);
    }
    // On any failed lookup, id holds that view's id, and the exception carries its resource name.
    // For example, it is R.id.tv_record if every earlier child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
