/*
 * Binds the views of the activity_novel_create_over layout to typed public fields. It follows the
 * same path as the other generated bindings: inflate builds the hierarchy and calls bind, and bind
 * looks up each required id in order. That lookup wraps the included title layout in its own
 * binding and returns a fully populated instance. When a view is missing, bind throws with the
 * resource name of the first absent id instead.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * All fields are final and set once by the private constructor, which is reached only after bind
 * has found every view.
 */
public final class ActivityNovelCreateOverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyUpdateInfo;

  /**
   * Nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvGenerateAnOutline;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSetCover;

  @NonNull
  public final TextView tvWriteOutline;

  private ActivityNovelCreateOverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgPic, @NonNull LinearLayout lyUpdateInfo,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvFreeCount,
      @NonNull TextView tvGenerateAnOutline, @NonNull LinearLayout tvSetCover,
      @NonNull TextView tvWriteOutline) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.lyUpdateInfo = lyUpdateInfo;
    this.title = title;
    this.tvFreeCount = tvFreeCount;
    this.tvGenerateAnOutline = tvGenerateAnOutline;
    this.tvSetCover = tvSetCover;
    this.tvWriteOutline = tvWriteOutline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelCreateOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelCreateOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned for bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_novel_create_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelCreateOverBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // The success path returns inside this block, so falling out of it means a lookup failed and
    // id names that view.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ly_update_info;
      LinearLayout lyUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUpdateInfo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped by the nested binding before the later lookups run.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_generate_an_outline;
      TextView tvGenerateAnOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateAnOutline == null) {
        break missingId;
      }

      id = R.id.tv_set_cover;
      LinearLayout tvSetCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCover == null) {
        break missingId;
      }

      id = R.id.tv_write_outline;
      TextView tvWriteOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOutline == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every child is found, so a different root
      // type fails here.
      return new ActivityNovelCreateOverBinding((CoordinatorLayout) rootView, imgPic, lyUpdateInfo,
          binding_title, tvFreeCount, tvGenerateAnOutline, tvSetCover, tvWriteOutline);
    }
    // For example, a missing img_pic yields the message "Missing required view with ID:
    // <package>:id/img_pic", even if other ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
