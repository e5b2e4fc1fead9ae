/*
 * Holds the views of one outline row layout: delete and edit icons, the edit container and title
 * and content texts. Inflation goes through inflate, which calls bind, and bind can also wrap a
 * view inflated elsewhere. bind requires every child and raises an exception naming the first
 * missing one. lyParent and the value of getRoot are the same root object.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_outline_row_view, one editable outline row of a short or medium novel or a
 * script. The LinearLayout root is exposed both through getRoot and as lyParent, which the edit
 * button clicks; lyEdit holds the edit controls.
 */
public final class ItemOutlineRowViewBinding implements ViewBinding {
  /**
   * The root, shared with lyParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout lyEdit;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemOutlineRowViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull LinearLayout lyEdit, @NonNull LinearLayout lyParent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.lyEdit = lyEdit;
    this.lyParent = lyParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view with no parent and no attaching; layout_ attributes on the root are
   * dropped for want of a parent to build params.
   */
  @NonNull
  public static ItemOutlineRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_outline_row_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    // The same path as calling bind on a view inflated elsewhere, so both kinds of caller get the
    // same checks.
    return bind(root);
  }

  /**
   * Lookups run as img_delete, img_edit, ly_edit, tv_content, tv_title, and the first null stops
   * the scan. If both img_edit and tv_title are absent, the message names img_edit.
   */
  @NonNull
  public static ItemOutlineRowViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ly_edit;
      LinearLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
        break missingId;
      }

      // lyParent is the root itself, so it needs no lookup; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout lyParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // lyParent and the first argument are one object, cast twice.
      return new ItemOutlineRowViewBinding((LinearLayout) rootView, imgDelete, imgEdit, lyEdit,
          lyParent, tvContent, tvTitle);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
