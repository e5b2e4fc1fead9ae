/*
 * Caches the views of one item_user_integral_list row, whose root is a ConstraintLayout holding
 * the img_tip image and the tv_buy_time, tv_gq_time and tv_name texts. inflate builds the views
 * and delegates to bind, which resolves the four children in declared order and throws on the
 * first one absent, naming its resource. Only a fully resolved set reaches the private
 * constructor.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemUserIntegralListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvGqTime;

  @NonNull
  public final TextView tvName;

  private ItemUserIntegralListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTip, @NonNull TextView tvBuyTime, @NonNull TextView tvGqTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.tvBuyTime = tvBuyTime;
    this.tvGqTime = tvGqTime;
    this.tvName = tvName;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use constraint-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserIntegralListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_gq_time;
      TextView tvGqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGqTime == null) {
        break missingId;
      }

      // tv_name is checked last, so a row missing both tv_gq_time and tv_name reports tv_gq_time,
      // the earlier of the two.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must match the layout file; a mismatch throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new ItemUserIntegralListBinding((ConstraintLayout) rootView, imgTip, tvBuyTime,
          tvGqTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
