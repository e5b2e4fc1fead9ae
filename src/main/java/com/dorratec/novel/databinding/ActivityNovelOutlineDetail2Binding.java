/*
 * Gives typed access to the views of the second outline-detail layout. inflate builds the layout
 * from resources and passes its root to bind. bind can also be called on an existing root. bind
 * looks up eight required children by id, wraps the two included layouts, content and title, in
 * their own bindings, and throws a NullPointerException naming the first id it cannot find. The
 * root and every field point into one view tree, and getRoot returns the LinearLayout at its top.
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
import com.dorratec.novel.widgets.UITDEmptyView;

public final class ActivityNovelOutlineDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llBottomContainer;

  @NonNull
  public final LayoutNovelDaGangViewBinding lyContent;

  @NonNull
  public final ConstraintLayout lyContentView;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvEdit;

  /**
   * Typed as the app's own UITDEmptyView, so the layout must declare that class, or a subclass of
   * it, under tv_empty.
   */
  @NonNull
  public final UITDEmptyView tvEmpty;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after all lookups have succeeded, so none of these arguments is ever
   * null.
   */
  private ActivityNovelOutlineDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llBottomContainer, @NonNull LayoutNovelDaGangViewBinding lyContent,
      @NonNull ConstraintLayout lyContentView, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvEdit, @NonNull UITDEmptyView tvEmpty, @NonNull TextView tvFreeCount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llBottomContainer = llBottomContainer;
    this.lyContent = lyContent;
    this.lyContentView = lyContentView;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvFreeCount = tvFreeCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelOutlineDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelOutlineDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflated layout, not the
    // parent, is the view passed to bind.
    View root = inflater.inflate(R.layout.activity_novel_outline_detail2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false, which skips this step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelOutlineDetail2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.ll_bottom_container;
      // The generic lookup casts to the declared type on assignment, so a view found under this id
      // but of another class throws ClassCastException rather than breaking out.
      ConstraintLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // Binding the included layout here checks its inner views at once, so a fault inside it
      // surfaces before tv_edit and later ids are examined.
      LayoutNovelDaGangViewBinding binding_lyContent = LayoutNovelDaGangViewBinding.bind(lyContent);

      id = R.id.ly_content_view;
      ConstraintLayout lyContentView = ViewBindings.findChildViewById(rootView, id);
      if (lyContentView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      UITDEmptyView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only accepts a root of that type, matching the
      // return type of getRoot.
      return new ActivityNovelOutlineDetail2Binding((LinearLayout) rootView, llBottomContainer,
          binding_lyContent, lyContentView, binding_title, tvEdit, tvEmpty, tvFreeCount, tvSubmit);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
