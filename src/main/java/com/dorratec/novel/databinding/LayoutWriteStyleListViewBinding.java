/*
 * Binds the layout_write_style_list_view layout: a ConstraintLayout root with an EditText, a
 * LinearLayout, a RecyclerView and two TextViews. bind finds ev_text_style, ly_text_style,
 * recycler_style, tv_text_style_num and tv_title by id in that order. It throws
 * NullPointerException naming the first one absent. lyBase is taken from the root. The inflate
 * overloads inflate the layout unattached and delegate to bind. No adapter or layout manager is
 * set on recyclerStyle here.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class LayoutWriteStyleListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText evTextStyle;

  @NonNull
  public final ConstraintLayout lyBase;

  @NonNull
  public final LinearLayout lyTextStyle;

  /**
   * Typed as the androidx RecyclerView, so the layout's recycler_style view must be that class or
   * a subclass.
   */
  @NonNull
  public final RecyclerView recyclerStyle;

  @NonNull
  public final TextView tvTextStyleNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutWriteStyleListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText evTextStyle, @NonNull ConstraintLayout lyBase,
      @NonNull LinearLayout lyTextStyle, @NonNull RecyclerView recyclerStyle,
      @NonNull TextView tvTextStyleNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evTextStyle = evTextStyle;
    this.lyBase = lyBase;
    this.lyTextStyle = lyTextStyle;
    this.recyclerStyle = recyclerStyle;
    this.tvTextStyleNum = tvTextStyleNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_write_style_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the child that was not found.
    int id;
    missingId: {
      id = R.id.ev_text_style;
      EditText evTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (evTextStyle == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it cannot be missing and does not change id.
      ConstraintLayout lyBase = (ConstraintLayout) rootView;

      id = R.id.ly_text_style;
      LinearLayout lyTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (lyTextStyle == null) {
        break missingId;
      }

      id = R.id.recycler_style;
      RecyclerView recyclerStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyle == null) {
        break missingId;
      }

      id = R.id.tv_text_style_num;
      TextView tvTextStyleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as lyBase.
      return new LayoutWriteStyleListViewBinding((ConstraintLayout) rootView, evTextStyle, lyBase,
          lyTextStyle, recyclerStyle, tvTextStyleNum, tvTitle);
    }
    // Example: if recycler_style is absent, id holds R.id.recycler_style when the block breaks,
    // even though lyBase was assigned in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
