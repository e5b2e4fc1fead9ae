/*
 * Binds the four required views of the activity_script_main layout, whose root is a LinearLayout:
 * a list, an empty-state container, an included title and a create control. The inflate overloads
 * build the tree and pass it to bind. bind looks up each ID in order, wraps the title include in a
 * LayoutCommonTitleBinding, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.XRecyclerView;

public final class ActivityScriptMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCreate;

  private ActivityScriptMainBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull RelativeLayout rlEmptyView,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlEmptyView = rlEmptyView;
    this.title = title;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout params, and addView
    // below attaches when asked, which requires that parent.
    View root = inflater.inflate(R.layout.activity_script_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptMainBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block keeps id at the failing lookup and skips the return below.
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // LayoutCommonTitleBinding.bind checks the views inside the include and may itself throw for
      // an ID missing there.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ActivityScriptMainBinding((LinearLayout) rootView, recyclerView, rlEmptyView,
          binding_title, tvCreate);
    }
    // If rl_empty_view is absent, id still equals R.id.rl_empty_view and its full resource name,
    // in the form package:id/rl_empty_view, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
