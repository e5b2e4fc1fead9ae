/*
 * Binds a settings popup with a LinearLayout root to typed references for a ConstraintLayout, a
 * SeekBar and nine TextViews. The inflate overloads inflate the layout and pass the root to bind.
 * bind fetches each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only after all eleven lookups succeed does the private constructor run,
 * so every public field is non-null in any instance a caller receives.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogNovelContentSettingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout lyDengbi;

  @NonNull
  public final SeekBar seekView;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSeek10;

  @NonNull
  public final TextView tvSeek15;

  @NonNull
  public final TextView tvSeek20;

  @NonNull
  public final TextView tvSeek25;

  @NonNull
  public final TextView tvSeek30;

  @NonNull
  public final TextView tvSeek5;

  @NonNull
  public final TextView tvSmall;

  /**
   * Private, so instances come only from bind. The argument order matches the field order, and the
   * last four TextView parameters are tvSeek30, tvSeek5 and then tvSmall, in that sequence.
   */
  private DialogNovelContentSettingPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout lyDengbi, @NonNull SeekBar seekView, @NonNull TextView tvBig,
      @NonNull TextView tvNormal, @NonNull TextView tvSeek10, @NonNull TextView tvSeek15,
      @NonNull TextView tvSeek20, @NonNull TextView tvSeek25, @NonNull TextView tvSeek30,
      @NonNull TextView tvSeek5, @NonNull TextView tvSmall) {
    this.rootView = rootView;
    this.lyDengbi = lyDengbi;
    this.seekView = seekView;
    this.tvBig = tvBig;
    this.tvNormal = tvNormal;
    this.tvSeek10 = tvSeek10;
    this.tvSeek15 = tvSeek15;
    this.tvSeek20 = tvSeek20;
    this.tvSeek25 = tvSeek25;
    this.tvSeek30 = tvSeek30;
    this.tvSeek5 = tvSeek5;
    this.tvSmall = tvSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelContentSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached, so LayoutParams from its layout_
    // attributes are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelContentSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build LayoutParams for the root. Attaching happens
    // only through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_novel_content_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. Views after that point are not looked up at all.
   */
  @NonNull
  public static DialogNovelContentSettingPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ly_dengbi;
      ConstraintLayout lyDengbi = ViewBindings.findChildViewById(rootView, id);
      if (lyDengbi == null) {
        break missingId;
      }

      id = R.id.seek_view;
      SeekBar seekView = ViewBindings.findChildViewById(rootView, id);
      if (seekView == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_seek_10;
      TextView tvSeek10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek10 == null) {
        break missingId;
      }

      id = R.id.tv_seek_15;
      TextView tvSeek15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek15 == null) {
        break missingId;
      }

      id = R.id.tv_seek_20;
      TextView tvSeek20 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek20 == null) {
        break missingId;
      }

      id = R.id.tv_seek_25;
      TextView tvSeek25 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek25 == null) {
        break missingId;
      }

      id = R.id.tv_seek_30;
      TextView tvSeek30 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek30 == null) {
        break missingId;
      }

      // tv_seek_5 is checked after tv_seek_30, not before tv_seek_10. If both tv_seek_5 and
      // tv_seek_10 are missing, the message names tv_seek_10.
      id = R.id.tv_seek_5;
      TextView tvSeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek5 == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogNovelContentSettingPopupBinding((LinearLayout) rootView, lyDengbi, seekView,
          tvBig, tvNormal, tvSeek10, tvSeek15, tvSeek20, tvSeek25, tvSeek30, tvSeek5, tvSmall);
    }
    // Reached only by a break. The id still holds the failing lookup, for example seek_view when
    // ly_dengbi exists but seek_view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
