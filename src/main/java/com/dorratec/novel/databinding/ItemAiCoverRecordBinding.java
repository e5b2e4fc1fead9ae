/*
 * Binds R.layout.item_ai_cover_record, an item with a FrameLayout root, to seven typed child
 * views. The inflate overloads create the view and delegate to bind. bind looks up img_choose
 * through ly_success in order and passes them to the private constructor. The first absent id
 * aborts bind with a NullPointerException naming it. A root that is not a FrameLayout fails with a
 * ClassCastException, but only after every lookup has succeeded.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Each instance refers to the views of one inflated item. Binding a different item view needs a
 * new call to bind, because the fields are final.
 */
public final class ItemAiCoverRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final FrameLayout lyDelete;

  @NonNull
  public final LinearLayout lyError;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final FrameLayout lySuccess;

  private ItemAiCoverRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgChoose,
      @NonNull ImageView imgLoading, @NonNull ImageView imgPic, @NonNull FrameLayout lyDelete,
      @NonNull LinearLayout lyError, @NonNull FrameLayout lyLoading,
      @NonNull FrameLayout lySuccess) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.imgLoading = imgLoading;
    this.imgPic = imgPic;
    this.lyDelete = lyDelete;
    this.lyError = lyError;
    this.lyLoading = lyLoading;
    this.lySuccess = lySuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCoverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCoverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the root is never attached here, so bind sees
    // the item's own FrameLayout.
    View root = inflater.inflate(R.layout.item_ai_cover_record, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCoverRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the failed lookup. Example: if ly_error is absent, id equals
    // R.id.ly_error at the break, and ly_loading and ly_success are never looked up.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ly_delete;
      FrameLayout lyDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyDelete == null) {
        break missingId;
      }

      id = R.id.ly_error;
      LinearLayout lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }

      id = R.id.ly_loading;
      FrameLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.ly_success;
      FrameLayout lySuccess = ViewBindings.findChildViewById(rootView, id);
      if (lySuccess == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast is the last check that
      // can fail.
      return new ItemAiCoverRecordBinding((FrameLayout) rootView, imgChoose, imgLoading, imgPic,
          lyDelete, lyError, lyLoading, lySuccess);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
