/*
 * Binds the item_novel_content_size_view layout, a ConstraintLayout root with three required
 * children, to typed fields. inflate creates the tree and delegates to bind. bind checks each
 * child in turn and either builds the binding or throws an exception that names the missing id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemNovelContentSizeViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the type that the cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewSolid;

  private ItemNovelContentSizeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContent, @NonNull TextView tvContent, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.tvContent = tvContent;
    this.viewSolid = viewSolid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelContentSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelContentSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_novel_content_size_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelContentSizeViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run ly_content, tv_content, view_solid in that order; if both tv_content and
    // view_solid are absent, only tv_content is reported.
    missingId: {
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

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      return new ItemNovelContentSizeViewBinding((ConstraintLayout) rootView, lyContent, tvContent,
          viewSolid);
    }
    // Only reached through a break, so id is the first missing child; the message carries its
    // resource name, for example one ending in :id/view_solid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
