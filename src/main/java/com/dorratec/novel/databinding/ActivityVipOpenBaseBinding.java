/*
 * Wraps the layout of a membership screen: a LinearLayout root with a fragment container, a back
 * area, a FrameLayout and three parallel title groups. Each inflate overload inflates the layout
 * and passes the root to bind. bind checks fifteen child ids one by one and stops at the first one
 * that is missing, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does bind call the private constructor, so callers get either a fully populated binding or an
 * exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityVipOpenBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under id fragment_container; bind requires it, so the layout must always
   * include it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The Aixh, Jchy and Zyhy fields form three parallel sets, each with an ImageView, a
   * ConstraintLayout, a TextView and a plain View, all looked up by matching ids. Code that
   * updates one set usually needs the matching change in the other two.
   */
  @NonNull
  public final ImageView imgAixhTip;

  @NonNull
  public final ImageView imgJchyTip;

  @NonNull
  public final ImageView imgZyhyTip;

  /**
   * The same ly_back id and FrameLayout type are also required by ActivityVipTequanBinding.
   */
  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final ConstraintLayout lyTitleAixh;

  @NonNull
  public final ConstraintLayout lyTitleJchy;

  @NonNull
  public final ConstraintLayout lyTitleZyhy;

  /**
   * The name is kept as spelled because it must match the field's use elsewhere.
   */
  @NonNull
  public final FrameLayout lyVipTypeBeas;

  @NonNull
  public final TextView tvTitleAixh;

  @NonNull
  public final TextView tvTitleJchy;

  @NonNull
  public final TextView tvTitleZyhy;

  /**
   * Typed as plain View, so any widget under view_aixh_solid satisfies the lookup, as do its two
   * siblings below.
   */
  @NonNull
  public final View viewAixhSolid;

  @NonNull
  public final View viewJchySolid;

  @NonNull
  public final View viewZyhySolid;

  /**
   * Callable only from bind, after all fifteen child views have been found.
   */
  private ActivityVipOpenBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgAixhTip,
      @NonNull ImageView imgJchyTip, @NonNull ImageView imgZyhyTip, @NonNull FrameLayout lyBack,
      @NonNull ConstraintLayout lyTitleAixh, @NonNull ConstraintLayout lyTitleJchy,
      @NonNull ConstraintLayout lyTitleZyhy, @NonNull FrameLayout lyVipTypeBeas,
      @NonNull TextView tvTitleAixh, @NonNull TextView tvTitleJchy, @NonNull TextView tvTitleZyhy,
      @NonNull View viewAixhSolid, @NonNull View viewJchySolid, @NonNull View viewZyhySolid) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgAixhTip = imgAixhTip;
    this.imgJchyTip = imgJchyTip;
    this.imgZyhyTip = imgZyhyTip;
    this.lyBack = lyBack;
    this.lyTitleAixh = lyTitleAixh;
    this.lyTitleJchy = lyTitleJchy;
    this.lyTitleZyhy = lyTitleZyhy;
    this.lyVipTypeBeas = lyVipTypeBeas;
    this.tvTitleAixh = tvTitleAixh;
    this.tvTitleJchy = tvTitleJchy;
    this.tvTitleZyhy = tvTitleZyhy;
    this.viewAixhSolid = viewAixhSolid;
    this.viewJchySolid = viewJchySolid;
    this.viewZyhySolid = viewZyhySolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOpenBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching by hand keeps the returned root
    // equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_vip_open_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the thrown exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first missing id wins. For example, if both
      // img_jchy_tip and ly_back are missing, the message names img_jchy_tip.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_aixh_tip;
      ImageView imgAixhTip = ViewBindings.findChildViewById(rootView, id);
      if (imgAixhTip == null) {
        break missingId;
      }

      id = R.id.img_jchy_tip;
      ImageView imgJchyTip = ViewBindings.findChildViewById(rootView, id);
      if (imgJchyTip == null) {
        break missingId;
      }

      id = R.id.img_zyhy_tip;
      ImageView imgZyhyTip = ViewBindings.findChildViewById(rootView, id);
      if (imgZyhyTip == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_title_aixh;
      ConstraintLayout lyTitleAixh = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleAixh == null) {
        break missingId;
      }

      id = R.id.ly_title_jchy;
      ConstraintLayout lyTitleJchy = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleJchy == null) {
        break missingId;
      }

      id = R.id.ly_title_zyhy;
      ConstraintLayout lyTitleZyhy = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleZyhy == null) {
        break missingId;
      }

      id = R.id.ly_vip_type_beas;
      FrameLayout lyVipTypeBeas = ViewBindings.findChildViewById(rootView, id);
      if (lyVipTypeBeas == null) {
        break missingId;
      }

      id = R.id.tv_title_aixh;
      TextView tvTitleAixh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAixh == null) {
        break missingId;
      }

      id = R.id.tv_title_jchy;
      TextView tvTitleJchy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJchy == null) {
        break missingId;
      }

      id = R.id.tv_title_zyhy;
      TextView tvTitleZyhy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleZyhy == null) {
        break missingId;
      }

      id = R.id.view_aixh_solid;
      View viewAixhSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewAixhSolid == null) {
        break missingId;
      }

      id = R.id.view_jchy_solid;
      View viewJchySolid = ViewBindings.findChildViewById(rootView, id);
      if (viewJchySolid == null) {
        break missingId;
      }

      id = R.id.view_zyhy_solid;
      View viewZyhySolid = ViewBindings.findChildViewById(rootView, id);
      if (viewZyhySolid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, as getRoot() declares.
      return new ActivityVipOpenBaseBinding((LinearLayout) rootView, fragmentContainer, imgAixhTip,
          imgJchyTip, imgZyhyTip, lyBack, lyTitleAixh, lyTitleJchy, lyTitleZyhy, lyVipTypeBeas,
          tvTitleAixh, tvTitleJchy, tvTitleZyhy, viewAixhSolid, viewJchySolid, viewZyhySolid);
    }
    // id still holds the value of the failed lookup, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
