/*
 * Gives typed access to a LinearLayout layout of three images, a CheckBox and six text views, with
 * the root also published as lyParent. inflate creates the tree and calls bind. bind finds the ten
 * children under the root in alphabetical order of their field names, takes the root itself for
 * lyParent, and builds the binding through the private constructor. The first child not found ends
 * bind with a NullPointerException naming its id, so a returned binding has no null field.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_novel_recycler_list, one work in the recycle bin. Its LinearLayout root is
 * exposed both through getRoot and as lyParent; lyNovelCheck is the selection CheckBox shown in
 * manage mode.
 */
public final class ItemNovelRecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLength;

  /**
   * Declared as CheckBox, so a view with id ly_novel_check of any other class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox lyNovelCheck;

  /**
   * The same object as rootView, so changes made through either field affect the whole row.
   */
  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Takes eleven views by position, six of them TextViews and three ImageViews, so a misordered
   * call would still compile while binding the wrong views.
   */
  private ItemNovelRecyclerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChoose,
      @NonNull ImageView ivImage, @NonNull ImageView ivLength, @NonNull CheckBox lyNovelCheck,
      @NonNull LinearLayout lyParent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvIntroduction, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.ivImage = ivImage;
    this.ivLength = ivLength;
    this.lyNovelCheck = lyNovelCheck;
    this.lyParent = lyParent;
    this.tvCreateTime = tvCreateTime;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the same LinearLayout that lyParent holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater sets no layout params on the root.
   */
  @NonNull
  public static ItemNovelRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_novel_recycler_list, parent, false);
    // Any exception from bind comes after addView, leaving the root in the parent.
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelRecyclerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups stop at the first miss: a layout missing iv_length and tv_name reports only
    // iv_length, because iv_length is searched earlier.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_length;
      ImageView ivLength = ViewBindings.findChildViewById(rootView, id);
      if (ivLength == null) {
        break missingId;
      }

      id = R.id.ly_novel_check;
      CheckBox lyNovelCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyNovelCheck == null) {
        break missingId;
      }

      // lyParent is the root itself, so it needs no lookup; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout lyParent = (LinearLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root cast here repeats the one made for lyParent, so it cannot fail at this point.
      return new ItemNovelRecyclerListBinding((LinearLayout) rootView, imgChoose, ivImage, ivLength,
          lyNovelCheck, lyParent, tvCreateTime, tvIntroduction, tvName, tvNumber, tvStatus,
          tvUpdateTime);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only tv_update_time absent, every earlier lookup passes and the message
    // ends with id/tv_update_time after the package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
