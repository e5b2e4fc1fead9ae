/*
 * Gives typed access to the views of the activity_xs_to_ju_ben_result layout: a FrameLayout, a
 * LinearLayout, a material TabLayout, a TextView and a ViewPager. The inflate overloads build the
 * layout and pass its root to bind. bind resolves those five direct children in order; none of
 * them is an included layout. It then wraps them with the ConstraintLayout root in one instance
 * whose fields never change.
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

public final class ActivityXsToJuBenResultBinding implements ViewBinding {
  /**
   * Private; exposed only via getRoot, narrowed to ConstraintLayout.
   */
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
  public final ViewPager viewpagerContent;

  private ActivityXsToJuBenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivTitleBack, @NonNull LinearLayout lyOpera, @NonNull TabLayout tabTitle,
      @NonNull TextView tvReWrite, @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.lyOpera = lyOpera;
    this.tabTitle = tabTitle;
    this.tvReWrite = tvReWrite;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsToJuBenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsToJuBenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach; a non-null parent contributes only layout
    // params, and attaching is left to the explicit call below.
    View root = inflater.inflate(R.layout.activity_xs_to_ju_ben_result, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXsToJuBenResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and each first records its ID, so the exception names the earliest
    // missing view.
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
      // The declared TabLayout type is what the result is given as, so the view under tab_title
      // must be a TabLayout or a subclass of it.
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_re_write;
      TextView tvReWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvReWrite == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type makes this cast throw ClassCastException.
      return new ActivityXsToJuBenResultBinding((ConstraintLayout) rootView, ivTitleBack, lyOpera,
          tabTitle, tvReWrite, viewpagerContent);
    }
    // Example: if only viewpager_content is absent, the first four lookups succeed, id is
    // R.id.viewpager_content, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
