/*
 * Binds the activity_file_choose layout to typed fields: an EditText, several TextViews, a
 * LinearLayout, a UITDEmptyView, an XRecyclerView and an included title layout wrapped in its own
 * LayoutCommonTitleBinding. inflate creates the tree and delegates to bind. bind resolves each
 * child in a fixed order, stops at the first one missing and reports it by resource name, so any
 * instance it returns holds every view.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;
import com.dorratec.novel.widgets.XRecyclerView;

public final class ActivityFileChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final EditText evSearch;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabQq;

  @NonNull
  public final TextView tabWechat;

  /**
   * Holds a nested binding, not a View. The included layout's views are reached through its
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final XRecyclerView xrvList;

  private ActivityFileChooseBinding(@NonNull LinearLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull EditText evSearch, @NonNull TextView tabAll,
      @NonNull LinearLayout tabLayout, @NonNull TextView tabQq, @NonNull TextView tabWechat,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvSearch,
      @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.evSearch = evSearch;
    this.tabAll = tabAll;
    this.tabLayout = tabLayout;
    this.tabQq = tabQq;
    this.tabWechat = tabWechat;
    this.title = title;
    this.tvSearch = tvSearch;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects. When
    // attachToParent is true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_file_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.ev_search;
      EditText evSearch = ViewBindings.findChildViewById(rootView, id);
      if (evSearch == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_qq;
      TextView tabQq = ViewBindings.findChildViewById(rootView, id);
      if (tabQq == null) {
        break missingId;
      }

      id = R.id.tab_wechat;
      TextView tabWechat = ViewBindings.findChildViewById(rootView, id);
      if (tabWechat == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is looked up by its include id as a plain View and then bound separately. Any
      // checks on its own children happen in LayoutCommonTitleBinding.bind, not here.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityFileChooseBinding((LinearLayout) rootView, emptyList, evSearch, tabAll,
          tabLayout, tabQq, tabWechat, binding_title, tvSearch, xrvList);
    }
    // Example: if tab_qq is absent, the four earlier lookups succeed and id is left at
    // R.id.tab_qq. The exception names that resource, and tab_wechat and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
