/*
 * Binds the item_chai_shu_fang_xie_record layout to five typed view fields plus its LinearLayout
 * root. inflate creates the view tree and hands it to bind. bind resolves tv_fang_xie_num,
 * tv_fang_xie_time, tv_name, tv_number and view_time_solid in that order and throws on the first
 * one absent from the tree. A holder is returned only when all five are found.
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

public final class ItemChaiShuFangXieRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFangXieNum;

  @NonNull
  public final TextView tvFangXieTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewTimeSolid;

  private ItemChaiShuFangXieRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFangXieNum, @NonNull TextView tvFangXieTime, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull View viewTimeSolid) {
    this.rootView = rootView;
    this.tvFangXieNum = tvFangXieNum;
    this.tvFangXieTime = tvFangXieTime;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewTimeSolid = viewTimeSolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaiShuFangXieRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and inflated without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaiShuFangXieRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately, once, and only
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.item_chai_shu_fang_xie_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaiShuFangXieRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if tv_name and
      // tv_number are both absent, the error names tv_name.
      id = R.id.tv_fang_xie_num;
      TextView tvFangXieNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFangXieNum == null) {
        break missingId;
      }

      id = R.id.tv_fang_xie_time;
      TextView tvFangXieTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFangXieTime == null) {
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

      id = R.id.view_time_solid;
      View viewTimeSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeSolid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemChaiShuFangXieRecordBinding((LinearLayout) rootView, tvFangXieNum,
          tvFangXieTime, tvName, tvNumber, viewTimeSolid);
    }
    // Turns the numeric id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
