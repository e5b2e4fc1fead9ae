/*
 * Binds the activity_setting layout to typed fields, one for each required child plus the
 * LinearLayout root. inflate creates the tree and hands it to bind. bind finds eleven children in
 * a fixed order, wraps the included title with LayoutCommonTitleBinding, and only then builds the
 * holder. The first child not found ends binding with a NullPointerException carrying its resource
 * name, so a partly filled binding is never returned.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LinearLayout lyCancelAccount;

  @NonNull
  public final LinearLayout lyClearCache;

  @NonNull
  public final LinearLayout lyVersion;

  /**
   * Wrapped binding of the included title layout. The same LayoutCommonTitleBinding type also
   * serves the share list and trend list bindings.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersionNo;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so every instance comes from bind, which guarantees all eleven children were found
   * first.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView imgAppLogo, @NonNull LinearLayout lyAbout,
      @NonNull LinearLayout lyCancelAccount, @NonNull LinearLayout lyClearCache,
      @NonNull LinearLayout lyVersion, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvCacheSize, @NonNull TextView tvVersionNo, @NonNull TextView tvYhxy,
      @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgAppLogo = imgAppLogo;
    this.lyAbout = lyAbout;
    this.lyCancelAccount = lyCancelAccount;
    this.lyClearCache = lyClearCache;
    this.lyVersion = lyVersion;
    this.title = title;
    this.tvCacheSize = tvCacheSize;
    this.tvVersionNo = tvVersionNo;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. It still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: btn_logout is checked
      // first and tv_yszc last.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.ly_cancel_account;
      LinearLayout lyCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyCancelAccount == null) {
        break missingId;
      }

      id = R.id.ly_clear_cache;
      LinearLayout lyClearCache = ViewBindings.findChildViewById(rootView, id);
      if (lyClearCache == null) {
        break missingId;
      }

      id = R.id.ly_version;
      LinearLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
      if (lyVersion == null) {
        break missingId;
      }

      id = R.id.title;
      // title is an included layout, so it is fetched as a plain View. Its inner lookups happen in
      // LayoutCommonTitleBinding.bind, which may throw before tv_cache_size is ever checked.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version_no;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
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

      // The cast to LinearLayout throws ClassCastException if bind is handed a tree whose root is
      // another type.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, imgAppLogo, lyAbout,
          lyCancelAccount, lyClearCache, lyVersion, binding_title, tvCacheSize, tvVersionNo, tvYhxy,
          tvYszc);
    }
    // id still holds the last value set before the break. For example, a missing tv_version_no
    // yields a message ending in id/tv_version_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
