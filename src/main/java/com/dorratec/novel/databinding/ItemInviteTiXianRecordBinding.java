/*
 * Gives typed access to a LinearLayout layout of six text views for charge, price, prompt, status,
 * tax and time. inflate creates the tree and calls bind. bind finds the six children in
 * alphabetical order of their field names, then builds the binding through the private
 * constructor. The first id not found ends bind with a NullPointerException, so callers never see
 * a binding with a null field.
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

/**
 * Binds R.layout.item_invite_ti_xian_record, one withdrawal record under a LinearLayout root:
 * status with its prompt, time, amount, fee and tax.
 */
public final class ItemInviteTiXianRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the six views in the same order bind finds them. Swapping two TextView arguments would
   * still compile but bind the wrong views, since all six share one type.
   */
  private ItemInviteTiXianRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCharge,
      @NonNull TextView tvPrice, @NonNull TextView tvPrompt, @NonNull TextView tvStatus,
      @NonNull TextView tvTax, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCharge = tvCharge;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
    this.tvStatus = tvStatus;
    this.tvTax = tvTax;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteTiXianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_invite_ti_xian_record, parent, false);
    // Attaching happens before bind, so a failed bind leaves the root already in the parent.
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteTiXianRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_charge;
      // The search covers only views below the root; a matching id on the root itself would not be
      // found.
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is the last check: even with all six children present, a root that is not a
      // LinearLayout still throws ClassCastException.
      return new ItemInviteTiXianRecordBinding((LinearLayout) rootView, tvCharge, tvPrice, tvPrompt,
          tvStatus, tvTax, tvTime);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/tv_tax when tv_tax is the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
