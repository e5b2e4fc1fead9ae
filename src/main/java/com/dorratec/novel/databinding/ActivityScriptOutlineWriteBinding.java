/*
 * Binds the activity_script_outline_write layout to typed fields, so callers reach its views
 * without their own lookups. Either inflate overload creates the view tree and hands it to bind. A
 * caller can also pass an existing tree straight to bind. bind finds nine required views beneath
 * the LinearLayout root and builds the holder. If one of those views is absent, binding stops with
 * a NullPointerException that names its resource id.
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

public final class ActivityScriptOutlineWriteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a tree with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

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
   * Only bind calls this, and only after every lookup succeeded, so no field here is ever null.
   */
  private ActivityScriptOutlineWriteBinding(@NonNull LinearLayout rootView,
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
  public static ActivityScriptOutlineWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptOutlineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // left false and done by hand below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_script_outline_write, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptOutlineWriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order. When several views are absent, the error names the first one
      // in this sequence, so btn_answer is reported before common_toolbar and so on.
      id = R.id.btn_answer;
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

      return new ActivityScriptOutlineWriteBinding((LinearLayout) rootView, btnAnswer, commonToolbar,
          evContent, lyTop, titleName, tvFileInput, tvMenu, tvNum, tvSubmit);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tv_submit, for
    // instance when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
