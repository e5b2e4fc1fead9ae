/*
 * Holds typed references to the fragment_guide_6 layout's root FrameLayout and its thirteen
 * children: seven ImageViews and six TextViews. Both inflate methods end in bind, which can also
 * be called on a view inflated elsewhere. bind resolves every child before calling the private
 * constructor, so an instance exists only when all thirteen were found, and its final fields never
 * change afterward.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentGuide6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView imgLoad1;

  @NonNull
  public final ImageView imgLoad2;

  @NonNull
  public final ImageView imgLoad3;

  @NonNull
  public final ImageView imgLoad4;

  @NonNull
  public final ImageView imgLoad5;

  @NonNull
  public final ImageView imgLoad6;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  @NonNull
  public final TextView tvPrompt3;

  @NonNull
  public final TextView tvPrompt4;

  @NonNull
  public final TextView tvPrompt5;

  @NonNull
  public final TextView tvPrompt6;

  /**
   * Private, so bind is the only path to an instance; it stores each reference in the order bind
   * passes them.
   */
  private FragmentGuide6Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoad,
      @NonNull ImageView imgLoad1, @NonNull ImageView imgLoad2, @NonNull ImageView imgLoad3,
      @NonNull ImageView imgLoad4, @NonNull ImageView imgLoad5, @NonNull ImageView imgLoad6,
      @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2, @NonNull TextView tvPrompt3,
      @NonNull TextView tvPrompt4, @NonNull TextView tvPrompt5, @NonNull TextView tvPrompt6) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.imgLoad1 = imgLoad1;
    this.imgLoad2 = imgLoad2;
    this.imgLoad3 = imgLoad3;
    this.imgLoad4 = imgLoad4;
    this.imgLoad5 = imgLoad5;
    this.imgLoad6 = imgLoad6;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
    this.tvPrompt3 = tvPrompt3;
    this.tvPrompt4 = tvPrompt4;
    this.tvPrompt5 = tvPrompt5;
    this.tvPrompt6 = tvPrompt6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attachment is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide6Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still set to
    // the failing view, so if img_load3 and tv_prompt_1 are both absent, only img_load3 is
    // reported.
    missingId: {
      id = R.id.img_load;
      // findChildViewById searches beneath rootView; a view with this ID but another class fails
      // the cast to ImageView with ClassCastException instead of the missing-view error.
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.img_load1;
      ImageView imgLoad1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad1 == null) {
        break missingId;
      }

      id = R.id.img_load2;
      ImageView imgLoad2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad2 == null) {
        break missingId;
      }

      id = R.id.img_load3;
      ImageView imgLoad3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad3 == null) {
        break missingId;
      }

      id = R.id.img_load4;
      ImageView imgLoad4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad4 == null) {
        break missingId;
      }

      id = R.id.img_load5;
      ImageView imgLoad5 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad5 == null) {
        break missingId;
      }

      id = R.id.img_load6;
      ImageView imgLoad6 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad6 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_1;
      TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_2;
      TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_3;
      TextView tvPrompt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt3 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_4;
      TextView tvPrompt4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt4 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_5;
      TextView tvPrompt5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt5 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_6;
      TextView tvPrompt6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt6 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast needs the layout's root to be
      // a FrameLayout.
      return new FragmentGuide6Binding((FrameLayout) rootView, imgLoad, imgLoad1, imgLoad2, imgLoad3,
          imgLoad4, imgLoad5, imgLoad6, tvPrompt1, tvPrompt2, tvPrompt3, tvPrompt4, tvPrompt5,
          tvPrompt6);
    }
    // getResourceName gives the full name, such as package:id/tv_prompt_4, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
