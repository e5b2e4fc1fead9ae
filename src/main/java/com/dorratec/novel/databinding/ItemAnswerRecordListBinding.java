/*
 * Binds the item_answer_record_list layout: a ConstraintLayout root holding an ImageView and a
 * title TextView. Both inflate overloads end in bind, which resolves the two children by id and
 * throws naming the first one absent, so callers receive either a complete binding or an
 * exception.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemAnswerRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvTitle;

  private ItemAnswerRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTips = imgTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_answer_record_list, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_tips;
      // Checked first, so an absent img_tips is reported ahead of tv_title.
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAnswerRecordListBinding((ConstraintLayout) rootView, imgTips, tvTitle);
    }
    // getResourceName maps the stored id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
