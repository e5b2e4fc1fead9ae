/*
 * Binds the layout_write_content_share layout: a RelativeLayout root holding an ImageView, a
 * LinearLayout and four TextViews. bind checks img_load, ly_content, tv_content, tv_num,
 * tv_success and tv_tip by id in that order. It throws NullPointerException naming the first one
 * missing. lyContentBase is the root itself, so it needs no lookup. Both inflate overloads inflate
 * the layout unattached and then call bind on its root.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class LayoutWriteContentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Refers to the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout lyContentBase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTip;

  private LayoutWriteContentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLoad, @NonNull LinearLayout lyContent,
      @NonNull RelativeLayout lyContentBase, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvSuccess, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.lyContent = lyContent;
    this.lyContentBase = lyContentBase;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvSuccess = tvSuccess;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root; the optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_write_content_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteContentShareBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // Cast rather than looked up; it sits between lookups but leaves id unchanged, so a later
      // failure still reports the id of that later view.
      RelativeLayout lyContentBase = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The first argument and lyContentBase are the same root instance.
      return new LayoutWriteContentShareBinding((RelativeLayout) rootView, imgLoad, lyContent,
          lyContentBase, tvContent, tvNum, tvSuccess, tvTip);
    }
    // Example: if only tv_tip is absent, the first five checks pass, id ends as R.id.tv_tip, and
    // the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
