/*
 * Binds the item_diction_list layout: a FrameLayout root containing img_hot, ly_base and
 * tv_param_name. inflate creates the tree and defers to bind. bind finds each child in that order,
 * throwing with the resource name of the first one missing. Unlike the list layouts with a
 * LinearLayout root, lyBase here is a child view that has to be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemDictionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final LinearLayout lyBase;

  @NonNull
  public final TextView tvParamName;

  private ItemDictionListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHot,
      @NonNull LinearLayout lyBase, @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.lyBase = lyBase;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to the flag below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_diction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      // Found as a child of the FrameLayout root. If it is absent, the error names ly_base.
      id = R.id.ly_base;
      LinearLayout lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; any other type throws ClassCastException after all
      // three lookups succeed.
      return new ItemDictionListBinding((FrameLayout) rootView, imgHot, lyBase, tvParamName);
    }
    // For example, if img_hot exists but ly_base does not, id is R.id.ly_base and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
