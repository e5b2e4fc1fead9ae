/*
 * Binds the fragment_chai_shu layout, which has a LinearLayout root, to five required children,
 * among them a ConstraintLayout, a NestedScrollView and an XRecyclerView. The inflate overloads
 * create the view tree and pass it to bind. bind finds img_chai_shu, ly_chai_shu, ly_content,
 * ly_empty and xrv_list in that order and throws on the first one missing. A constructed instance
 * therefore holds no null field.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.XRecyclerView;

public final class FragmentChaiShuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChaiShu;

  @NonNull
  public final LinearLayout lyChaiShu;

  @NonNull
  public final ConstraintLayout lyContent;

  /**
   * Typed as NestedScrollView, so the view with R.id.ly_empty must be one for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final NestedScrollView lyEmpty;

  @NonNull
  public final XRecyclerView xrvList;

  private FragmentChaiShuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChaiShu,
      @NonNull LinearLayout lyChaiShu, @NonNull ConstraintLayout lyContent,
      @NonNull NestedScrollView lyEmpty, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.imgChaiShu = imgChaiShu;
    this.lyChaiShu = lyChaiShu;
    this.lyContent = lyContent;
    this.lyEmpty = lyEmpty;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaiShuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaiShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chai_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaiShuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id still naming that lookup, so only the first missing id
    // is ever reported.
    missingId: {
      id = R.id.img_chai_shu;
      ImageView imgChaiShu = ViewBindings.findChildViewById(rootView, id);
      if (imgChaiShu == null) {
        break missingId;
      }

      id = R.id.ly_chai_shu;
      LinearLayout lyChaiShu = ViewBindings.findChildViewById(rootView, id);
      if (lyChaiShu == null) {
        break missingId;
      }

      id = R.id.ly_content;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_empty;
      NestedScrollView lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentChaiShuBinding((LinearLayout) rootView, imgChaiShu, lyChaiShu, lyContent,
          lyEmpty, xrvList);
    }
    // Example: if img_chai_shu and ly_chai_shu are found but ly_content is missing, id holds
    // R.id.ly_content, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
