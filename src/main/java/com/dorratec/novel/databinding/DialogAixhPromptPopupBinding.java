/*
 * Binds the dialog_aixh_prompt_popup layout to typed fields so callers can reach its views without
 * looking each one up. Both inflate methods end in bind, which can also be called on a view that
 * is already inflated. bind looks up the ten required child ids in a fixed order and calls the
 * private constructor only if all ten are found. Every field is final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogAixhPromptPopupBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is reachable only through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkShow;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogAixhPromptPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkShow, @NonNull Guideline guideline1, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView imgTip, @NonNull LinearLayout lyOpera,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkShow = checkShow;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgTip = imgTip;
    this.lyOpera = lyOpera;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAixhPromptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAixhPromptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with a constant false so the inflater can build LayoutParams for the
    // root; attaching is then done by hand. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_aixh_prompt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAixhPromptPopupBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this labeled block, and later ids are not
    // looked up. The block's other exit is the return at its end.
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

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even when all
      // ten children were found.
      return new DialogAixhPromptPopupBinding((ConstraintLayout) rootView, checkShow, guideline1,
          guideline3, guideline4, imgTip, lyOpera, tvCancel, tvClose, tvConfirm, tvContent);
    }
    // id still holds the lookup that failed. For example, if check_show and guideline1 are found
    // but guideline3 is not, the message ends with guideline3's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
