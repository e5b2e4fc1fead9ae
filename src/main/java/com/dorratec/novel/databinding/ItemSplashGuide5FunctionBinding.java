/*
 * Binds the item_splash_guide5_function layout: a ConstraintLayout root with a CheckBox, an image,
 * a LinearLayout and a TextView. The inflate overloads build the tree and pass it to bind. bind
 * finds four children by ID and reuses the root as lyParent, then either builds the binding or
 * throws an exception naming the first missing ID. getRoot and lyParent return the same
 * ConstraintLayout.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemSplashGuide5FunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyCheck;

  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes the root as both rootView and
   * lyParent.
   */
  private ItemSplashGuide5FunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkView, @NonNull ImageView imgPic, @NonNull LinearLayout lyCheck,
      @NonNull ConstraintLayout lyParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.imgPic = imgPic;
    this.lyCheck = lyCheck;
    this.lyParent = lyParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashGuide5FunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashGuide5FunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether addView runs below; when it does, parent must be non-null.
    View root = inflater.inflate(R.layout.item_splash_guide5_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashGuide5FunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each search starts by storing its ID in id. For example, if check_view and img_pic are found
    // but ly_check is not, the message names ly_check and tv_name is never searched.
    missingId: {
      id = R.id.check_view;
      CheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ly_check;
      LinearLayout lyCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyCheck == null) {
        break missingId;
      }

      // lyParent is the root itself, so it cannot be missing and takes no lookup. id still holds
      // ly_check here, but that value matters only if a later step breaks, and that step
      // overwrites id first.
      ConstraintLayout lyParent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; both this cast and the one for lyParent throw
      // ClassCastException otherwise.
      return new ItemSplashGuide5FunctionBinding((ConstraintLayout) rootView, checkView, imgPic,
          lyCheck, lyParent, tvName);
    }
    // Reached only through a break; the ID left in id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
