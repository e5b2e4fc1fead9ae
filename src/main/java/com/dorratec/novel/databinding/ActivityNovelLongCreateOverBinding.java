/*
 * Holds typed references to the views of the activity_novel_long_create_over layout and follows
 * the same path as the binding above. inflate creates the tree and hands it to bind. bind resolves
 * seven ids in alphabetical order and wraps the included title section in
 * LayoutCommonTitleBinding. It then either returns an instance or throws for the first missing id.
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

public final class ActivityNovelLongCreateOverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyUpdateInfo;

  /**
   * Binding of the included title section; that section's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvGenerateAnOutline;

  @NonNull
  public final LinearLayout tvSetCover;

  @NonNull
  public final TextView tvWriteOutline;

  private ActivityNovelLongCreateOverBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityNovelLongCreateOverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes yield no LayoutParams, and the
    // returned root is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelLongCreateOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutParams come from the parent, while
    // the add happens below only when requested.
    View root = inflater.inflate(R.layout.activity_novel_long_create_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelLongCreateOverBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it means a lookup
    // failed. For example, if only tv_write_outline is absent, the six earlier lookups succeed and
    // id holds tv_write_outline's id when the error is raised.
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
      // The nested bind runs before the remaining lookups, so any exception it throws stops the
      // method before tv_free_count is checked.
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

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityNovelLongCreateOverBinding((CoordinatorLayout) rootView, imgPic,
          lyUpdateInfo, binding_title, tvFreeCount, tvGenerateAnOutline, tvSetCover,
          tvWriteOutline);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
