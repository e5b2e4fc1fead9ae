/*
 * Binds the item_answer_prompt_view layout: a LinearLayout root with content and title TextViews
 * and a plain View. inflate creates the tree and hands the root to bind, which resolves the three
 * children in turn and throws on the first one not found, so each public field is non-null.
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

public final class ItemAnswerPromptViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as plain View since bind requires only its presence, not any subtype.
   */
  @NonNull
  public final View viewFirstSolid;

  private ItemAnswerPromptViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewFirstSolid) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewFirstSolid = viewFirstSolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerPromptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; attaching follows only on
    // request.
    View root = inflater.inflate(R.layout.item_answer_prompt_view, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerPromptViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_first_solid;
      // Third and final lookup; the found view needs no cast.
      View viewFirstSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstSolid == null) {
        break missingId;
      }

      return new ItemAnswerPromptViewBinding((LinearLayout) rootView, tvContent, tvTitle,
          viewFirstSolid);
    }
    // Example: if tv_content resolves but tv_title does not, the message names tv_title and
    // view_first_solid is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
