/*
 * Binds the view tree inflated from the activity_native_login layout and exposes eleven child
 * views plus a nested LayoutShareTitleBinding. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each id in a fixed order and builds the object only when all are
 * found, and the first missing id ends the lookup with a NullPointerException naming it. The view
 * under R.id.title is found as a plain View and passed to LayoutShareTitleBinding.bind before the
 * remaining lookups run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNativeLoginBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view behind btn_login_action may be a TextView or a subclass such as
   * Button. Any other type throws ClassCastException at the lookup.
   */
  @NonNull
  public final TextView btnLoginAction;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lyCodeLogin;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final FrameLayout lyTitle;

  @NonNull
  public final LinearLayout lyWxLogin;

  /**
   * Holds a child binding rather than a view. Its root is the view found under R.id.title, and its
   * own fields reach into that sub-tree.
   */
  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvLoginThirdPartyAuthorizedLogins;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Only stores references. bind has already rejected every null view before calling it.
   */
  private ActivityNativeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLoginAction, @NonNull ImageView imgAppLogo, @NonNull ImageView imgTop,
      @NonNull LinearLayout lyCodeLogin, @NonNull LinearLayout lyContent,
      @NonNull FrameLayout lyTitle, @NonNull LinearLayout lyWxLogin,
      @NonNull LayoutShareTitleBinding title,
      @NonNull TextView tvLoginThirdPartyAuthorizedLogins, @NonNull TextView tvPhoneName,
      @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLoginAction = btnLoginAction;
    this.imgAppLogo = imgAppLogo;
    this.imgTop = imgTop;
    this.lyCodeLogin = lyCodeLogin;
    this.lyContent = lyContent;
    this.lyTitle = lyTitle;
    this.lyWxLogin = lyWxLogin;
    this.title = title;
    this.tvLoginThirdPartyAuthorizedLogins = tvLoginThirdPartyAuthorizedLogins;
    this.tvPhoneName = tvPhoneName;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_native_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_login_action;
      TextView btnLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAction == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ly_code_login;
      LinearLayout lyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyCodeLogin == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_title;
      FrameLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_wx_login;
      LinearLayout lyWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyWxLogin == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because only the nested binding's bind uses it, so no type cast
      // happens here.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // If this call throws, the exception leaves this method unchanged, and the lookups below are
      // never attempted.
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_login_third_party_authorized_logins;
      TextView tvLoginThirdPartyAuthorizedLogins = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginThirdPartyAuthorizedLogins == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind have succeeded.
      return new ActivityNativeLoginBinding((ConstraintLayout) rootView, btnLoginAction, imgAppLogo,
          imgTop, lyCodeLogin, lyContent, lyTitle, lyWxLogin, binding_title,
          tvLoginThirdPartyAuthorizedLogins, tvPhoneName, tvYhxy, tvYszc);
    }
    // For example, if only tv_yszc were absent, the message would end with
    // "com.dorratec.novel:id/tv_yszc", the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
