/*
 * Binds the layout_write_input_view layout: a ConstraintLayout root with an EditText, two
 * ImageViews and five TextViews. bind looks up eight children by id, in the order the fields are
 * declared. It stops at the first one absent and throws NullPointerException with that view's
 * resource name. lyWriteBase is the root itself and is not looked up. The inflate overloads
 * inflate the layout without attaching, add it to parent if asked, then hand the root to bind.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class LayoutWriteInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the layout's ev_content view must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgLoad;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lyWriteBase;

  @NonNull
  public final TextView tvBangxie;

  @NonNull
  public final TextView tvClickInput;

  @NonNull
  public final TextView tvLoadSuccess;

  @NonNull
  public final TextView tvTextContentNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutWriteInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText evContent, @NonNull ImageView imgClear, @NonNull ImageView imgLoad,
      @NonNull ConstraintLayout lyWriteBase, @NonNull TextView tvBangxie,
      @NonNull TextView tvClickInput, @NonNull TextView tvLoadSuccess,
      @NonNull TextView tvTextContentNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.imgClear = imgClear;
    this.imgLoad = imgLoad;
    this.lyWriteBase = lyWriteBase;
    this.tvBangxie = tvBangxie;
    this.tvClickInput = tvClickInput;
    this.tvLoadSuccess = tvLoadSuccess;
    this.tvTextContentNum = tvTextContentNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this call return the layout root, not parent. addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_write_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteInputViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after the block can name the failing
    // view.
    int id;
    missingId: {
      id = R.id.ev_content;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      // Cast from the root instead of found by id; id keeps its previous value, and the next
      // lookup overwrites it.
      ConstraintLayout lyWriteBase = (ConstraintLayout) rootView;

      id = R.id.tv_bangxie;
      TextView tvBangxie = ViewBindings.findChildViewById(rootView, id);
      if (tvBangxie == null) {
        break missingId;
      }

      id = R.id.tv_click_input;
      TextView tvClickInput = ViewBindings.findChildViewById(rootView, id);
      if (tvClickInput == null) {
        break missingId;
      }

      id = R.id.tv_load_success;
      TextView tvLoadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_text_content_num;
      TextView tvTextContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Ten arguments in constructor order; the root appears twice, as rootView and as
      // lyWriteBase.
      return new LayoutWriteInputViewBinding((ConstraintLayout) rootView, evContent, imgClear,
          imgLoad, lyWriteBase, tvBangxie, tvClickInput, tvLoadSuccess, tvTextContentNum, tvTitle);
    }
    // Example: if tv_click_input is absent, the block breaks after ev_content, img_clear, img_load
    // and tv_bangxie were found, and the message names tv_click_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
