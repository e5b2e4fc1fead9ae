/*
 * Holds typed references for the item_novel_create_list layout: a FrameLayout root and seven
 * required children, made up of an ImageView, a LinearLayout and five TextViews. The flow is
 * inflate, then bind, then the private constructor; bind is public, so a tree inflated by other
 * code can be bound the same way. A lookup failure throws at once, so callers either get every
 * field set or no binding at all.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemNovelCreateListBinding implements ViewBinding {
  /**
   * Returned by getRoot; there is no setter, so the binding never moves to another tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout lyContentBase;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBz;

  @NonNull
  public final TextView tvTitleSh;

  @NonNull
  public final TextView tvTitleWj;

  private ItemNovelCreateListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgType,
      @NonNull LinearLayout lyContentBase, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBz, @NonNull TextView tvTitleSh,
      @NonNull TextView tvTitleWj) {
    // Stores the views that bind already checked; nothing here validates them again.
    this.rootView = rootView;
    this.imgType = imgType;
    this.lyContentBase = lyContentBase;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBz = tvTitleBz;
    this.tvTitleSh = tvTitleSh;
    this.tvTitleWj = tvTitleWj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_novel_create_list, parent, false);
    // When true, the root is added as the parent's last child before its own children are looked
    // up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelCreateListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Seven checks in field order; the first null result breaks out with id set to that view's id,
    // and no later view is tried.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ly_content_base;
      LinearLayout lyContentBase = ViewBindings.findChildViewById(rootView, id);
      if (lyContentBase == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bz;
      TextView tvTitleBz = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBz == null) {
        break missingId;
      }

      id = R.id.tv_title_sh;
      TextView tvTitleSh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSh == null) {
        break missingId;
      }

      id = R.id.tv_title_wj;
      TextView tvTitleWj = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWj == null) {
        break missingId;
      }

      return new ItemNovelCreateListBinding((FrameLayout) rootView, imgType, lyContentBase,
          tvSubTitle, tvTitle, tvTitleBz, tvTitleSh, tvTitleWj);
    }
    // Converts the numeric id into its resource name, so the NullPointerException message reads
    // like :id/tv_title_sh rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
