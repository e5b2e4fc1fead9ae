/*
 * Builds typed access to the item_ai_write_gold_type layout: a LinearLayout root holding a
 * RecyclerView and a title TextView. Both inflate overloads end in bind, which resolves each child
 * by id and throws if one is absent, so no field of a built binding is null.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemAiWriteGoldTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvTitle;

  private ItemAiWriteGoldTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWriteGoldTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWriteGoldTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view rather than the parent,
    // so bind can cast it, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_ai_write_gold_type, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWriteGoldTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.recycler_content;
      // Children are resolved in field order, so if both are absent recycler_content is the one
      // reported.
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAiWriteGoldTypeBinding((LinearLayout) rootView, recyclerContent, tvTitle);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
