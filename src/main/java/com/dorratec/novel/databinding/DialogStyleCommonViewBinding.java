/*
 * Binds the dialog_style_common_view layout, whose root is a LinearLayout, to a single
 * RecyclerView field, xrvList. inflate builds the view tree and passes its root to bind. bind
 * checks that xrv_list exists before creating the binding and throws a NullPointerException with
 * the resource name if it does not.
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

public final class DialogStyleCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView xrvList;

  private DialogStyleCommonViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind needs, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.dialog_style_common_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleCommonViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.xrv_list;
      // The search covers only views below rootView, so an xrv_list id placed on the root view
      // itself would not be found.
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout's top element being a LinearLayout.
      return new DialogStyleCommonViewBinding((LinearLayout) rootView, xrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
