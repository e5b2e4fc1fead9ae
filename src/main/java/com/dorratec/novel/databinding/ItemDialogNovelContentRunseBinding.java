/*
 * Wraps the item_dialog_novel_content_runse layout, whose root is a single CheckedTextView. bind
 * performs no child lookups: the root itself becomes both getRoot and tvName.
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

public final class ItemDialogNovelContentRunseBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvName;

  private ItemDialogNovelContentRunseBinding(@NonNull CheckedTextView rootView,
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
  public static ItemDialogNovelContentRunseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogNovelContentRunseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_novel_content_runse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogNovelContentRunseBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no id lookup that could fail with a named view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast once and stored twice, so tvName and getRoot return the same object. A root
    // that is not a CheckedTextView throws ClassCastException.
    CheckedTextView view = (CheckedTextView) rootView;
    return new ItemDialogNovelContentRunseBinding((CheckedTextView) rootView, view);
  }
}
