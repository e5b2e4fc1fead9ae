/*
 * Binds the item_style_common_list layout, a LinearLayout root holding a name TextView and a
 * view_solid child. bind reuses the root as lyBase and looks up the other two by ID. It either
 * builds the binding or throws an exception naming the first missing ID. The inflate overloads
 * produce the tree and pass it to bind.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemStyleCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyBase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewSolid;

  /**
   * Private, so every instance comes from bind, which supplies the root as both rootView and
   * lyBase.
   */
  private ItemStyleCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyBase, @NonNull TextView tvName, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.lyBase = lyBase;
    this.tvName = tvName;
    this.viewSolid = viewSolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below attaches the view only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_style_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleCommonListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // lyBase is the root view itself, so it is never the missing ID. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lyBase = (LinearLayout) rootView;

      // If tv_name is absent, id already holds tv_name at the break, so the message names it and
      // view_solid is not searched.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_solid;
      // Declared as plain View, so any view class with the view_solid ID passes this check.
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      return new ItemStyleCommonListBinding((LinearLayout) rootView, lyBase, tvName, viewSolid);
    }
    // Reached only after a failed lookup; id holds the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
