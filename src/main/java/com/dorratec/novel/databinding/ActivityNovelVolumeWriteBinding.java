/*
 * Binds the volume-writing screen's LinearLayout root to nine child views: an ImageView, a
 * Toolbar, an EditText for the content, a LinearLayout and five TextViews. inflate builds the tree
 * from activity_novel_volume_write and hands it to bind. bind resolves each id in order and either
 * returns the filled instance or throws, naming the first id it could not find. There are no
 * includes here, so every field is a direct view reference rather than a nested binding.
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

public final class ActivityNovelVolumeWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  /**
   * This is the androidx.appcompat Toolbar, so a platform Toolbar under this id would fail the
   * cast in bind.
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

  /**
   * Typed as TextView here, while the cover screen binds its tv_submit as a Button. Each binding
   * is checked only against its own layout.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: only bind supplies these arguments, each one already confirmed non-null.
   */
  private ActivityNovelVolumeWriteBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNovelVolumeWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelVolumeWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, the parent must be non-null, or
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_novel_volume_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelVolumeWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_answer;
      // The generic lookup casts on assignment, so a view of the wrong type under this id throws
      // ClassCastException rather than being reported as missing.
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

      // The root is cast to LinearLayout, and a different root type throws here.
      return new ActivityNovelVolumeWriteBinding((LinearLayout) rootView, btnAnswer, commonToolbar,
          evContent, lyTop, titleName, tvFileInput, tvMenu, tvNum, tvSubmit);
    }
    // For example, with btn_answer found but common_toolbar absent, id still holds the toolbar's
    // id, and the message ends with <package>:id/common_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
