/*
 * Wraps the login screen: a ConstraintLayout root with a login button, an agreement checkbox,
 * images, several LinearLayout areas, a nested title layout and three text views. The inflate
 * overloads create the view tree and hand it to bind. bind checks twelve child ids in a fixed
 * order and builds a LayoutShareTitleBinding for the title child along the way. Any missing child
 * ends binding with a NullPointerException naming its id, and only a full set reaches the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityWechatLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout's btn_login may be any TextView subclass.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * AppCompatCheckBox found under chx_agree; this binding only exposes it and reads no checked
   * state.
   */
  @NonNull
  public final AppCompatCheckBox chxAgree;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgTop;

  /**
   * lyCodeLogin, lyContent and lyNativeLogin are separate LinearLayout areas. This binding does
   * not control their visibility, so callers switch between them.
   */
  @NonNull
  public final LinearLayout lyCodeLogin;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyNativeLogin;

  @NonNull
  public final FrameLayout lyTitle;

  /**
   * Holds the nested LayoutShareTitleBinding, not the raw view, while lyTitle above is a separate
   * FrameLayout under its own id.
   */
  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvLoginThirdPartyAuthorizedLogins;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, and called only from bind after all twelve lookups pass.
   */
  private ActivityWechatLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull AppCompatCheckBox chxAgree,
      @NonNull ImageView imgAppLogo, @NonNull ImageView imgTop, @NonNull LinearLayout lyCodeLogin,
      @NonNull LinearLayout lyContent, @NonNull LinearLayout lyNativeLogin,
      @NonNull FrameLayout lyTitle, @NonNull LayoutShareTitleBinding title,
      @NonNull TextView tvLoginThirdPartyAuthorizedLogins, @NonNull TextView tvYhxy,
      @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chxAgree = chxAgree;
    this.imgAppLogo = imgAppLogo;
    this.imgTop = imgTop;
    this.lyCodeLogin = lyCodeLogin;
    this.lyContent = lyContent;
    this.lyNativeLogin = lyNativeLogin;
    this.lyTitle = lyTitle;
    this.title = title;
    this.tvLoginThirdPartyAuthorizedLogins = tvLoginThirdPartyAuthorizedLogins;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps bind working on the layout root, whether or
    // not it is attached.
    View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the thrown exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing id stops binding. For example, if
      // btn_login and tv_yszc are both absent, only btn_login is reported.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chx_agree;
      AppCompatCheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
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

      id = R.id.ly_native_login;
      LinearLayout lyNativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyNativeLogin == null) {
        break missingId;
      }

      id = R.id.ly_title;
      FrameLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      // This ids lookup is separate from ly_title, so the layout must contain both.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs the nested title binding's own lookups on the title subtree before the remaining
      // checks.
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_login_third_party_authorized_logins;
      TextView tvLoginThirdPartyAuthorizedLogins = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginThirdPartyAuthorizedLogins == null) {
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

      // The cast requires the layout root to be a ConstraintLayout, as getRoot() declares.
      return new ActivityWechatLoginBinding((ConstraintLayout) rootView, btnLogin, chxAgree,
          imgAppLogo, imgTop, lyCodeLogin, lyContent, lyNativeLogin, lyTitle, binding_title,
          tvLoginThirdPartyAuthorizedLogins, tvYhxy, tvYszc);
    }
    // id keeps the last value assigned before the break, so the message names exactly the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
