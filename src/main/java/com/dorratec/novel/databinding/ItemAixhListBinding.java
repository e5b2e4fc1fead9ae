/*
 * Binds the item_aixh_list layout, a LinearLayout row with five TextViews. inflate creates the row
 * and delegates to bind, which resolves the five views in a fixed order and either returns a
 * binding holding all of them or throws naming the first id it could not find.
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

public final class ItemAixhListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGxqd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXhbb;

  private ItemAixhListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGxqd,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvXhbb) {
    this.rootView = rootView;
    this.tvGxqd = tvGxqd;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvXhbb = tvXhbb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAixhListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root receives no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAixhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build params from parent while still
    // returning the row root.
    View root = inflater.inflate(R.layout.item_aixh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAixhListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a break leaves the block, id names exactly the
      // view that was absent.
      id = R.id.tv_gxqd;
      TextView tvGxqd = ViewBindings.findChildViewById(rootView, id);
      if (tvGxqd == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xhbb;
      TextView tvXhbb = ViewBindings.findChildViewById(rootView, id);
      if (tvXhbb == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; casting rootView requires it to be a
      // LinearLayout.
      return new ItemAixhListBinding((LinearLayout) rootView, tvGxqd, tvNum, tvTime, tvType,
          tvXhbb);
    }
    // Example: if tv_time is absent, tv_gxqd and tv_num resolve, id is R.id.tv_time, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
