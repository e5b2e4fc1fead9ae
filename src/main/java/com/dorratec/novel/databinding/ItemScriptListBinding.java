/*
 * Binds the item_script_list layout: a ConstraintLayout root with six required children, among
 * them an image, a FrameLayout and four text views. Both inflate overloads create the tree and
 * call bind. bind checks the children in a fixed order and returns the binding only if all are
 * present; otherwise it throws an exception naming the first missing ID. getRoot gives the
 * ConstraintLayout, and the public fields give each child.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemScriptListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout lyOpera;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ItemScriptListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout lyOpera, @NonNull TextView tvIntroduction, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lyOpera = lyOpera;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The addView below attaches the view when
    // asked, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_script_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is assigned before every search so a break leaves the failing ID there. The order is
    // iv_image, ly_opera, tv_introduction, tv_name, tv_number, tv_status. If ly_opera is absent,
    // iv_image has already been found, the message names ly_opera, and no tv_ ID is searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      FrameLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemScriptListBinding((ConstraintLayout) rootView, ivImage, lyOpera, tvIntroduction,
          tvName, tvNumber, tvStatus);
    }
    // Reached only by a break, so id names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
