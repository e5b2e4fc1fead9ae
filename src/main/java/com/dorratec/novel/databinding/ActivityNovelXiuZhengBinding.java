/*
 * Binds the activity_novel_xiu_zheng layout, whose ConstraintLayout root holds a FrameLayout, a
 * TabLayout and a ViewPager. inflate and bind follow the same flow as the other screen bindings.
 * Only three lookups are made, and the first absent id ends bind with an exception that names it.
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

public final class ActivityNovelXiuZhengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, so a layout using any other class under this id fails the cast in bind.
   */
  @NonNull
  public final FrameLayout ivTitleBack;

  /**
   * The TabLayout and ViewPager are bound independently; nothing here connects the tabs to the
   * pages.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager viewpagerContent;

  private ActivityNovelXiuZhengBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivTitleBack, @NonNull TabLayout tabTitle,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.tabTitle = tabTitle;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelXiuZhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelXiuZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added manually, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_novel_xiu_zheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelXiuZhengBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      FrameLayout ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root.
      return new ActivityNovelXiuZhengBinding((ConstraintLayout) rootView, ivTitleBack, tabTitle,
          viewpagerContent);
    }
    // If tab_title is missing, the lookups stop there, so viewpager_content is never checked and
    // the message names tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
