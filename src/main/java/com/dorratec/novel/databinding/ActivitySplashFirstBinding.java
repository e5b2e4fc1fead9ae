/*
 * Binds the activity_splash_first layout, whose root view is itself a NoScrollViewPager, so
 * binding needs no child lookups. bind checks for null, casts the root, and stores that same
 * object both as the root and as viewpagerContent.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.NoScrollViewPager;

public final class ActivitySplashFirstBinding implements ViewBinding {
  @NonNull
  private final NoScrollViewPager rootView;

  /**
   * Same instance as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final NoScrollViewPager viewpagerContent;

  private ActivitySplashFirstBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager viewpagerContent) {
    this.rootView = rootView;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashFirstBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missingId block. A null root is the only failure
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is any other view type.
    NoScrollViewPager viewpagerContent = (NoScrollViewPager) rootView;

    return new ActivitySplashFirstBinding((NoScrollViewPager) rootView, viewpagerContent);
  }
}
