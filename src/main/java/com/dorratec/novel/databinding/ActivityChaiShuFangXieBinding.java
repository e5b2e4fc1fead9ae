/*
 * Binds the activity_chai_shu_fang_xie layout: a ConstraintLayout root with two FrameLayouts, a
 * TabLayout, a ViewPager and an included layout wrapped as a LayoutWriteBottomShareBinding.
 * inflate makes the tree and calls bind. bind resolves the ids in order and either returns a fully
 * populated instance or throws for the first id not found.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.novel.R;

public final class ActivityChaiShuFangXieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentBottom;

  @NonNull
  public final FrameLayout ivTitleBack;

  /**
   * Held as a nested binding, so the views of the included bottom layout are reached through it
   * instead of through this class.
   */
  @NonNull
  public final LayoutWriteBottomShareBinding lyBottom;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager viewpagerContent;

  private ActivityChaiShuFangXieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentBottom, @NonNull FrameLayout ivTitleBack,
      @NonNull LayoutWriteBottomShareBinding lyBottom, @NonNull TabLayout tabTitle,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.fragmentBottom = fragmentBottom;
    this.ivTitleBack = ivTitleBack;
    this.lyBottom = lyBottom;
    this.tabTitle = tabTitle;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaiShuFangXieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaiShuFangXieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. Attaching, if requested, is done by the addView
    // call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chai_shu_fang_xie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChaiShuFangXieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several ids are absent the exception names only
      // the earliest, such as R.id.fragment_bottom.
      id = R.id.fragment_bottom;
      FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      FrameLayout ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      // Wraps the included root in its own binding before the remaining lookups. tab_title and
      // viewpager_content are checked only after this step.
      LayoutWriteBottomShareBinding binding_lyBottom = LayoutWriteBottomShareBinding.bind(lyBottom);

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root.
      return new ActivityChaiShuFangXieBinding((ConstraintLayout) rootView, fragmentBottom,
          ivTitleBack, binding_lyBottom, tabTitle, viewpagerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
