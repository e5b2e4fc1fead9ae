/*
 * Gives typed access to a ConstraintLayout layout with a picture, a second image and a title,
 * where the root is also published as lyParent. Callers obtain a binding only through inflate or
 * bind. inflate creates the views and passes the root to bind, which finds each child under it and
 * builds the binding with the private constructor. On any missing child bind throws, so a returned
 * binding never holds a null field.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_home_function, one AI writing tool on the home grid; the root
 * ConstraintLayout is exposed both through getRoot and as lyParent, which takes the click.
 */
public final class ItemHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgPic;

  /**
   * Refers to the root view itself, so it shares size, listeners and visibility with getRoot().
   */
  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNew,
      @NonNull ImageView imgPic, @NonNull ConstraintLayout lyParent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNew = imgNew;
    this.imgPic = imgPic;
    this.lyParent = lyParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the root gets no layout
   * params from the inflater.
   */
  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_home_function, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups go img_new, img_pic, tv_title; if img_pic and tv_title were both missing, only
    // img_pic appears in the message.
    missingId: {
      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // lyParent is the root itself, so it needs no lookup; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout lyParent = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No second check is needed for the root: the cast for lyParent above would already have
      // thrown.
      return new ItemHomeFunctionBinding((ConstraintLayout) rootView, imgNew, imgPic, lyParent,
          tvTitle);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
