/*
 * Binds the view tree of the dialog_class_room_view layout to typed, non-null fields: a
 * LinearLayout root and nine child views. Both inflate overloads lead into bind. bind resolves
 * each child by id and is the only caller of the private constructor, so an object exists only
 * when every view was found. If any id is absent, bind throws rather than returning a partly
 * filled binding. The fields are final and set once.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogClassRoomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chxAgree;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKcxy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that bind's checks cover every instance; each argument is stored as given.
   */
  private DialogClassRoomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chxAgree, @NonNull LinearLayout lyPayWx,
      @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvKcxy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chxAgree = chxAgree;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvKcxy = tvKcxy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout params
    // suited to that parent, while adding it is left to the branch below. If attachToParent is
    // true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_class_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassRoomViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several ids are absent the error names the first
      // one checked, for example chx_agree ahead of tv_title.
      id = R.id.chx_agree;
      AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
        break missingId;
      }

      id = R.id.ly_pay_wx;
      LinearLayout lyPayWx = ViewBindings.findChildViewById(rootView, id);
      if (lyPayWx == null) {
        break missingId;
      }

      id = R.id.ly_pay_zfb;
      LinearLayout lyPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (lyPayZfb == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      RadioButton radioWx = ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_zfb;
      RadioButton radioZfb = ViewBindings.findChildViewById(rootView, id);
      if (radioZfb == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_kcxy;
      TextView tvKcxy = ViewBindings.findChildViewById(rootView, id);
      if (tvKcxy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogClassRoomViewBinding((LinearLayout) rootView, chxAgree, lyPayWx, lyPayZfb,
          radioWx, radioZfb, tvCancel, tvConfirm, tvKcxy, tvTitle);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into a name such as com.dorratec.novel:id/tv_kcxy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
