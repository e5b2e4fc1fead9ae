/*
 * Wraps R.layout.item_ai_write_content, whose root is an ImageView and the only exposed view. bind
 * makes no lookups: it casts the root and stores it as both the root and imgPic.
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

public final class ItemAiWriteContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgPic;

  private ItemAiWriteContentBinding(@NonNull ImageView rootView, @NonNull ImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_write_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWriteContentBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" on a null argument, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws a ClassCastException. imgPic and the root end
    // up as one object.
    ImageView imgPic = (ImageView) rootView;

    return new ItemAiWriteContentBinding((ImageView) rootView, imgPic);
  }
}
