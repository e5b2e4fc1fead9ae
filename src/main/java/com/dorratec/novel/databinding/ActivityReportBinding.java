/*
 * Gives typed access to the twelve id-bearing views of the activity_report layout. The inflate
 * overloads inflate that layout and delegate to bind. bind looks up each id in a fixed order,
 * wraps the included title layout in LayoutShareTitleBinding, and builds the instance through the
 * private constructor. bind casts the root to ConstraintLayout, and the first id it cannot find
 * makes it throw a NullPointerException that names the id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fmTitle;

  /**
   * In this layout, ly_content is an ordinary ConstraintLayout. The same R.id.ly_content names an
   * included layout in other bindings, so the field type depends on the layout, not the id.
   */
  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final ConstraintLayout lyPhone;

  @NonNull
  public final RecyclerView rvCommonNineImage;

  /**
   * This is the only nested binding here; the included title layout's inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found;
   * it stores the references without checking them.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull FrameLayout fmTitle,
      @NonNull ConstraintLayout lyContent, @NonNull ConstraintLayout lyPhone,
      @NonNull RecyclerView rvCommonNineImage, @NonNull LayoutShareTitleBinding title,
      @NonNull TextView tvContentTitle, @NonNull TextView tvImg, @NonNull TextView tvNum,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.fmTitle = fmTitle;
    this.lyContent = lyContent;
    this.lyPhone = lyPhone;
    this.rvCommonNineImage = rvCommonNineImage;
    this.title = title;
    this.tvContentTitle = tvContentTitle;
    this.tvImg = tvImg;
    this.tvNum = tvNum;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * Returns the view bind was given, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against a container until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. When attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches rootView's descendants only. The
   * result is assigned to each field's declared type, so a view of a different type under the
   * right id fails with ClassCastException.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up. Example: if btn_submit and et_content are found but
    // et_phone is not, the break leaves id equal to R.id.et_phone, and the message names et_phone
    // while fm_title onward go unchecked.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.ly_content;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_phone;
      ConstraintLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.rv_common_nine_image;
      RecyclerView rvCommonNineImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonNineImage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // LayoutShareTitleBinding.bind checks the included layout's own views right away. A failure
      // there throws from that call, before tv_content_title and the later ids are looked up.
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups have succeeded, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing view.
      return new ActivityReportBinding((ConstraintLayout) rootView, btnSubmit, etContent, etPhone,
          fmTitle, lyContent, lyPhone, rvCommonNineImage, binding_title, tvContentTitle, tvImg,
          tvNum, tvPhoneTitle);
    }
    // This is reached only by a break. getResourceName converts the id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
