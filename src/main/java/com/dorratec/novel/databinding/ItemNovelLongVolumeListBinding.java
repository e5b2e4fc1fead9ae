/*
 * Holds typed references to the item_novel_long_volume_list layout: a LinearLayout root with six
 * required children, made up of a FrameLayout, four TextViews and a plain View. inflate produces
 * the tree and hands it to bind, which resolves each id below the root and returns the binding
 * only when all six exist.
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

public final class ItemNovelLongVolumeListBinding implements ViewBinding {
  /**
   * Reached through getRoot; its type comes from the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyOpera;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVolumeContent;

  @NonNull
  public final TextView tvVolumeTitle;

  @NonNull
  public final View viewTip;

  private ItemNovelLongVolumeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyOpera, @NonNull TextView tvNovelNum, @NonNull TextView tvStatus,
      @NonNull TextView tvVolumeContent, @NonNull TextView tvVolumeTitle, @NonNull View viewTip) {
    // Private, so the only way to get a binding is through the checks in bind.
    this.rootView = rootView;
    this.lyOpera = lyOpera;
    this.tvNovelNum = tvNovelNum;
    this.tvStatus = tvStatus;
    this.tvVolumeContent = tvVolumeContent;
    this.tvVolumeTitle = tvVolumeTitle;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelLongVolumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelLongVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the flag says, so the result is this layout's root.
    View root = inflater.inflate(R.layout.item_novel_long_volume_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelLongVolumeListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Search order is ly_opera, tv_novel_num, tv_status, tv_volume_content, tv_volume_title,
    // view_tip; the first null stops the sequence with id on that entry.
    missingId: {
      id = R.id.ly_opera;
      FrameLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.tv_novel_num;
      TextView tvNovelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_volume_content;
      TextView tvVolumeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeContent == null) {
        break missingId;
      }

      id = R.id.tv_volume_title;
      TextView tvVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTitle == null) {
        break missingId;
      }

      id = R.id.view_tip;
      View viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // All six were found; the root must also be a LinearLayout, or the cast throws.
      return new ItemNovelLongVolumeListBinding((LinearLayout) rootView, lyOpera, tvNovelNum,
          tvStatus, tvVolumeContent, tvVolumeTitle, viewTip);
    }
    // Resolves the failing id to its name, such as one ending in :id/view_tip, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
