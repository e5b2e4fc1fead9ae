/*
 * Binds the item_answer_header_view layout, a LinearLayout root wrapping one RecyclerView. inflate
 * builds the tree and calls bind, which performs the single id lookup and either returns the
 * binding or throws naming recycler_prompt.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemAnswerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPrompt;

  private ItemAnswerHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPrompt) {
    this.rootView = rootView;
    this.recyclerPrompt = recyclerPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root, not the parent, reaches bind and its cast.
    View root = inflater.inflate(R.layout.item_answer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerHeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.recycler_prompt;
      // Only lookup here, so a failure can only report recycler_prompt.
      RecyclerView recyclerPrompt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrompt == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new ItemAnswerHeaderViewBinding((LinearLayout) rootView, recyclerPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
