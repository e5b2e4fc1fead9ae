/*
 * Binds the view tree of R.layout.fragment_vip_zyhy to typed fields, so callers reach its 23 child
 * views without their own findViewById calls. Both inflate overloads produce the view and hand it
 * to bind. bind looks up each child id in a fixed order and passes the results to the private
 * constructor, which is the only way an instance is created. If any lookup returns null, bind
 * stops there and throws a NullPointerException naming that id, so a partly filled binding is
 * never returned. The root must be a LinearLayout, and getRoot returns that same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Every field is final and assigned once in the constructor. Each holds a reference into the
 * inflated hierarchy rather than a copy, so changes made through a field show on screen.
 */
public final class FragmentVipZyhyBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type instead of the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox chxAgree;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgCouponTip;

  @NonNull
  public final ImageView imgQy1;

  @NonNull
  public final ImageView imgQy2;

  @NonNull
  public final ImageView imgQy3;

  @NonNull
  public final ImageView imgQy4;

  @NonNull
  public final ImageView imgTopTip;

  @NonNull
  public final ConstraintLayout lyCoupon;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  @NonNull
  public final LinearLayout lyPcUrl;

  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  @NonNull
  public final RecyclerView recyclerTaocan;

  @NonNull
  public final RecyclerView recyclerVipTequan;

  @NonNull
  public final RecyclerView recyclerVipTequanTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvHyxzContent;

  @NonNull
  public final TextView tvPcUrl;

  @NonNull
  public final TextView tvQybd;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null. The parameter order must match the argument order in the call at the end of bind, or
   * views of the same type would land in the wrong fields.
   */
  private FragmentVipZyhyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guideline1,
      @NonNull ImageView imgCouponTip, @NonNull ImageView imgQy1, @NonNull ImageView imgQy2,
      @NonNull ImageView imgQy3, @NonNull ImageView imgQy4, @NonNull ImageView imgTopTip,
      @NonNull ConstraintLayout lyCoupon, @NonNull LinearLayout lyPayWx,
      @NonNull LinearLayout lyPayZfb, @NonNull LinearLayout lyPcUrl, @NonNull RadioButton radioWx,
      @NonNull RadioButton radioZfb, @NonNull RecyclerView recyclerTaocan,
      @NonNull RecyclerView recyclerVipTequan, @NonNull RecyclerView recyclerVipTequanTitle,
      @NonNull TextView tvCoupon, @NonNull TextView tvHyxy, @NonNull TextView tvHyxzContent,
      @NonNull TextView tvPcUrl, @NonNull TextView tvQybd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.guideline1 = guideline1;
    this.imgCouponTip = imgCouponTip;
    this.imgQy1 = imgQy1;
    this.imgQy2 = imgQy2;
    this.imgQy3 = imgQy3;
    this.imgQy4 = imgQy4;
    this.imgTopTip = imgTopTip;
    this.lyCoupon = lyCoupon;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.lyPcUrl = lyPcUrl;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerTaocan = recyclerTaocan;
    this.recyclerVipTequan = recyclerVipTequan;
    this.recyclerVipTequanTitle = recyclerVipTequanTitle;
    this.tvCoupon = tvCoupon;
    this.tvHyxy = tvHyxy;
    this.tvHyxzContent = tvHyxzContent;
    this.tvPcUrl = tvPcUrl;
    this.tvQybd = tvQybd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipZyhyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so LayoutInflater builds no LayoutParams for the layout's root
    // element. Use the three-argument overload when the view is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipZyhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attachment is always
    // false here, so the returned view is the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_vip_zyhy, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipZyhyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw below, with id still set to the lookup that
    // failed. Example: if btn_submit is found but chx_agree is not, id equals R.id.chx_agree at
    // the break, and the remaining 21 lookups never run.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one in
      // this sequence is reported.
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

      // The guideline is checked like any other child; if it is absent from the layout, the whole
      // bind fails.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_coupon_tip;
      ImageView imgCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponTip == null) {
        break missingId;
      }

      id = R.id.img_qy_1;
      ImageView imgQy1 = ViewBindings.findChildViewById(rootView, id);
      if (imgQy1 == null) {
        break missingId;
      }

      id = R.id.img_qy_2;
      ImageView imgQy2 = ViewBindings.findChildViewById(rootView, id);
      if (imgQy2 == null) {
        break missingId;
      }

      id = R.id.img_qy_3;
      ImageView imgQy3 = ViewBindings.findChildViewById(rootView, id);
      if (imgQy3 == null) {
        break missingId;
      }

      id = R.id.img_qy_4;
      ImageView imgQy4 = ViewBindings.findChildViewById(rootView, id);
      if (imgQy4 == null) {
        break missingId;
      }

      id = R.id.img_top_tip;
      ImageView imgTopTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTip == null) {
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

      id = R.id.ly_pc_url;
      LinearLayout lyPcUrl = ViewBindings.findChildViewById(rootView, id);
      if (lyPcUrl == null) {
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

      id = R.id.recycler_vip_tequan_title;
      RecyclerView recyclerVipTequanTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipTequanTitle == null) {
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

      id = R.id.tv_hyxz_content;
      TextView tvHyxzContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxzContent == null) {
        break missingId;
      }

      id = R.id.tv_pc_url;
      TextView tvPcUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPcUrl == null) {
        break missingId;
      }

      id = R.id.tv_qybd;
      TextView tvQybd = ViewBindings.findChildViewById(rootView, id);
      if (tvQybd == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 23 lookups succeed. A root of another type
      // therefore fails with a ClassCastException, not with the missing-view message.
      return new FragmentVipZyhyBinding((LinearLayout) rootView, btnSubmit, chxAgree, guideline1,
          imgCouponTip, imgQy1, imgQy2, imgQy3, imgQy4, imgTopTip, lyCoupon, lyPayWx, lyPayZfb,
          lyPcUrl, radioWx, radioZfb, recyclerTaocan, recyclerVipTequan, recyclerVipTequanTitle,
          tvCoupon, tvHyxy, tvHyxzContent, tvPcUrl, tvQybd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers of bind and of both inflate overloads
    // never receive an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
