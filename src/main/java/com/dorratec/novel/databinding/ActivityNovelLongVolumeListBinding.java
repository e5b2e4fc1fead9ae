/*
 * Collects typed references to the views of the long-volume list layout, whose root is a
 * ConstraintLayout rather than a LinearLayout. inflate inflates the layout, optionally adds it to
 * a parent, and delegates to bind. bind resolves fourteen ids under the root in a fixed order,
 * wraps the included list layout in its own binding, and throws on the first id it cannot find.
 * The private constructor stores every reference once, so the binding stays fixed for the life of
 * the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelLongVolumeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * This field is typed TextView, so the view carrying img_info in the layout must be a TextView
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imgInfo;

  @NonNull
  public final ImageView imgNovelPic;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * This field is the binding of an included layout, so its inner views are reached as list's own
   * fields.
   */
  @NonNull
  public final ActivityShareListViewBinding list;

  @NonNull
  public final LinearLayout lyMemory;

  @NonNull
  public final ConstraintLayout lyNovelInfo;

  @NonNull
  public final ConstraintLayout lyTitle;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvNovelStatus;

  @NonNull
  public final TextView tvNovelTotalNum;

  @NonNull
  public final TextView tvOutline;

  @NonNull
  public final TextView tvTitle;

  private ActivityNovelLongVolumeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView imgInfo, @NonNull ImageView imgNovelPic,
      @NonNull ImageView imgTopBg, @NonNull ActivityShareListViewBinding list,
      @NonNull LinearLayout lyMemory, @NonNull ConstraintLayout lyNovelInfo,
      @NonNull ConstraintLayout lyTitle, @NonNull TextView tvDown, @NonNull TextView tvNovelName,
      @NonNull TextView tvNovelStatus, @NonNull TextView tvNovelTotalNum,
      @NonNull TextView tvOutline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.imgNovelPic = imgNovelPic;
    this.imgTopBg = imgTopBg;
    this.list = list;
    this.lyMemory = lyMemory;
    this.lyNovelInfo = lyNovelInfo;
    this.lyTitle = lyTitle;
    this.tvDown = tvDown;
    this.tvNovelName = tvNovelName;
    this.tvNovelStatus = tvNovelStatus;
    this.tvNovelTotalNum = tvNovelTotalNum;
    this.tvOutline = tvOutline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelLongVolumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelLongVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the explicit addView
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_novel_long_volume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelLongVolumeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      // A null result means the id is not under rootView; the break jumps past the return to the
      // error path.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_info;
      TextView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_novel_pic;
      ImageView imgNovelPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNovelPic == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The included view is found first, then ActivityShareListViewBinding.bind checks its inner
      // views and may throw for one missing there.
      ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

      id = R.id.ly_memory;
      LinearLayout lyMemory = ViewBindings.findChildViewById(rootView, id);
      if (lyMemory == null) {
        break missingId;
      }

      id = R.id.ly_novel_info;
      ConstraintLayout lyNovelInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyNovelInfo == null) {
        break missingId;
      }

      id = R.id.ly_title;
      ConstraintLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_novel_status;
      TextView tvNovelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelStatus == null) {
        break missingId;
      }

      id = R.id.tv_novel_total_num;
      TextView tvNovelTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_outline;
      TextView tvOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvOutline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; binding a root of any other type throws
      // ClassCastException here after all the lookups succeed.
      return new ActivityNovelLongVolumeListBinding((ConstraintLayout) rootView, imgBack, imgInfo,
          imgNovelPic, imgTopBg, binding_list, lyMemory, lyNovelInfo, lyTitle, tvDown,
          tvNovelName, tvNovelStatus, tvNovelTotalNum, tvOutline, tvTitle);
    }
    // id is left at the first id that failed. For example, if every view up to tv_novel_status
    // resolves but tv_novel_total_num does not, the message names R.id.tv_novel_total_num, and
    // tv_outline and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
