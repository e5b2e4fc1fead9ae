/*
 * Binds the layout_share_ai_stop layout, whose LinearLayout root is also its only exposed view.
 * Inflation goes through bind, which needs no id lookup because lyContentStop is the root itself.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;

public final class LayoutShareAiStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContentStop;

  private LayoutShareAiStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContentStop) {
    this.rootView = rootView;
    this.lyContentStop = lyContentStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAiStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAiStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_ai_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAiStopBinding bind(@NonNull View rootView) {
    // Keeps the @NonNull contract for callers that ignore the annotation, failing with a clear
    // message before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lyContentStop and getRoot return the same object, so changes made through either one affect
    // the same view.
    LinearLayout lyContentStop = (LinearLayout) rootView;

    return new LayoutShareAiStopBinding((LinearLayout) rootView, lyContentStop);
  }
}
