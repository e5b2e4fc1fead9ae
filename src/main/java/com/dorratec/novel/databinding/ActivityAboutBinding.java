/*
 * Binds the about-screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about, and bind looks up each required child by ID, stopping at the first one
 * that is absent. The title child is wrapped in its own LayoutShareTitleBinding instead of being
 * stored as a raw view. Every field is final and set once in the private constructor, so an
 * instance exists only when all four children were found.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvVersionNo;

  /**
   * Private, so that only bind, after checking every view for null, can create an instance.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppLogo,
      @NonNull LinearLayout lyAbout, @NonNull LayoutShareTitleBinding title,
      @NonNull TextView tvVersionNo) {
    this.rootView = rootView;
    this.imgAppLogo = imgAppLogo;
    this.lyAbout = lyAbout;
    this.title = title;
    this.tvVersionNo = tvVersionNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and adds the view by hand below, so bind always runs on the same root.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before its null check, so breaking out of this block leaves id on the
    // view that was missing. For example, if ly_about is absent, the message names ly_about, not
    // img_app_logo.
    missingId: {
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

      id = R.id.title;
      // Looked up as a plain View because it is stored only through the nested binding made on the
      // next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_version_no;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException, even after every child was found.
      return new ActivityAboutBinding((LinearLayout) rootView, imgAppLogo, lyAbout, binding_title,
          tvVersionNo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
