/*
 * Binds the dialog_vip_back_layout layout, whose root is a ConstraintLayout, to nineteen typed
 * child-view fields. These include two RadioButtons, an AppCompatCheckBox, a Guideline, and three
 * separate TextViews for tvTimeH, tvTimeM and tvTimeS. Both inflate overloads inflate the layout
 * detached and pass the root to bind. bind looks up each id in field order and calls the private
 * constructor only after every lookup returns a view. Otherwise it throws a NullPointerException
 * with the first missing resource name.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogVipBackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn_submit is also bound in DialogScriptContentRunseViewBinding; R.id values are shared across
   * the app, but each bind searches only under its own root, so the two bindings never see each
   * other's button.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox chxAgree;

  /**
   * A Guideline is required like any other child, so bind fails if it is removed from the layout,
   * even when no code uses the field.
   */
  @NonNull
  public final Guideline guideCouponTop;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  /**
   * radioWx and radioZfb are two separate RadioButton fields; this class does not group them, so
   * whether checking one clears the other depends on the layout and on caller code.
   */
  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvYuanjiaL;

  @NonNull
  public final TextView tvYuanjiaR;

  /**
   * Private, so instances come only from bind, after all nineteen views have been found.
   */
  private DialogVipBackLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guideCouponTop,
      @NonNull ImageView imgCoupon, @NonNull ImageView imgTop, @NonNull LinearLayout lyContent,
      @NonNull LinearLayout lyPayWx, @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx,
      @NonNull RadioButton radioZfb, @NonNull TextView tvClose, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvHyxy, @NonNull TextView tvPrice, @NonNull TextView tvTimeH,
      @NonNull TextView tvTimeM, @NonNull TextView tvTimeS, @NonNull TextView tvYuanjiaL,
      @NonNull TextView tvYuanjiaR) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.guideCouponTop = guideCouponTop;
    this.imgCoupon = imgCoupon;
    this.imgTop = imgTop;
    this.lyContent = lyContent;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.tvClose = tvClose;
    this.tvCouponPrice = tvCouponPrice;
    this.tvHyxy = tvHyxy;
    this.tvPrice = tvPrice;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvYuanjiaL = tvYuanjiaL;
    this.tvYuanjiaR = tvYuanjiaR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent-derived layout params are applied to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_vip_back_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBackLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    // Lookups run from btn_submit to tv_yuanjia_r; for example, if chx_agree and tv_price were
    // both missing, the exception would name chx_agree.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chx_agree;
      // The generic result is cast to AppCompatCheckBox on assignment, so a plain CheckBox with
      // this id in the layout would give a ClassCastException rather than the missing-view error.
      AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
        break missingId;
      }

      id = R.id.guide_coupon_top;
      Guideline guideCouponTop = ViewBindings.findChildViewById(rootView, id);
      if (guideCouponTop == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_pay_wx;
      LinearLayout lyPayWx = ViewBindings.findChildViewById(rootView, id);
      if (lyPayWx == null) {
        break missingId;
      }

      id = R.id.ly_pay_zfb;
      LinearLayout lyPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (lyPayZfb == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      RadioButton radioWx = ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_zfb;
      RadioButton radioZfb = ViewBindings.findChildViewById(rootView, id);
      if (radioZfb == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia_l;
      TextView tvYuanjiaL = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjiaL == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia_r;
      TextView tvYuanjiaR = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjiaR == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's top element being a ConstraintLayout.
      return new DialogVipBackLayoutBinding((ConstraintLayout) rootView, btnSubmit, chxAgree,
          guideCouponTop, imgCoupon, imgTop, lyContent, lyPayWx, lyPayZfb, radioWx, radioZfb,
          tvClose, tvCouponPrice, tvHyxy, tvPrice, tvTimeH, tvTimeM, tvTimeS, tvYuanjiaL,
          tvYuanjiaR);
    }
    // Only a break reaches this line, so id is the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
