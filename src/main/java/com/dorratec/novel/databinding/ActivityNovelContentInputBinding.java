/*
 * Binds the views of the activity_novel_content_input layout, whose root is a CoordinatorLayout,
 * into final typed fields. inflate creates the tree from the resource and hands it to bind, which
 * finds fourteen child views one after another. bind returns a binding only if all of them exist;
 * the first missing ID stops the search and is reported by resource name in a
 * NullPointerException. Two of the fields are plain Views and one is a Button, so the lookups for
 * those accept exactly those types.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelContentInputBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the given root to
   * CoordinatorLayout, so the layout must use that as its outermost element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lyFile;

  @NonNull
  public final FrameLayout lyFileUpload;

  @NonNull
  public final LinearLayout lyFileUploadChoose;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvMenu;

  /**
   * Declared as Button, not TextView, so the view with ID tv_submit must be a Button or a subclass
   * of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so any view class under view_solid_file satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View viewSolidFile;

  @NonNull
  public final View viewSolidText;

  private ActivityNovelContentInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull EditText evContent, @NonNull LinearLayout lyFile,
      @NonNull FrameLayout lyFileUpload, @NonNull LinearLayout lyFileUploadChoose,
      @NonNull LinearLayout lyText, @NonNull TextView titleName, @NonNull TextView tvFile,
      @NonNull TextView tvFileInfo, @NonNull TextView tvMenu, @NonNull Button tvSubmit,
      @NonNull TextView tvText, @NonNull View viewSolidFile, @NonNull View viewSolidText) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.evContent = evContent;
    this.lyFile = lyFile;
    this.lyFileUpload = lyFileUpload;
    this.lyFileUploadChoose = lyFileUploadChoose;
    this.lyText = lyText;
    this.titleName = titleName;
    this.tvFile = tvFile;
    this.tvFileInfo = tvFileInfo;
    this.tvMenu = tvMenu;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.viewSolidFile = viewSolidFile;
    this.viewSolidText = viewSolidText;
  }

  /**
   * Returns the root typed as CoordinatorLayout, narrowing the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelContentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelContentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root, which bind can cast; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_novel_content_input, parent, false);
    // Manual attach needs a non-null parent, and it runs before bind, so the root is already in
    // parent if a lookup then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelContentInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking out on a null result leaves id pointing at the
    // missing view for the message after the block.
    missingId: {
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

      id = R.id.ly_file;
      LinearLayout lyFile = ViewBindings.findChildViewById(rootView, id);
      if (lyFile == null) {
        break missingId;
      }

      id = R.id.ly_file_upload;
      FrameLayout lyFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (lyFileUpload == null) {
        break missingId;
      }

      id = R.id.ly_file_upload_choose;
      LinearLayout lyFileUploadChoose = ViewBindings.findChildViewById(rootView, id);
      if (lyFileUploadChoose == null) {
        break missingId;
      }

      id = R.id.ly_text;
      LinearLayout lyText = ViewBindings.findChildViewById(rootView, id);
      if (lyText == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The generic lookup result is cast to Button on assignment; a non-Button view with this ID
      // throws here rather than reaching the null check.
      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_solid_file;
      View viewSolidFile = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidFile == null) {
        break missingId;
      }

      id = R.id.view_solid_text;
      View viewSolidText = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the CoordinatorLayout cast happens here,
      // after them.
      return new ActivityNovelContentInputBinding((CoordinatorLayout) rootView, commonToolbar,
          evContent, lyFile, lyFileUpload, lyFileUploadChoose, lyText, titleName, tvFile,
          tvFileInfo, tvMenu, tvSubmit, tvText, viewSolidFile, viewSolidText);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // id/view_solid_text if that is the first missing view, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
