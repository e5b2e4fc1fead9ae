/*
 * Binds the dialog_write_detail_info_bottom layout, which has a LinearLayout root, to three
 * required children: ly_close, ly_root and tv_title. inflate builds the tree and passes it to
 * bind, which finds the three ids in that order and throws on the first one that is absent. Any
 * instance that exists therefore has non-null fields.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogWriteDetailInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyClose;

  /**
   * Found by R.id.ly_root among the views below the root, so it is a view separate from the
   * rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvTitle;

  private DialogWriteDetailInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyClose, @NonNull LinearLayout lyRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyClose = lyClose;
    this.lyRoot = lyRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_write_detail_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteDetailInfoBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ly_close;
      FrameLayout lyClose = ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWriteDetailInfoBottomBinding((LinearLayout) rootView, lyClose, lyRoot,
          tvTitle);
    }
    // Reached only through break, with id holding the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
