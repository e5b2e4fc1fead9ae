/*
 * Binds the fragment_novel_long_outline_xiuzheng layout, whose root is a ConstraintLayout, to a
 * single child found under ly_content. That child is not kept as a plain view: bind hands it to
 * LayoutNovelDaGangViewBinding.bind and stores the resulting binding, so the nested layout's views
 * are reached through lyContent.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentNovelLongOutlineXiuzhengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a View, built from the view found under ly_content.
   */
  @NonNull
  public final LayoutNovelDaGangViewBinding lyContent;

  private FragmentNovelLongOutlineXiuzhengBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNovelDaGangViewBinding lyContent) {
    this.rootView = rootView;
    this.lyContent = lyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelLongOutlineXiuzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelLongOutlineXiuzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_novel_long_outline_xiuzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelLongOutlineXiuzhengBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ly_content;
      // Fetched as a plain View because it is only passed on; a missing ly_content breaks out
      // before the nested bind is attempted.
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      LayoutNovelDaGangViewBinding binding_lyContent = LayoutNovelDaGangViewBinding.bind(lyContent);

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentNovelLongOutlineXiuzhengBinding((ConstraintLayout) rootView,
          binding_lyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
