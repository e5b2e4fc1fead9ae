/*
 * Binds the layout_write_bottom_share layout: a ConstraintLayout root with four ImageViews. bind
 * looks up img_copy, img_re_write, img_save and img_share in that order and throws on the first
 * one absent. llBottomContainer is not looked up; it is the root view, so it can never be missing.
 * The inflate overloads only inflate the layout and defer to bind.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class LayoutWriteBottomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgReWrite;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout llBottomContainer;

  private LayoutWriteBottomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopy, @NonNull ImageView imgReWrite, @NonNull ImageView imgSave,
      @NonNull ImageView imgShare, @NonNull ConstraintLayout llBottomContainer) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgReWrite = imgReWrite;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.llBottomContainer = llBottomContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, not parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_write_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so that a break reports that exact view.
    int id;
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_re_write;
      ImageView imgReWrite = ViewBindings.findChildViewById(rootView, id);
      if (imgReWrite == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot fail and does not set id.
      ConstraintLayout llBottomContainer = (ConstraintLayout) rootView;

      return new LayoutWriteBottomShareBinding((ConstraintLayout) rootView, imgCopy, imgReWrite,
          imgSave, imgShare, llBottomContainer);
    }
    // Example: with img_copy and img_re_write present but img_save absent, the block breaks at the
    // third check with id equal to R.id.img_save, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
