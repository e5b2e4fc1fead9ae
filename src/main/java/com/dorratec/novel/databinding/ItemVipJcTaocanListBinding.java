/*
 * Binds item_vip_jc_taocan_list, a LinearLayout row that is also exposed as lyParent, with five
 * text views: tv_taocan_count, tv_taocan_name, tv_taocan_price, tv_taocan_price_unit and
 * tv_taocan_yuanjia. Both inflate overloads end in bind, which casts the root, then resolves the
 * five texts in that fixed order and throws a NullPointerException naming the first id that is
 * absent.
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

public final class ItemVipJcTaocanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout, so lyParent == getRoot() holds for every instance built by
   * bind.
   */
  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvTaocanCount;

  @NonNull
  public final TextView tvTaocanName;

  @NonNull
  public final TextView tvTaocanPrice;

  @NonNull
  public final TextView tvTaocanPriceUnit;

  @NonNull
  public final TextView tvTaocanYuanjia;

  private ItemVipJcTaocanListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyParent, @NonNull TextView tvTaocanCount,
      @NonNull TextView tvTaocanName, @NonNull TextView tvTaocanPrice,
      @NonNull TextView tvTaocanPriceUnit, @NonNull TextView tvTaocanYuanjia) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvTaocanCount = tvTaocanCount;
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
  public static ItemVipJcTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipJcTaocanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_jc_taocan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipJcTaocanListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      LinearLayout lyParent = (LinearLayout) rootView;

      // tv_taocan_count is resolved first, so if it and any later text are both absent the message
      // names tv_taocan_count.
      id = R.id.tv_taocan_count;
      TextView tvTaocanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanCount == null) {
        break missingId;
      }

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

      // Example: a row with all views but tv_taocan_yuanjia reaches this lookup with id set to
      // R.id.tv_taocan_yuanjia, breaks out, and the exception message ends in
      // id/tv_taocan_yuanjia.
      id = R.id.tv_taocan_yuanjia;
      TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanYuanjia == null) {
        break missingId;
      }

      return new ItemVipJcTaocanListBinding((LinearLayout) rootView, lyParent, tvTaocanCount,
          tvTaocanName, tvTaocanPrice, tvTaocanPriceUnit, tvTaocanYuanjia);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
