/*
 * Binds the activity_invite_detail layout to eleven typed fields: two FrameLayouts, a Guideline,
 * an ImageView, three LinearLayouts, three TextViews and an included title layout wrapped in a
 * LayoutShareTitleBinding. inflate creates the view tree and delegates to bind, which looks up
 * each child once in a fixed order. The private constructor only stores what bind found, so every
 * instance comes from bind with no null field.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityInviteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnTx;

  @NonNull
  public final FrameLayout btnTxRecord;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn at runtime, but it is bound like
   * any other child and must still be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lyInviteInfo;

  @NonNull
  public final LinearLayout lyInviteRecord;

  @NonNull
  public final LinearLayout lyInviteYqm;

  /**
   * Nested binding for the included title layout, not a View; its getRoot gives the include's
   * root.
   */
  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTxPrice;

  @NonNull
  public final TextView tvYqm;

  private ActivityInviteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnTx, @NonNull FrameLayout btnTxRecord, @NonNull Guideline guideline,
      @NonNull ImageView imgTop, @NonNull LinearLayout lyInviteInfo,
      @NonNull LinearLayout lyInviteRecord, @NonNull LinearLayout lyInviteYqm,
      @NonNull LayoutShareTitleBinding title, @NonNull TextView tvTotal,
      @NonNull TextView tvTxPrice, @NonNull TextView tvYqm) {
    this.rootView = rootView;
    this.btnTx = btnTx;
    this.btnTxRecord = btnTxRecord;
    this.guideline = guideline;
    this.imgTop = imgTop;
    this.lyInviteInfo = lyInviteInfo;
    this.lyInviteRecord = lyInviteRecord;
    this.lyInviteYqm = lyInviteYqm;
    this.title = title;
    this.tvTotal = tvTotal;
    this.tvTxPrice = tvTxPrice;
    this.tvYqm = tvYqm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root, which bind casts. If
    // attachToParent is true, the addView below attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_invite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_tx;
      FrameLayout btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.btn_tx_record;
      FrameLayout btnTxRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnTxRecord == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ly_invite_info;
      LinearLayout lyInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInviteInfo == null) {
        break missingId;
      }

      id = R.id.ly_invite_record;
      LinearLayout lyInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyInviteRecord == null) {
        break missingId;
      }

      id = R.id.ly_invite_yqm;
      LinearLayout lyInviteYqm = ViewBindings.findChildViewById(rootView, id);
      if (lyInviteYqm == null) {
        break missingId;
      }

      // The include is fetched as a plain View by its include id and bound by
      // LayoutShareTitleBinding.bind, so checks on the title's inner views happen there.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_tx_price;
      TextView tvTxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPrice == null) {
        break missingId;
      }

      id = R.id.tv_yqm;
      TextView tvYqm = ViewBindings.findChildViewById(rootView, id);
      if (tvYqm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityInviteDetailBinding((ConstraintLayout) rootView, btnTx, btnTxRecord,
          guideline, imgTop, lyInviteInfo, lyInviteRecord, lyInviteYqm, binding_title, tvTotal,
          tvTxPrice, tvYqm);
    }
    // Example: with btn_tx present but btn_tx_record absent, the block exits with id equal to
    // R.id.btn_tx_record. The message names that id, and the nine lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
