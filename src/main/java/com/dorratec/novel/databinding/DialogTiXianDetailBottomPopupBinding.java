/*
 * Binds the dialog_ti_xian_detail_bottom_popup layout, whose root is a ConstraintLayout, to one
 * ImageView field, imgTip. Either inflate overload inflates the layout detached and hands the root
 * to bind. bind builds the binding only when img_tip is found below that root and otherwise throws
 * a NullPointerException that names the id.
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

public final class DialogTiXianDetailBottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTip;

  private DialogTiXianDetailBottomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTip) {
    this.rootView = rootView;
    this.imgTip = imgTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiXianDetailBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the root without parent-derived layout
    // params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiXianDetailBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.dialog_ti_xian_detail_bottom_popup, parent, false);
    // Passing true with a null parent throws here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiXianDetailBottomPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.img_tip;
      // Finds img_tip only among rootView's descendants; a null result sends control to the error
      // path.
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that root type in the layout.
      return new DialogTiXianDetailBottomPopupBinding((ConstraintLayout) rootView, imgTip);
    }
    // Reached only when img_tip was missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
