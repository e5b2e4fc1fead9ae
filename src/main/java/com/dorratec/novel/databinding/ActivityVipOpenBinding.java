/*
 * Binds the views of the activity_vip_open layout to typed final fields, so callers reach sixteen
 * child views without looking them up themselves. Both inflate overloads end in bind. bind checks
 * each required ID in a fixed order and either builds a fully populated instance or throws, so a
 * half-bound result never escapes. All references are taken once at bind time and point into that
 * one inflated view tree.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityVipOpenBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed as LinearLayout because bind casts the given root to
   * that type, and getRoot hands back this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox chxAgree;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgTequan;

  @NonNull
  public final ImageView imgTopTip;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final ConstraintLayout lyCoupon;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  @NonNull
  public final RecyclerView recyclerTaocan;

  @NonNull
  public final RecyclerView recyclerVipTequan;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvQybd;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null before this runs.
   */
  private ActivityVipOpenBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guideline2,
      @NonNull ImageView imgTequan, @NonNull ImageView imgTopTip, @NonNull FrameLayout lyBack,
      @NonNull ConstraintLayout lyCoupon, @NonNull LinearLayout lyPayWx,
      @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull RecyclerView recyclerTaocan, @NonNull RecyclerView recyclerVipTequan,
      @NonNull TextView tvCoupon, @NonNull TextView tvHyxy, @NonNull TextView tvQybd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.guideline2 = guideline2;
    this.imgTequan = imgTequan;
    this.imgTopTip = imgTopTip;
    this.lyBack = lyBack;
    this.lyCoupon = lyCoupon;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerTaocan = recyclerTaocan;
    this.recyclerVipTequan = recyclerVipTequan;
    this.tvCoupon = tvCoupon;
    this.tvHyxy = tvHyxy;
    this.tvQybd = tvQybd;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no container builds LayoutParams for the root, so the root carries
   * none from its XML until something adds it to a parent.
   */
  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build LayoutParams for the root, and attach is
   * always false there. Attaching is done separately below because inflate with attach true would
   * return the parent, and the binding must wrap the layout's own root.
   */
  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_open, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each ID in declaration order; rootView itself is not
   * matched. Any missing view ends the labeled block early.
   */
  @NonNull
  public static ActivityVipOpenBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first ID not found. For
    // example, if btn_submit is found but chx_agree is absent, id equals R.id.chx_agree and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chx_agree;
      AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_tequan;
      ImageView imgTequan = ViewBindings.findChildViewById(rootView, id);
      if (imgTequan == null) {
        break missingId;
      }

      id = R.id.img_top_tip;
      ImageView imgTopTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTip == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_coupon;
      ConstraintLayout lyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyCoupon == null) {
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

      id = R.id.recycler_taocan;
      RecyclerView recyclerTaocan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaocan == null) {
        break missingId;
      }

      id = R.id.recycler_vip_tequan;
      RecyclerView recyclerVipTequan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipTequan == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.tv_qybd;
      TextView tvQybd = ViewBindings.findChildViewById(rootView, id);
      if (tvQybd == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new ActivityVipOpenBinding((LinearLayout) rootView, btnSubmit, chxAgree, guideline2,
          imgTequan, imgTopTip, lyBack, lyCoupon, lyPayWx, lyPayZfb, radioWx, radioZfb,
          recyclerTaocan, recyclerVipTequan, tvCoupon, tvHyxy, tvQybd);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry, so the exception
    // names the absent layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
