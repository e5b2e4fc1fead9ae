/*
 * Gives typed access to the four TextViews of the item_chai_shu_list layout, under a LinearLayout
 * root. Callers either inflate it, optionally attaching it to a parent, or pass an existing view
 * to bind. bind checks each id and fails fast with the name of the first missing one.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemChaiShuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApartCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemChaiShuListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApartCount,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvApartCount = tvApartCount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaiShuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaiShuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chai_shu_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the view is added only after
    // inflation is complete.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaiShuListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order tv_apart_count, tv_name, tv_num, tv_time. id is updated before each
      // lookup so the failure path below knows which one failed.
      id = R.id.tv_apart_count;
      TextView tvApartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApartCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemChaiShuListBinding((LinearLayout) rootView, tvApartCount, tvName, tvNum,
          tvTime);
    }
    // For example, with only tv_time missing, id equals R.id.tv_time here and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
