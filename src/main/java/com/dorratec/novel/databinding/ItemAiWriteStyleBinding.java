/*
 * Wraps the item_ai_write_style layout, whose root is itself a CheckedTextView, so the binding
 * exposes that single view twice: as getRoot() and as tvName. No child lookup occurs; bind only
 * checks for null and casts.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;

public final class ItemAiWriteStyleBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvName;

  private ItemAiWriteStyleBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWriteStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWriteStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_write_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWriteStyleBinding bind(@NonNull View rootView) {
    // Explicit guard so a null root fails with a named NullPointerException before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the name view; a root that is not a CheckedTextView throws
    // ClassCastException here.
    CheckedTextView tvName = (CheckedTextView) rootView;

    return new ItemAiWriteStyleBinding((CheckedTextView) rootView, tvName);
  }
}
