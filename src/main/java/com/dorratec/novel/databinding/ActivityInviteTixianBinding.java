/*
 * Binds the activity_invite_tixian layout to an included title bar, wrapped in a
 * LayoutCommonTitleBinding, and six TextViews. inflate creates the tree and hands it to bind. bind
 * resolves the include first and then each text view, and throws naming the first id it cannot
 * find, so a returned instance never has a null field.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityInviteTixianBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding rather than a View; the include's own views are its fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvLxkf;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserName;

  private ActivityInviteTixianBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvCardCode,
      @NonNull TextView tvCardName, @NonNull TextView tvLxkf, @NonNull TextView tvPhone,
      @NonNull TextView tvTotal, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.title = title;
    this.tvCardCode = tvCardCode;
    this.tvCardName = tvCardName;
    this.tvLxkf = tvLxkf;
    this.tvPhone = tvPhone;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so root is the inflated layout itself, not parent. Attaching is
    // done below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteTixianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title;
      // The title include is checked first; if its id is missing, the exception names it and none
      // of the text views are looked up.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Inner views of the include are checked by LayoutCommonTitleBinding.bind, not by this
      // method.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_card_code;
      TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_lxkf;
      TextView tvLxkf = ViewBindings.findChildViewById(rootView, id);
      if (tvLxkf == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or a ClassCastException is
      // thrown.
      return new ActivityInviteTixianBinding((CoordinatorLayout) rootView, binding_title, tvCardCode,
          tvCardName, tvLxkf, tvPhone, tvTotal, tvUserName);
    }
    // Example: if only tv_user_name is absent, all six earlier lookups succeed and the message
    // names the resource for R.id.tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
