/*
 * Wraps a small layout with a LinearLayout root, a back FrameLayout and a RecyclerView. The
 * inflate overloads create the view tree and pass its root to bind. bind requires both children,
 * looking for ly_back first and then recycler. The first one that is missing causes a
 * NullPointerException that names its id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityVipTequanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyBack;

  /**
   * RecyclerView found under id recycler; this binding only exposes it and leaves its adapter and
   * layout manager to callers.
   */
  @NonNull
  public final RecyclerView recycler;

  private ActivityVipTequanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout lyBack,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.lyBack = lyBack;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTequanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards if asked, so bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_vip_tequan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTequanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the thrown exception.
    int id;
    missingId: {
      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      // Checked only after ly_back is found. If both are missing, the message names ly_back.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Both lookups have passed, so neither field can be null; the cast requires a LinearLayout
      // root.
      return new ActivityVipTequanBinding((LinearLayout) rootView, lyBack, recycler);
    }
    // Built from the id of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
