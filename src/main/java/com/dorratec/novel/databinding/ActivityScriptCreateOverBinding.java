/*
 * Gives typed access to the seven required views of the activity_script_create_over layout, whose
 * root is a CoordinatorLayout. Both inflate overloads create that layout's tree and pass it to
 * bind. bind looks up each ID in turn and wraps the included title layout in a
 * LayoutCommonTitleBinding. It throws a NullPointerException naming the first ID that is absent.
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

public final class ActivityScriptCreateOverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyUpdateInfo;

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

  private ActivityScriptCreateOverBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityScriptCreateOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptCreateOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a given parent only supplies layout params;
    // addView below attaches when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_script_create_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptCreateOverBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup and skips the return, so control falls through to
    // the exception after the block.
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
      // A view missing inside the included title layout is reported by
      // LayoutCommonTitleBinding.bind, not by the check here.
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

      // Runs only when all seven lookups returned non-null views; the root must also be a
      // CoordinatorLayout for the cast to pass.
      return new ActivityScriptCreateOverBinding((CoordinatorLayout) rootView, imgPic,
          lyUpdateInfo, binding_title, tvFreeCount, tvGenerateAnOutline, tvSetCover,
          tvWriteOutline);
    }
    // For example, if img_pic is missing, id still equals R.id.img_pic and the message ends with
    // its resource name in the form package:id/img_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
