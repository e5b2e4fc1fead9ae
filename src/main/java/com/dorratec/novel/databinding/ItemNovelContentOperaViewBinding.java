/*
 * Holds typed references to the seven required children of the item_novel_content_opera_view
 * layout, whose root is a ConstraintLayout. Inflation always goes through bind, which looks up
 * each id under the root in a fixed order and throws on the first one that is absent, so a
 * returned instance never holds a null view. Callers can also bind an already inflated tree
 * directly, as long as its root has that type.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemNovelContentOperaViewBinding implements ViewBinding {
  /**
   * The root is not a child lookup; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final FrameLayout lyAixh;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final View viewSolid;

  private ItemNovelContentOperaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPic, @NonNull ImageView imgVip, @NonNull FrameLayout lyAixh,
      @NonNull LinearLayout lyContent, @NonNull TextView tvContent, @NonNull TextView tvPrompt,
      @NonNull View viewSolid) {
    // The constructor is private, so instances come only from bind after all seven lookups
    // succeed.
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgVip = imgVip;
    this.lyAixh = lyAixh;
    this.lyContent = lyContent;
    this.tvContent = tvContent;
    this.tvPrompt = tvPrompt;
    this.viewSolid = viewSolid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelContentOperaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent, so no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelContentOperaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_novel_content_opera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelContentOperaViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The label lets any failed lookup jump past the return to the error code, with id still
    // naming that view.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ly_aixh;
      FrameLayout lyAixh = ViewBindings.findChildViewById(rootView, id);
      if (lyAixh == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // If the root is some other type, this cast throws ClassCastException even though all the
      // children were found.
      return new ItemNovelContentOperaViewBinding((ConstraintLayout) rootView, imgPic, imgVip,
          lyAixh, lyContent, tvContent, tvPrompt, viewSolid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
