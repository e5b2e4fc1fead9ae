/*
 * Binds the activity_splash layout, a RelativeLayout root with two required text views, to typed
 * fields. Either inflate overload creates the tree and passes it to bind. bind finds
 * tv_switch_now, then tv_time, and builds the holder. If either view is absent, it throws a
 * NullPointerException with that view's resource name.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSwitchNow;

  @NonNull
  public final TextView tvTime;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSwitchNow,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvSwitchNow = tvSwitchNow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. A
    // requested attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_switch_now;
      TextView tvSwitchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchNow == null) {
        break missingId;
      }

      // Reached only if tv_switch_now was found, so a layout lacking both views reports
      // tv_switch_now.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, tvSwitchNow, tvTime);
    }
    // getResourceName expands the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
