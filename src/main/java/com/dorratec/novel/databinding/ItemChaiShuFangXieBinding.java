/*
 * Holds typed references to the views of the item_chai_shu_fang_xie layout so callers can fill
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. The layout root must be a LinearLayout: getRoot returns it, and lyParent exposes
 * the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemChaiShuFangXieBinding implements ViewBinding {
  /**
   * The inflated layout's root, and the same object as lyParent, so changes made through either
   * field affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView tvFangXieCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final View viewTimeSolid;

  private ItemChaiShuFangXieBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTip,
      @NonNull LinearLayout lyParent, @NonNull RecyclerView recyclerRecord,
      @NonNull TextView tvFangXieCount, @NonNull TextView tvName, @NonNull TextView tvNovelNum,
      @NonNull View viewTimeSolid) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.lyParent = lyParent;
    this.recyclerRecord = recyclerRecord;
    this.tvFangXieCount = tvFangXieCount;
    this.tvName = tvName;
    this.tvNovelNum = tvNovelNum;
    this.viewTimeSolid = viewTimeSolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemChaiShuFangXieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaiShuFangXieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the parent's layout params
    // while attaching is left to the flag below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chai_shu_fang_xie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaiShuFangXieBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // The root itself serves as lyParent rather than a looked-up child, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lyParent = (LinearLayout) rootView;

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.tv_fang_xie_count;
      TextView tvFangXieCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFangXieCount == null) {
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

      id = R.id.view_time_solid;
      View viewTimeSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeSolid == null) {
        break missingId;
      }

      return new ItemChaiShuFangXieBinding((LinearLayout) rootView, imgTip, lyParent,
          recyclerRecord, tvFangXieCount, tvName, tvNovelNum, viewTimeSolid);
    }
    // id still holds the last value set before the break. For example, if img_tip is found but
    // recycler_record is not, id is R.id.recycler_record and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
