/*
 * Binds the dialog_diction_two_view layout to a LinearLayout root and eight children, among them
 * an ImageView and two RecyclerViews. Both inflate overloads pass the inflated root to bind. bind
 * resolves each child by id in a fixed order and calls the private constructor only once all eight
 * are present. When an id is missing, bind throws a NullPointerException whose message names it,
 * so callers get either a complete binding or an exception. Fields are final and assigned once.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogDictionTwoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPrompt;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final FrameLayout lyCustomizeParent;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrvList;

  @NonNull
  public final RecyclerView xrvParentList;

  /**
   * Private, so every instance comes from bind with non-null views; the root arrives already cast.
   */
  private DialogDictionTwoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPrompt, @NonNull FrameLayout lyBack,
      @NonNull FrameLayout lyCustomizeParent, @NonNull TextView tvCustomize,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull RecyclerView xrvList,
      @NonNull RecyclerView xrvParentList) {
    this.rootView = rootView;
    this.imgPrompt = imgPrompt;
    this.lyBack = lyBack;
    this.lyCustomizeParent = lyCustomizeParent;
    this.tvCustomize = tvCustomize;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.xrvList = xrvList;
    this.xrvParentList = xrvParentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictionTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictionTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater so that attaching happens only through addView below; a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_diction_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictionTwoViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // img_prompt is checked first, so if it and xrv_parent_list are both missing, the error
      // names img_prompt.
      id = R.id.img_prompt;
      ImageView imgPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_customize_parent;
      FrameLayout lyCustomizeParent = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomizeParent == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Last lookup; if only xrv_parent_list is missing, the seven views found so far are
      // discarded and bind throws.
      id = R.id.xrv_parent_list;
      RecyclerView xrvParentList = ViewBindings.findChildViewById(rootView, id);
      if (xrvParentList == null) {
        break missingId;
      }

      return new DialogDictionTwoViewBinding((LinearLayout) rootView, imgPrompt, lyBack,
          lyCustomizeParent, tvCustomize, tvSubmit, tvTitle, xrvList, xrvParentList);
    }
    // id holds the lookup that broke out, and getResourceName expands it, for example to
    // com.dorratec.novel:id/xrv_parent_list, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
