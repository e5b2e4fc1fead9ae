/*
 * Turns the activity_outline_demo layout into an object holding typed references to its title bar
 * and demo text. Either inflate overload builds the view tree and passes its root to bind. Bind
 * finds each required child, wraps the title child in a nested binding, and only then calls the
 * private constructor. If any child is absent it throws instead of returning a partial object.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityOutlineDemoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvDemoStr;

  private ActivityOutlineDemoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvDemoStr) {
    this.rootView = rootView;
    this.title = title;
    this.tvDemoStr = tvDemoStr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutlineDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params, since attaching is done separately.
   * Parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityOutlineDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outline_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutlineDemoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup. For example, if title
    // exists but tv_demo_str does not, the message names tv_demo_str.
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_demo_str;
      TextView tvDemoStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoStr == null) {
        break missingId;
      }

      return new ActivityOutlineDemoBinding((CoordinatorLayout) rootView, binding_title,
          tvDemoStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
