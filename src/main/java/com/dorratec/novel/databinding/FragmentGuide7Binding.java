/*
 * Holds typed references to the fragment_guide_7 layout's root FrameLayout and six children: a
 * Button, an ImageView and four TextViews. The inflate methods inflate the layout and delegate to
 * bind. bind looks up each child by ID and either returns a complete binding or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentGuide7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  @NonNull
  public final TextView tvPrompt3;

  @NonNull
  public final TextView tvPrompt4;

  private FragmentGuide7Binding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgLoad, @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2,
      @NonNull TextView tvPrompt3, @NonNull TextView tvPrompt4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgLoad = imgLoad;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
    this.tvPrompt3 = tvPrompt3;
    this.tvPrompt4 = tvPrompt4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_guide_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks start with btn_submit, so a layout lacking both btn_submit and tv_prompt_2 reports
    // btn_submit; the checks and the constructor arguments follow the same order.
    missingId: {
      id = R.id.btn_submit;
      // Assigning the lookup to a Button makes a same-ID view of another class throw
      // ClassCastException here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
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

      // The root is cast to FrameLayout; binding a view tree whose top is another ViewGroup type
      // fails here even if every child was found.
      return new FragmentGuide7Binding((FrameLayout) rootView, btnSubmit, imgLoad, tvPrompt1,
          tvPrompt2, tvPrompt3, tvPrompt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
