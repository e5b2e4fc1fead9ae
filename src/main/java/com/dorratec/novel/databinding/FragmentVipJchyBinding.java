/*
 * Gives typed access to the views of the fragment_vip_jchy layout, whose root is a LinearLayout.
 * The inflate methods build that tree from the layout and pass its root to bind, which can also
 * bind a tree inflated elsewhere. bind looks up each required child by id in a fixed order. It
 * either returns an instance holding all of them or throws a NullPointerException naming the first
 * id it could not find. An instance holds only final references into that one tree.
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
 * The constructor is private and bind is the only caller, so every public field below refers to a
 * view that was present in the tree.
 */
public final class FragmentVipJchyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox chxAgree;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is looked up and required like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgTequan;

  @NonNull
  public final ImageView imgTopTip;

  @NonNull
  public final ConstraintLayout lyCoupon;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  @NonNull
  public final LinearLayout lyTcTitleBase;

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
  public final TextView tvHyxzContent;

  @NonNull
  public final TextView tvQybd;

  @NonNull
  public final TextView tvTitleJchy;

  @NonNull
  public final TextView tvTitleZsb;

  /**
   * Parameters of the same type appear in groups (two ImageViews, three LinearLayouts, two
   * RadioButtons, two RecyclerViews, six TextViews). A swapped argument in bind would still
   * compile, so bind must pass them in exactly this order.
   */
  private FragmentVipJchyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull Guideline guideline2,
      @NonNull ImageView imgTequan, @NonNull ImageView imgTopTip,
      @NonNull ConstraintLayout lyCoupon, @NonNull LinearLayout lyPayWx,
      @NonNull LinearLayout lyPayZfb, @NonNull LinearLayout lyTcTitleBase,
      @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull RecyclerView recyclerTaocan, @NonNull RecyclerView recyclerVipTequan,
      @NonNull TextView tvCoupon, @NonNull TextView tvHyxy, @NonNull TextView tvHyxzContent,
      @NonNull TextView tvQybd, @NonNull TextView tvTitleJchy, @NonNull TextView tvTitleZsb) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.guideline2 = guideline2;
    this.imgTequan = imgTequan;
    this.imgTopTip = imgTopTip;
    this.lyCoupon = lyCoupon;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.lyTcTitleBase = lyTcTitleBase;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerTaocan = recyclerTaocan;
    this.recyclerVipTequan = recyclerVipTequan;
    this.tvCoupon = tvCoupon;
    this.tvHyxy = tvHyxy;
    this.tvHyxzContent = tvHyxzContent;
    this.tvQybd = tvQybd;
    this.tvTitleJchy = tvTitleJchy;
    this.tvTitleZsb = tvTitleZsb;
  }

  /**
   * Narrows ViewBinding.getRoot to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes cannot become layout
   * params until some container adds the view.
   */
  @NonNull
  public static FragmentVipJchyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipJchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is used only to build layout params, and
    // attaching is the separate step below.
    View root = inflater.inflate(R.layout.fragment_vip_jchy, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from fragment_vip_jchy whose root is a LinearLayout; any other root
   * type fails the cast before construction.
   */
  @NonNull
  public static FragmentVipJchyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out to the shared throw after this block; only passing every check
    // reaches the return inside.
    missingId: {
      // R.id constants such as btn_submit can also appear in other layouts, but the search covers
      // only this root's tree, so views from other layouts are never picked up. Lookups run in
      // alphabetical order of the id names.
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
      // A view found with this id but of another class fails the implicit cast at this assignment
      // rather than returning null.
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

      id = R.id.ly_tc_title_base;
      LinearLayout lyTcTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (lyTcTitleBase == null) {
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

      // Example: if recycler_taocan is missing, the eleven lookups before it succeed, id is left
      // as R.id.recycler_taocan, and the break skips the eight later lookups. The error therefore
      // names recycler_taocan even if later ids are missing too.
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

      id = R.id.tv_hyxz_content;
      TextView tvHyxzContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxzContent == null) {
        break missingId;
      }

      id = R.id.tv_qybd;
      TextView tvQybd = ViewBindings.findChildViewById(rootView, id);
      if (tvQybd == null) {
        break missingId;
      }

      id = R.id.tv_title_jchy;
      TextView tvTitleJchy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJchy == null) {
        break missingId;
      }

      id = R.id.tv_title_zsb;
      TextView tvTitleZsb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleZsb == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout, and the views are
      // passed in the constructor's parameter order.
      return new FragmentVipJchyBinding((LinearLayout) rootView, btnSubmit, chxAgree, guideline2,
          imgTequan, imgTopTip, lyCoupon, lyPayWx, lyPayZfb, lyTcTitleBase, radioWx, radioZfb,
          recyclerTaocan, recyclerVipTequan, tvCoupon, tvHyxy, tvHyxzContent, tvQybd, tvTitleJchy,
          tvTitleZsb);
    }
    // Reached only through a break, so id is the first missing id. getResourceName gives it a
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as a NullPointerException, so code catching that type also catches a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
