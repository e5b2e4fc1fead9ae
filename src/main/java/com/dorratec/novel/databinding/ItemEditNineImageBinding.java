/*
 * Gives typed access to a layout made of a frame, a main image and a delete image. Both inflate
 * overloads create the view tree and pass it to bind, which looks up the three children in a fixed
 * order and hands them, with the cast root, to the private constructor. A binding is either
 * complete or not made at all, because bind throws instead of returning one with a missing view.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_edit_nine_image, one cell of the picture grid. The root must be a
 * RelativeLayout: CommonImageAdapter casts the layout params of flNineImageFrame to
 * RelativeLayout.LayoutParams to size the cell.
 */
public final class ItemEditNineImageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the inflated root to RelativeLayout before it
   * is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNineImageFrame;

  @NonNull
  public final ImageView ivEditNineImage;

  @NonNull
  public final ImageView ivEditNineImageDelete;

  private ItemEditNineImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNineImageFrame, @NonNull ImageView ivEditNineImage,
      @NonNull ImageView ivEditNineImageDelete) {
    this.rootView = rootView;
    this.flNineImageFrame = flNineImageFrame;
    this.ivEditNineImage = ivEditNineImage;
    this.ivEditNineImageDelete = ivEditNineImageDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's
   * layout_width and layout_height are dropped until a parent assigns params on addView.
   */
  @NonNull
  public static ItemEditNineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditNineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_edit_nine_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditNineImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Only the first miss is reported: if both iv_edit_nine_image and iv_edit_nine_image_delete
    // are absent, the message names iv_edit_nine_image.
    missingId: {
      id = R.id.fl_nine_image_frame;
      FrameLayout flNineImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (flNineImageFrame == null) {
        break missingId;
      }

      id = R.id.iv_edit_nine_image;
      ImageView ivEditNineImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNineImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_nine_image_delete;
      ImageView ivEditNineImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNineImageDelete == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another class throws ClassCastException
      // even after all three children were found.
      return new ItemEditNineImageBinding((RelativeLayout) rootView, flNineImageFrame,
          ivEditNineImage, ivEditNineImageDelete);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message ends with
    // id/fl_nine_image_frame after the package when that frame is the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
