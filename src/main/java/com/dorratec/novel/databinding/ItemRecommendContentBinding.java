/*
 * Binds the item_recommend_content layout, a CardView root with nine required children, including
 * the ly_collect row with its own image and text. The inflate overloads create the view tree and
 * hand it to bind. bind searches for the children in a fixed order and returns a binding only when
 * all nine exist; otherwise it throws an exception naming the first absent ID. getRoot returns the
 * card and the public fields give direct access to each child.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemRecommendContentBinding implements ViewBinding {
  /**
   * The card passed to bind, kept private and exposed through getRoot with its concrete CardView
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgRecommendPlatform;

  @NonNull
  public final LinearLayout lyCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so every instance comes from bind, with all nine references already checked non-null.
   */
  private ItemRecommendContentBinding(@NonNull CardView rootView, @NonNull ImageView imgCollect,
      @NonNull ImageView imgPic, @NonNull ImageView imgRecommendPlatform,
      @NonNull LinearLayout lyCollect, @NonNull TextView tvCollect, @NonNull TextView tvHot,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.imgPic = imgPic;
    this.imgRecommendPlatform = imgRecommendPlatform;
    this.lyCollect = lyCollect;
    this.tvCollect = tvCollect;
    this.tvHot = tvHot;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters come from no container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself; addView
    // below does that only when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The ID is written to id before each search, so whichever check fails leaves its own ID
    // there. The order is img_collect, img_pic, img_recommend_platform, ly_collect, tv_collect,
    // tv_hot, tv_info, tv_title, tv_user. If only tv_collect is absent, the first four succeed and
    // the message names tv_collect.
    missingId: {
      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_recommend_platform;
      ImageView imgRecommendPlatform = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendPlatform == null) {
        break missingId;
      }

      id = R.id.ly_collect;
      // Only the lookups shown are checked here; a child with this ID but another view class would
      // fail at the assignment rather than at the null check.
      LinearLayout lyCollect = ViewBindings.findChildViewById(rootView, id);
      if (lyCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Needs rootView to be a CardView; otherwise the cast throws ClassCastException even after
      // every child was found.
      return new ItemRecommendContentBinding((CardView) rootView, imgCollect, imgPic,
          imgRecommendPlatform, lyCollect, tvCollect, tvHot, tvInfo, tvTitle, tvUser);
    }
    // Reached only through a break, so id always holds a real ID that getResourceName can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
