/*
 * Binds the search screen's layout to typed view references. inflate builds the tree from
 * activity_novel_search and passes its root to bind. bind finds the search input, the search text
 * view and two included sub-layouts, and wraps each include in that include's own binding. Callers
 * then read the public final fields, which point into that one tree.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText evSearchContent;

  /**
   * Holds the included list layout's binding, not its root view, so the views inside the include
   * are reached through that object's fields.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvSearch;

  private ActivityNovelSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText evSearchContent, @NonNull ActivityShareListViewBinding recycler,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.evSearchContent = evSearchContent;
    this.recycler = recycler;
    this.title = title;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens in the addView call below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_novel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    missingId: {
      id = R.id.ev_search_content;
      EditText evSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (evSearchContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The nested bind can itself throw if a view inside the include is absent.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.title;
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

      // The cast throws ClassCastException when the root is not a CoordinatorLayout.
      return new ActivityNovelSearchBinding((CoordinatorLayout) rootView, evSearchContent,
          binding_recycler, binding_title, tvSearch);
    }
    // Only a break reaches this point, so id still holds the failed lookup. For example, if
    // recycler is absent, the message ends with <package>:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
