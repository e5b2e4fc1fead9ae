/*
 * Gives typed access to the children of the item_novel_chapter layout so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind, which finds ten
 * required children by id and hands them to the private constructor; bind also works on a tree
 * inflated elsewhere. Binding succeeds only when the root is a LinearLayout and every one of those
 * ids exists below it; otherwise it throws and no instance is made. All references are final, so
 * an instance stays tied to the one tree it was bound to.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemNovelChapterBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; the cast in bind is what makes it
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNovelStatus;

  @NonNull
  public final CheckBox lyNovelCheck;

  @NonNull
  public final FrameLayout lyOpera;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNovelMemory;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final TextView tvNovelStatus;

  @NonNull
  public final TextView tvNovelTime;

  @NonNull
  public final View viewSolid;

  @NonNull
  public final View viewSolidBottom;

  private ItemNovelChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNovelStatus,
      @NonNull CheckBox lyNovelCheck, @NonNull FrameLayout lyOpera, @NonNull TextView tvName,
      @NonNull TextView tvNovelMemory, @NonNull TextView tvNovelNum,
      @NonNull TextView tvNovelStatus, @NonNull TextView tvNovelTime, @NonNull View viewSolid,
      @NonNull View viewSolidBottom) {
    // Only stores references; bind is the sole caller, so every argument has already passed its
    // null check.
    this.rootView = rootView;
    this.imgNovelStatus = imgNovelStatus;
    this.lyNovelCheck = lyNovelCheck;
    this.lyOpera = lyOpera;
    this.tvName = tvName;
    this.tvNovelMemory = tvNovelMemory;
    this.tvNovelNum = tvNovelNum;
    this.tvNovelStatus = tvNovelStatus;
    this.tvNovelTime = tvNovelTime;
    this.viewSolid = viewSolid;
    this.viewSolidBottom = viewSolidBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to be resolved against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. A non-null parent still supplies layout params, and attaching by hand
    // below keeps the return value as the new root, since inflating with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_novel_chapter, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelChapterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first child not found
    // and skips the remaining checks.
    missingId: {
      id = R.id.img_novel_status;
      ImageView imgNovelStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgNovelStatus == null) {
        break missingId;
      }

      id = R.id.ly_novel_check;
      CheckBox lyNovelCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyNovelCheck == null) {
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

      id = R.id.tv_novel_memory;
      TextView tvNovelMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelMemory == null) {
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

      id = R.id.view_solid_bottom;
      View viewSolidBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidBottom == null) {
        break missingId;
      }

      return new ItemNovelChapterBinding((LinearLayout) rootView, imgNovelStatus, lyNovelCheck,
          lyOpera, tvName, tvNovelMemory, tvNovelNum, tvNovelStatus, tvNovelTime, viewSolid,
          viewSolidBottom);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tv_name
    // produces a message ending in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
