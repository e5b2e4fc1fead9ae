/*
 * Binds the item_recommend_result_list layout: a LinearLayout root holding two TextViews and a
 * view_solid child. The inflate overloads create the tree and call bind. bind finds the three
 * children in order and builds the binding, or throws an exception naming the first missing ID.
 * getRoot returns the LinearLayout itself.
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

public final class ItemRecommendResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateNovel;

  /**
   * Declared as plain View, so any view class carrying the view_solid ID satisfies the lookup.
   */
  @NonNull
  public final View viewSolid;

  /**
   * Private, so instances come only from bind, once all three children exist.
   */
  private ItemRecommendResultListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvCreateNovel, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCreateNovel = tvCreateNovel;
    this.viewSolid = viewSolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendResultListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each search so that a failed check leaves its own ID behind. For example,
      // with tv_content present and tv_create_novel absent, the exception names tv_create_novel
      // and view_solid is not searched.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_novel;
      TextView tvCreateNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNovel == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecommendResultListBinding((LinearLayout) rootView, tvContent, tvCreateNovel,
          viewSolid);
    }
    // Only reached by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
