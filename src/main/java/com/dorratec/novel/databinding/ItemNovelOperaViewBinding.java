/*
 * Gives typed access to a ConstraintLayout layout of an image, a text and a plain View. inflate
 * creates the tree and passes it to bind, which looks up img_pic, tv_content and view_solid under
 * the root. bind then builds the binding through the private constructor, throwing on the first
 * child that is absent.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_novel_opera_view, one entry of a work's operation menu (novel, script, ...);
 * viewSolid is the divider the adapter hides on the last row.
 */
public final class ItemNovelOperaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so any view class at view_solid passes bind's lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewSolid;

  private ItemNovelOperaViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView tvContent, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvContent = tvContent;
    this.viewSolid = viewSolid;
  }

  /**
   * Narrows getRoot to ConstraintLayout so callers can use the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form with no parent and no attaching, so the root layout params from the XML are
   * not applied.
   */
  @NonNull
  public static ItemNovelOperaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelOperaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_novel_opera_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelOperaViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // If view_solid alone is missing, img_pic and tv_content are found first and the message names
    // view_solid.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after every child lookup has
      // passed.
      return new ItemNovelOperaViewBinding((ConstraintLayout) rootView, imgPic, tvContent,
          viewSolid);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
