/*
 * Gives typed access to the views of the activity_write_tool layout: an empty-state view, an
 * image, an included title layout and a list. inflate builds the layout and passes its root to
 * bind. bind resolves the four IDs in order, wraps the title view in LayoutShareTitleBinding, and
 * stores everything with the FrameLayout root in one instance whose fields never change.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;
import com.dorratec.novel.widgets.XRecyclerView;

public final class ActivityWriteToolBinding implements ViewBinding {
  /**
   * Only readable through getRoot, which is typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final XRecyclerView xrvList;

  private ActivityWriteToolBinding(@NonNull FrameLayout rootView,
      @NonNull UITDEmptyView emptyList, @NonNull ImageView imgTop,
      @NonNull LayoutShareTitleBinding title, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.imgTop = imgTop;
    this.title = title;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a non-null parent only shapes the root's
    // layout params, and attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.activity_write_tool, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break leaves the first missing view's ID for the
    // error below.
    missingId: {
      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.title;
      // title is an included layout, so it is fetched as a View and passed to
      // LayoutShareTitleBinding.bind before xrv_list is checked.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type fails this cast with ClassCastException.
      return new ActivityWriteToolBinding((FrameLayout) rootView, emptyList, imgTop, binding_title,
          xrvList);
    }
    // Example: if img_top is missing, id is R.id.img_top, title and xrv_list are never searched,
    // and the message carries img_top's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
