/*
 * Wraps the item_novel_cover layout: a FrameLayout root holding two required ImageViews, which
 * bind finds and keeps as final fields. Both inflate overloads end in bind, which fails with an
 * exception naming the first absent id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemNovelCoverBinding implements ViewBinding {
  /**
   * Private root, typed FrameLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgPic;

  private ItemNovelCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgChoose,
      @NonNull ImageView imgPic) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_novel_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelCoverBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // img_choose is checked before img_pic, so when both are missing the error names img_choose.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // Needs the root itself to be a FrameLayout; any other type fails here with
      // ClassCastException.
      return new ItemNovelCoverBinding((FrameLayout) rootView, imgChoose, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
