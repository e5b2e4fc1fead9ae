/*
 * Binds the item_vip_aixh_taocan_list layout: a LinearLayout root exposed both as the root and as
 * lyParent, plus the four text views tv_taocan_name, tv_taocan_price, tv_taocan_price_unit and
 * tv_taocan_yuanjia. inflate inflates and passes the root to bind, which checks the four texts in
 * order and throws on the first missing one. Because lyParent and the root are one object,
 * changing lyParent's padding, background or visibility changes the whole row.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemVipAixhTaocanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child; see bind.
   */
  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvTaocanName;

  @NonNull
  public final TextView tvTaocanPrice;

  @NonNull
  public final TextView tvTaocanPriceUnit;

  @NonNull
  public final TextView tvTaocanYuanjia;

  private ItemVipAixhTaocanListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyParent,
      @NonNull TextView tvTaocanName, @NonNull TextView tvTaocanPrice,
      @NonNull TextView tvTaocanPriceUnit, @NonNull TextView tvTaocanYuanjia) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvTaocanName = tvTaocanName;
    this.tvTaocanPrice = tvTaocanPrice;
    this.tvTaocanPriceUnit = tvTaocanPriceUnit;
    this.tvTaocanYuanjia = tvTaocanYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAixhTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied; the
    // three-argument form passes a parent for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAixhTaocanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_aixh_taocan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAixhTaocanListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // lyParent is the root itself, taken by cast rather than by lookup, so no missing-view error
      // can arise for it; a root of another type throws ClassCastException before any child is
      // checked.
      LinearLayout lyParent = (LinearLayout) rootView;

      id = R.id.tv_taocan_name;
      TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanName == null) {
        break missingId;
      }

      id = R.id.tv_taocan_price;
      TextView tvTaocanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanPrice == null) {
        break missingId;
      }

      id = R.id.tv_taocan_price_unit;
      TextView tvTaocanPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_taocan_yuanjia;
      TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanYuanjia == null) {
        break missingId;
      }

      // rootView is cast a second time here; both constructor arguments refer to the same
      // LinearLayout.
      return new ItemVipAixhTaocanListBinding((LinearLayout) rootView, lyParent, tvTaocanName,
          tvTaocanPrice, tvTaocanPriceUnit, tvTaocanYuanjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
