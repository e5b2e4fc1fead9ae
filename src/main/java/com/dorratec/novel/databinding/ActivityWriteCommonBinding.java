/*
 * Gives typed access to the views of the activity_write_common layout, so callers read fields
 * instead of looking up IDs. Either inflate overload builds the layout and hands its root to bind.
 * bind resolves six required children and wraps them, with the CoordinatorLayout root, in one
 * instance whose fields never change. bind can also be called on a view that was already inflated
 * from this layout.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityWriteCommonBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvMenu;

  private ActivityWriteCommonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSubmit, @NonNull Toolbar commonToolbar, @NonNull LinearLayout lyRoot,
      @NonNull TextView titleName, @NonNull TextView tvAnswerCount, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonToolbar = commonToolbar;
    this.lyRoot = lyRoot;
    this.titleName = titleName;
    this.tvAnswerCount = tvAnswerCount;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent still supplies
    // layout params for the root, and attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_write_common, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null lookup breaks out with id
    // naming that view, and no later IDs are searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWriteCommonBinding((CoordinatorLayout) rootView, btnSubmit, commonToolbar,
          lyRoot, titleName, tvAnswerCount, tvMenu);
    }
    // Example: if tv_menu is absent, id still holds R.id.tv_menu, and the message ends with its
    // full resource name, such as <package>:id/tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
