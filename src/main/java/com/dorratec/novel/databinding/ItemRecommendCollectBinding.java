/*
 * Binds the item_recommend_collect layout, whose root is a CardView, and exposes its six required
 * child views as final fields. Both inflate overloads end in bind. bind looks up each child by ID
 * and either builds the binding or throws an exception naming the first ID it could not find.
 * Callers take the card from getRoot to attach it or return it from an adapter, and fill in
 * content through the public fields.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemRecommendCollectBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to CardView, and is handed out only
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgRecommendPlatform;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private ItemRecommendCollectBinding(@NonNull CardView rootView, @NonNull ImageView imgPic,
      @NonNull ImageView imgRecommendPlatform, @NonNull TextView tvHot, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgRecommendPlatform = imgRecommendPlatform;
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
  public static ItemRecommendCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a parent's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching
    // happens below and only on request. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_recommend_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // is missing. For example, if img_pic is found but img_recommend_platform is not, the
    // exception names img_recommend_platform and the four tv_ IDs are never checked.
    missingId: {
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

      // The cast requires rootView to be a CardView; a root of any other type throws
      // ClassCastException here.
      return new ItemRecommendCollectBinding((CardView) rootView, imgPic, imgRecommendPlatform,
          tvHot, tvInfo, tvTitle, tvUser);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
