/*
 * Binds the activity_chai_shu_result layout, a ConstraintLayout root holding a FrameLayout, a
 * LinearLayout, a TabLayout, a ViewPager and two TextViews, and exposes them as public final
 * fields. Instances come only from bind, called directly or through inflate. bind looks up the six
 * ids in order and builds the holder only when every one is found.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.novel.R;

public final class ActivityChaiShuResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivTitleBack;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvReWrite;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final ViewPager viewpagerContent;

  private ActivityChaiShuResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivTitleBack, @NonNull LinearLayout lyOpera,
      @NonNull TabLayout tabTitle, @NonNull TextView tvReWrite, @NonNull TextView tvWrite,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.lyOpera = lyOpera;
    this.tabTitle = tabTitle;
    this.tvReWrite = tvReWrite;
    this.tvWrite = tvWrite;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaiShuResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching, leaving the returned root
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaiShuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chai_shu_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChaiShuResultBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share the exit after this block. Because id is updated before each lookup, a
    // break leaves it set to the view that was missing. For example, it is R.id.tv_write when the
    // back frame, layout, tabs and tv_re_write exist.
    missingId: {
      id = R.id.iv_title_back;
      FrameLayout ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_re_write;
      TextView tvReWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvReWrite == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // Every field is known to be non-null at this point. The cast of rootView to
      // ConstraintLayout fails with ClassCastException for any other root type.
      return new ActivityChaiShuResultBinding((ConstraintLayout) rootView, ivTitleBack, lyOpera,
          tabTitle, tvReWrite, tvWrite, viewpagerContent);
    }
    // Converts the failed id into its resource name for the exception message, so the error names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
