/*
 * Wraps one list row's inflated layout so its four child views can be reached through final
 * fields. inflate creates the view tree and passes it to bind. bind finds each view by id in field
 * order and builds the binding only when all four exist; otherwise it throws an error naming the
 * first missing id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_down_record, one downloaded file in the download records list: a
 * ConstraintLayout root with the cover, name, time and the FrameLayout that opens the operation
 * menu.
 */
public final class ItemDownRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout lyOpera;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. bind is the only caller, and it passes views it has already checked for null, in
   * field order.
   */
  private ItemDownRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout lyOpera, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lyOpera = lyOpera;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from the list. For a row placed in a list, pass
    // the list as parent with attachToParent false to keep the root's layout_ sizes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_down_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order, so when several views are absent only the first one is reported.
    missingId: {
      // The result is cast to the assigned type, so a view with this id but a different class
      // throws ClassCastException.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      FrameLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must stay a ConstraintLayout; any other root class throws
      // ClassCastException at this cast.
      return new ItemDownRecordBinding((ConstraintLayout) rootView, ivImage, lyOpera, tvName,
          tvTime);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
