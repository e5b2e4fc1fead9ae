/*
 * Binds the fragment_ai_write layout, a ConstraintLayout root holding a UITDEmptyView, an
 * ImageView and an XRecyclerView, to final fields. Both inflate overloads funnel into bind. bind
 * returns a complete instance or throws NullPointerException naming the first absent ID.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;
import com.dorratec.novel.widgets.XRecyclerView;

public final class FragmentAiWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final XRecyclerView xrvList;

  /**
   * Private, so only bind, after all three lookups returned non-null, can create an instance.
   */
  private FragmentAiWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull ImageView imgTop, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.imgTop = imgTop;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams here. Attaching happens after inflation, so the binding's
   * root is the layout root and not the parent.
   */
  @NonNull
  public static FragmentAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiWriteBinding bind(@NonNull View rootView) {
    int id;
    // Checks run empty_list, then img_top, then xrv_list. A layout lacking only xrv_list passes
    // the first two and reports xrv_list.
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAiWriteBinding((ConstraintLayout) rootView, emptyList, imgTop, xrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
