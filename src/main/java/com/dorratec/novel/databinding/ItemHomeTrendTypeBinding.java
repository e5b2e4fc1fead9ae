/*
 * Gives typed access to a LinearLayout layout of an image and a title. inflate creates the tree
 * and passes it to bind, which looks up img_tip and then tv_title under the root. bind then builds
 * the binding through the private constructor, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_home_trend_type, one news category tab on the home screen: an icon and a
 * title whose typeface marks the selected tab.
 */
public final class ItemHomeTrendTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor; as a final field it keeps pointing at the same view even if the
   * caller later removes that view from the hierarchy.
   */
  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeTrendTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTrendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTrendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_home_trend_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTrendTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img_tip;
      // A view carrying img_tip that is not an ImageView fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeTrendTypeBinding((LinearLayout) rootView, imgTip, tvTitle);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId shares its name with the block label; Java keeps labels and variables
    // apart, so both names are legal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
