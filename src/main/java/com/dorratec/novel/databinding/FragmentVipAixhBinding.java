/*
 * Gives typed access to the views of the fragment_vip_aixh layout, whose root is a LinearLayout.
 * The inflate methods build that tree and hand its root to bind. bind looks up each required child
 * by id in a fixed order, and either returns a binding over all of them or throws naming the first
 * missing id. The result holds only final references into that one tree.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was found and null-checked.
 */
public final class FragmentVipAixhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox chxAgree;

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
  public final TextView tvGmxzContent;

  @NonNull
  public final TextView tvHyxy;

  /**
   * Parameters come in same-type pairs (two LinearLayouts, two RadioButtons, two TextViews), so a
   * swapped argument in bind would still compile; the order must match exactly.
   */
  private FragmentVipAixhBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox chxAgree, @NonNull LinearLayout lyPayWx,
      @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull RecyclerView recyclerTaocan, @NonNull TextView tvGmxzContent,
      @NonNull TextView tvHyxy) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerTaocan = recyclerTaocan;
    this.tvGmxzContent = tvGmxzContent;
    this.tvHyxy = tvHyxy;
  }

  /**
   * Narrows ViewBinding.getRoot to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipAixhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipAixhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens in the addView step.
    View root = inflater.inflate(R.layout.fragment_vip_aixh, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentVipAixhBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked alphabetically. If both btn_submit and tv_hyxy are missing, only
      // btn_submit is reported, because the first break ends the block.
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

      id = R.id.tv_gmxz_content;
      TextView tvGmxzContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGmxzContent == null) {
        break missingId;
      }

      // This is the last check; passing it is the only way to reach the return below.
      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      return new FragmentVipAixhBinding((LinearLayout) rootView, btnSubmit, chxAgree, lyPayWx,
          lyPayZfb, radioWx, radioZfb, recyclerTaocan, tvGmxzContent, tvHyxy);
    }
    // id still holds the failed lookup's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
