/*
 * Binds the item_recommend_home_header_view layout, whose root is a LinearLayout, and exposes it
 * together with three required TextViews. The inflate overloads build the tree and pass it to
 * bind. bind reuses the root as lyTypePrompt and looks up only the three text views, throwing an
 * exception with the name of the first one missing. Because lyTypePrompt and the root are the same
 * object, changes through either field affect the same view.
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

public final class ItemRecommendHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTypePrompt;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which supplies the root twice: once as rootView and
   * once as lyTypePrompt.
   */
  private ItemRecommendHomeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyTypePrompt, @NonNull TextView tvTypeContent,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.lyTypePrompt = lyTypePrompt;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHomeHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // lyTypePrompt is the root view itself rather than a looked-up child, so it can never be the
      // missing ID. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lyTypePrompt = (LinearLayout) rootView;

      // If tv_type_content is found but tv_type_title is not, id still holds tv_type_title at the
      // break and the message names it; tv_vip is never searched.
      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new ItemRecommendHomeHeaderViewBinding((LinearLayout) rootView, lyTypePrompt,
          tvTypeContent, tvTypeTitle, tvVip);
    }
    // Runs only after a break; id then holds the failed ID, which getResourceName converts to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
