/*
 * Binds one row of the item_vip_taocan_list layout, a LinearLayout root holding an ImageView and
 * six TextViews, to final fields. Both inflate overloads end in bind. bind validates each child ID
 * in order and either returns a fully populated binding or throws NullPointerException naming the
 * first ID it could not find. The root is exposed twice, through getRoot and as lyParent.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemVipTaocanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgXsqg;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching.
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
  public final TextView tvTaocanUnit;

  @NonNull
  public final TextView tvTaocanYuanjia;

  @NonNull
  public final TextView tvTime;

  private ItemVipTaocanListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgXsqg,
      @NonNull LinearLayout lyParent, @NonNull TextView tvTaocanName,
      @NonNull TextView tvTaocanPrice, @NonNull TextView tvTaocanPriceUnit,
      @NonNull TextView tvTaocanUnit, @NonNull TextView tvTaocanYuanjia, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgXsqg = imgXsqg;
    this.lyParent = lyParent;
    this.tvTaocanName = tvTaocanName;
    this.tvTaocanPrice = tvTaocanPrice;
    this.tvTaocanPriceUnit = tvTaocanPriceUnit;
    this.tvTaocanUnit = tvTaocanUnit;
    this.tvTaocanYuanjia = tvTaocanYuanjia;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated row gets no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for addView to succeed. The binding still
   * wraps the row root, because the inflater itself never attaches.
   */
  @NonNull
  public static ItemVipTaocanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_taocan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaocanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First check. If img_xsqg is absent, id stays R.id.img_xsqg and neither the root cast nor
      // any later lookup runs.
      id = R.id.img_xsqg;
      ImageView imgXsqg = ViewBindings.findChildViewById(rootView, id);
      if (imgXsqg == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only descendants and cannot match the
      // root itself. The root is cast instead, so this step never triggers the missing-ID break,
      // but it throws ClassCastException for a non-LinearLayout root.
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

      id = R.id.tv_taocan_unit;
      TextView tvTaocanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanUnit == null) {
        break missingId;
      }

      id = R.id.tv_taocan_yuanjia;
      TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The first two view arguments refer to the same LinearLayout, so rootView and lyParent are
      // always the same object.
      return new ItemVipTaocanListBinding((LinearLayout) rootView, imgXsqg, lyParent, tvTaocanName,
          tvTaocanPrice, tvTaocanPriceUnit, tvTaocanUnit, tvTaocanYuanjia, tvTime);
    }
    // Runs only after a break, using the id left by the failed lookup, for example the tv_time
    // resource name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
