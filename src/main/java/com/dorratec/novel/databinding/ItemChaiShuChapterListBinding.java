/*
 * Binds the item_chai_shu_chapter_list layout: a LinearLayout row with a status image, four
 * TextViews and two plain Views. inflate builds the row and passes its root to bind, which looks
 * up seven ids in field order and casts each result to its field type. The binding is built only
 * when all seven are found; otherwise bind throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemChaiShuChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNovelStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final TextView tvNovelStatus;

  @NonNull
  public final TextView tvNovelTime;

  /**
   * Plain View fields; bind checks only that they exist.
   */
  @NonNull
  public final View viewSolid;

  @NonNull
  public final View viewTimeSolid;

  /**
   * Private constructor; bind is the sole creator and passes only views it has found.
   */
  private ItemChaiShuChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNovelStatus, @NonNull TextView tvName, @NonNull TextView tvNovelNum,
      @NonNull TextView tvNovelStatus, @NonNull TextView tvNovelTime, @NonNull View viewSolid,
      @NonNull View viewTimeSolid) {
    this.rootView = rootView;
    this.imgNovelStatus = imgNovelStatus;
    this.tvName = tvName;
    this.tvNovelNum = tvNovelNum;
    this.tvNovelStatus = tvNovelStatus;
    this.tvNovelTime = tvNovelTime;
    this.viewSolid = viewSolid;
    this.viewTimeSolid = viewTimeSolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaiShuChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaiShuChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params while attach stays false, so root is the
    // LinearLayout row that bind expects.
    View root = inflater.inflate(R.layout.item_chai_shu_chapter_list, parent, false);
    // This branch calls addView, so parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaiShuChapterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores its id before looking up, so the failure path knows which view was
      // absent.
      id = R.id.img_novel_status;
      ImageView imgNovelStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgNovelStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_novel_num;
      TextView tvNovelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelNum == null) {
        break missingId;
      }

      id = R.id.tv_novel_status;
      TextView tvNovelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelStatus == null) {
        break missingId;
      }

      id = R.id.tv_novel_time;
      TextView tvNovelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelTime == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      id = R.id.view_time_solid;
      View viewTimeSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeSolid == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the LinearLayout cast can still throw
      // ClassCastException.
      return new ItemChaiShuChapterListBinding((LinearLayout) rootView, imgNovelStatus, tvName,
          tvNovelNum, tvNovelStatus, tvNovelTime, viewSolid, viewTimeSolid);
    }
    // Example: if the first five views resolve but view_solid is absent, id holds R.id.view_solid
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
