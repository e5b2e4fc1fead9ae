/*
 * Wraps R.layout.item_ai_cover_record_list, whose root is itself the only exposed view. bind makes
 * no child lookups; it casts the root to ImageView and stores it both as the root and as imgPic.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;

public final class ItemAiCoverRecordListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgPic;

  private ItemAiCoverRecordListBinding(@NonNull ImageView rootView, @NonNull ImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCoverRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCoverRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_cover_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCoverRecordListBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message "rootView" before the
    // cast. There are no ids to report, so the labeled-block pattern is not needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not an ImageView.
    ImageView imgPic = (ImageView) rootView;

    // Both arguments are the same object, so imgPic and getRoot always return the same view.
    return new ItemAiCoverRecordListBinding((ImageView) rootView, imgPic);
  }
}
