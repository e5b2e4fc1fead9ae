/*
 * Offers typed access to the views of the outline-write layout: a toolbar with title and menu
 * text, a content EditText, a counter and submit, file-input and answer controls. An instance
 * comes from inflate, which inflates the layout and calls bind, or from bind on a root the caller
 * already holds. bind looks up nine required children in alphabetical order of their ids, with no
 * included sub-layouts here. It stops with a NullPointerException naming the first id it cannot
 * find, so a constructed instance has every field set.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelOutlineWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  /**
   * Typed as the AppCompat Toolbar, so the layout must declare that class, or a subclass of it,
   * under common_toolbar for bind's assignment to succeed.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvFileInput;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind builds instances, after every lookup has returned a view.
   */
  private ActivityNovelOutlineWriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull Toolbar commonToolbar, @NonNull EditText evContent,
      @NonNull LinearLayout lyTop, @NonNull TextView titleName, @NonNull TextView tvFileInput,
      @NonNull TextView tvMenu, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.commonToolbar = commonToolbar;
    this.evContent = evContent;
    this.lyTop = lyTop;
    this.titleName = titleName;
    this.tvFileInput = tvFileInput;
    this.tvMenu = tvMenu;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelOutlineWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelOutlineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so the returned view is
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_novel_outline_write, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelOutlineWriteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btn_answer;
      // Each lookup sets id before searching, so a break leaves id naming exactly the view that
      // was absent.
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ev_content;
      // Assigning to EditText casts the found view; a plain TextView declared under ev_content
      // would throw ClassCastException here instead of reporting a missing id.
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_file_input;
      TextView tvFileInput = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInput == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind rejects other root types with ClassCastException
      // even when all nine children exist.
      return new ActivityNovelOutlineWriteBinding((LinearLayout) rootView, btnAnswer, commonToolbar,
          evContent, lyTop, titleName, tvFileInput, tvMenu, tvNum, tvSubmit);
    }
    // Reached only via break; if both title_name and tv_num are missing, title_name is named, as
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
