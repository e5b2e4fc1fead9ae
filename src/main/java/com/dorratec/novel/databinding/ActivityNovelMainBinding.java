/*
 * Gives the main novel screen typed access to its toolbar, search row, create controls, list view
 * and empty-state container. inflate inflates the layout, adds it to a parent only when asked, and
 * then passes the root to bind. bind looks up all twelve ids under the root in a fixed order and
 * throws on the first one missing, so a returned binding always has every field set. The root is a
 * LinearLayout and is exposed only through getRoot.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.XRecyclerView;

public final class ActivityNovelMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EditText evSearchContent;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgDeleteSubmit;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout lySearch;

  /**
   * This field is typed XRecyclerView, so the recycler_view id must belong to that class or a
   * subclass, or the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * This is a RelativeLayout container held alongside the list.
   */
  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNovelManager;

  @NonNull
  public final TextView tvSearch;

  private ActivityNovelMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull EditText evSearchContent, @NonNull ImageView imgCreate,
      @NonNull ImageView imgDeleteSubmit, @NonNull ImageView imgSearch,
      @NonNull LinearLayout lySearch, @NonNull XRecyclerView recyclerView,
      @NonNull RelativeLayout rlEmptyView, @NonNull TextView titleName, @NonNull TextView tvCreate,
      @NonNull TextView tvNovelManager, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.evSearchContent = evSearchContent;
    this.imgCreate = imgCreate;
    this.imgDeleteSubmit = imgDeleteSubmit;
    this.imgSearch = imgSearch;
    this.lySearch = lySearch;
    this.recyclerView = recyclerView;
    this.rlEmptyView = rlEmptyView;
    this.titleName = titleName;
    this.tvCreate = tvCreate;
    this.tvNovelManager = tvNovelManager;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is never attached by the inflater, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_novel_main, parent, false);
    // When this is true, the parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // Each id is checked under rootView in order; the first null skips every later lookup and
      // goes to the error path.
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ev_search_content;
      EditText evSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (evSearchContent == null) {
        break missingId;
      }

      id = R.id.img_create;
      ImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.img_delete_submit;
      ImageView imgDeleteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteSubmit == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view found here is cast to XRecyclerView by assignment, so a view of another class
      // fails at this line rather than returning null.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_novel_manager;
      TextView tvNovelManager = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelManager == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order. The cast requires a LinearLayout
      // root, the same type getRoot returns.
      return new ActivityNovelMainBinding((LinearLayout) rootView, commonToolbar, evSearchContent,
          imgCreate, imgDeleteSubmit, imgSearch, lySearch, recyclerView, rlEmptyView, titleName,
          tvCreate, tvNovelManager, tvSearch);
    }
    // id holds the id that failed. For example, if every view through rl_empty_view is found but
    // title_name is absent, the message names R.id.title_name, and tv_create, tv_novel_manager and
    // tv_search are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
