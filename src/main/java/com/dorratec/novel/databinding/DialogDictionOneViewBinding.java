/*
 * Binds the dialog_diction_one_view layout to a LinearLayout root and six children: two
 * FrameLayouts, three TextViews and a RecyclerView. Inflation through either overload leads to
 * bind, which resolves the children by id in a fixed order and constructs the object only when
 * every one is found. On the first missing id bind throws a NullPointerException naming it, so a
 * returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogDictionOneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final FrameLayout lyCustomizeParent;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * Only bind reaches this constructor, after all six lookups have succeeded.
   */
  private DialogDictionOneViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyBack, @NonNull FrameLayout lyCustomizeParent,
      @NonNull TextView tvCustomize, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.lyBack = lyBack;
    this.lyCustomizeParent = lyCustomizeParent;
    this.tvCustomize = tvCustomize;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictionOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictionOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root's layout params suit it. Attaching
    // happens only in the branch below, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_diction_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictionOneViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Each lookup scans rootView's descendants; a root that is not a ViewGroup yields null for
      // the first lookup, ending bind at ly_back.
      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_customize_parent;
      FrameLayout lyCustomizeParent = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomizeParent == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new DialogDictionOneViewBinding((LinearLayout) rootView, lyBack, lyCustomizeParent,
          tvCustomize, tvSubmit, tvTitle, xrvList);
    }
    // id holds the failed lookup, for example R.id.tv_submit, which getResourceName turns into
    // com.dorratec.novel:id/tv_submit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
