/*
 * Binds the item_novel_list layout to typed fields: a LinearLayout root, twelve children found by
 * id, and lyParent, which is the root itself rather than a looked-up child. Either inflate
 * overload creates the tree and calls bind. bind runs the lookups in field order, breaks to an
 * exception on the first absent id, and otherwise builds the instance through the private
 * constructor. The root must be a LinearLayout, because bind casts it twice.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemNovelListBinding implements ViewBinding {
  /**
   * Private root; lyParent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final CheckBox ivCollect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLength;

  @NonNull
  public final CheckBox lyNovelCheck;

  @NonNull
  public final FrameLayout lyOpera;

  /**
   * Not looked up: bind assigns the root view itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemNovelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChoose,
      @NonNull CheckBox ivCollect, @NonNull ImageView ivImage, @NonNull ImageView ivLength,
      @NonNull CheckBox lyNovelCheck, @NonNull FrameLayout lyOpera,
      @NonNull LinearLayout lyParent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvIntroduction, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvUpdateTime) {
    // Called only from bind, once all twelve lookups have returned non-null views.
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.ivCollect = ivCollect;
    this.ivImage = ivImage;
    this.ivLength = ivLength;
    this.lyNovelCheck = lyNovelCheck;
    this.lyOpera = lyOpera;
    this.lyParent = lyParent;
    this.tvCreateTime = tvCreateTime;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this row's root, which bind expects; the
    // parent, if any, still informs the layout params.
    View root = inflater.inflate(R.layout.item_novel_list, parent, false);
    // A true flag with a parent adds the row before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // id is updated before every lookup, so at a break it holds the first missing view; for
    // example, with tv_name absent, the ids from tv_number on are never searched.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      CheckBox ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_length;
      ImageView ivLength = ViewBindings.findChildViewById(rootView, id);
      if (ivLength == null) {
        break missingId;
      }

      id = R.id.ly_novel_check;
      CheckBox lyNovelCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyNovelCheck == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      FrameLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      // The cast runs after the first six lookups, so a root of another type passes those and then
      // throws ClassCastException here, before tv_create_time is checked.
      LinearLayout lyParent = (LinearLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is passed twice: once as the rootView field and once as lyParent.
      return new ItemNovelListBinding((LinearLayout) rootView, imgChoose, ivCollect, ivImage,
          ivLength, lyNovelCheck, lyOpera, lyParent, tvCreateTime, tvIntroduction, tvName, tvNumber,
          tvStatus, tvUpdateTime);
    }
    // A missing iv_collect, for instance, gives a message ending in :id/iv_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
