/*
 * Wraps the item_class_room_list layout: two ImageViews and three TextViews under a LinearLayout
 * root. The inflate overloads build the tree and forward it to bind. bind resolves img_head,
 * img_pic, tv_name, tv_time and tv_user_name in that sequence, stopping at the first missing one
 * to throw an error carrying its resource name. Callers then set images and text through the
 * public fields.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemClassRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemClassRoomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgPic, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgPic = imgPic;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container; the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here; attaching happens below,
    // only on request.
    View root = inflater.inflate(R.layout.item_class_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassRoomListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Both images are checked before any text view, so a missing image is reported ahead of a
      // missing text view.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast assumes a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ItemClassRoomListBinding((LinearLayout) rootView, imgHead, imgPic, tvName, tvTime,
          tvUserName);
    }
    // id names the lookup that broke out, e.g. R.id.img_pic if img_head was found and img_pic was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
