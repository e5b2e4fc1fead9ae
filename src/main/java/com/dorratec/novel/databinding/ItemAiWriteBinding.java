/*
 * Binds R.layout.item_ai_write, whose root is a ConstraintLayout, to three child views: img_tip,
 * recycler_content and tv_title. bind looks them up in that order and passes them to the private
 * constructor. The first absent id aborts with a NullPointerException naming it. The root is cast
 * to ConstraintLayout only after all three lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemAiWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvTitle;

  private ItemAiWriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTip,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    // Stores only the reference. The binding does no further setup on this list, so callers must
    // configure it before it shows content.
    this.recyclerContent = recyclerContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that bind receives the item's ConstraintLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_ai_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWriteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the failed lookup. Example: if img_tip is found but recycler_content
    // is not, the message names recycler_content, and tv_title is never looked up.
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after every lookup
      // has passed.
      return new ItemAiWriteBinding((ConstraintLayout) rootView, imgTip, recyclerContent, tvTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
