/*
 * Gives typed access to the view_uitd_empty layout, a RelativeLayout root holding one TextView.
 * Both inflate overloads inflate without attaching, add the root to the parent only when asked,
 * and pass the root to bind, which finds the text view by ID or throws.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/** 统一空布局 */
public final class ViewUitdEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final TextView tvUitdEmptyText;

  private ViewUitdEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmptyContainer, @NonNull TextView tvUitdEmptyText) {
    this.rootView = rootView;
    this.rlEmptyContainer = rlEmptyContainer;
    this.tvUitdEmptyText = tvUitdEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUitdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUitdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_uitd_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUitdEmptyBinding bind(@NonNull View rootView) {
    // The root doubles as rlEmptyContainer, so both fields hold the same object.
    RelativeLayout rlEmptyContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_uitd_empty_text;
      TextView tvUitdEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvUitdEmptyText == null) {
        break missingId;
      }

      return new ViewUitdEmptyBinding((RelativeLayout) rootView, rlEmptyContainer,
          tvUitdEmptyText);
    }
    // Reached only through the break, so id is the missing one and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
