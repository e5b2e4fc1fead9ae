/*
 * Gives typed access to a LinearLayout layout holding a title and a RecyclerView. inflate builds
 * the tree and calls bind, which looks up recycler_content before tv_title and throws on the first
 * one that is absent. On success bind hands both, with the cast root, to the private constructor.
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

/**
 * Binds R.layout.item_home_function_base, one function category: a LinearLayout root holding the
 * category title and the RecyclerView of its tools.
 */
public final class ItemHomeFunctionBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets nothing on the list, neither adapter nor anything else; configuring it is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeFunctionBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_home_function_base, parent, false);
    // If attachToParent is true and bind then throws, the root stays added to the parent.
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeFunctionBaseBinding((LinearLayout) rootView, recyclerContent, tvTitle);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the id's full resource name, such as
    // package:id/tv_title, in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
