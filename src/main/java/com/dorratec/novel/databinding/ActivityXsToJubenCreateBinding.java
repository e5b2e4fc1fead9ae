/*
 * Wraps an inflated screen layout in an object whose public final fields point at its child views.
 * inflate builds the view tree and hands it to bind. bind looks up each required view by id in a
 * fixed order and calls the private constructor only when all of them exist; otherwise it throws
 * an error naming the first absent id. getRoot returns the CoordinatorLayout for the caller to
 * place on screen.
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

/**
 * Binding for activity_xs_to_juben_create (novel to script: paste text or upload a file), the
 * same screen design as activity_chai_shu_create: a CoordinatorLayout root and fourteen required
 * child views; any rename or removal in the layout must be matched here or bind throws.
 */
public final class ActivityXsToJubenCreateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete CoordinatorLayout type, which narrows
   * the View return type of the ViewBinding method.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and non-null. It is assigned once in the constructor from a
   * lookup that bind has already checked.
   */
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
   * Declared as Button despite the tv prefix; the field type follows the view's real class in the
   * layout.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSolidFile;

  @NonNull
  public final View viewSolidText;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must stay in step
   * with the fields and with the argument list in bind's return.
   */
  private ActivityXsToJubenCreateBinding(@NonNull CoordinatorLayout rootView,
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsToJubenCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from inflation and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsToJubenCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view returned is this layout's root and can be wrapped by
    // bind.
    View root = inflater.inflate(R.layout.activity_xs_to_juben_create, parent, false);
    // When true, the root becomes the parent's last child. Either way the binding refers to the
    // same view objects.
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // All id checks happen in bind, so a fresh inflation and an existing view fail in the same
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityXsToJubenCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value can still be read after a break.
    int id;
    // Each lookup overwrites id before searching; on a miss the block exits with id naming the
    // absent view, giving one shared error path for all fourteen views.
    missingId: {
      // The assignment casts the found view to the field's class. A view with the right id but a
      // different class therefore throws ClassCastException and never reaches the missing-view
      // error.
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

      id = R.id.tv_submit;
      // Button extends TextView, so if tv_submit in the layout is a plain TextView this step
      // throws ClassCastException, even though the id exists.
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
      // Only View is required here, so a view of any class with this id passes.
      View viewSolidFile = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidFile == null) {
        break missingId;
      }

      // A new view needs a step after this one, plus a field, a constructor parameter and an
      // argument in the return. The step order decides which id is reported when several views are
      // absent.
      id = R.id.view_solid_text;
      View viewSolidText = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidText == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityXsToJubenCreateBinding((CoordinatorLayout) rootView, commonToolbar,
          evContent, lyFile, lyFileUpload, lyFileUploadChoose, lyText, titleName, tvFile,
          tvFileInfo, tvMenu, tvSubmit, tvText, viewSolidFile, viewSolidText);
    }
    // getResourceName can itself throw if the ID is not a known resource, replacing the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, of the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
