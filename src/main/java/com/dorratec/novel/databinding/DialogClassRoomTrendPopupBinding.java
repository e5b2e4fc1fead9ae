/*
 * Binds the dialog_class_room_trend_popup layout to a ConstraintLayout root and seven required
 * children: one CheckBox, four Guidelines, an ImageView and a TextView. Both inflate overloads
 * pass their new tree to bind, which looks up the seven ids in order. It constructs the binding
 * only when every lookup succeeds; otherwise it throws an exception naming the first missing id.
 * All fields are final and set once.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogClassRoomTrendPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkShow;

  /**
   * The four Guidelines share a type and sit next to each other as constructor parameters, so
   * their order in the constructor call at the end of bind must match.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private and called only from bind, once every child has been found non-null.
   */
  private DialogClassRoomTrendPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkShow, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imgTip,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.checkShow = checkShow;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgTip = imgTip;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassRoomTrendPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassRoomTrendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The constant false means the inflater never attaches the view; the manual addView below
    // does, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_class_room_trend_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassRoomTrendPopupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor. id then still holds the lookup
    // that returned null, and the ids after it are never searched.
    missingId: {
      id = R.id.check_show;
      CheckBox checkShow = ViewBindings.findChildViewById(rootView, id);
      if (checkShow == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // seven lookups succeeded.
      return new DialogClassRoomTrendPopupBinding((ConstraintLayout) rootView, checkShow, guideline1,
          guideline2, guideline3, guideline4, imgTip, tvConfirm);
    }
    // For example, if check_show, guideline1 and guideline2 are found but guideline3 is not, the
    // exception reports guideline3's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
