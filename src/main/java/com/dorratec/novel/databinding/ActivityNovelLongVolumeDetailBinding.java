/*
 * Holds typed references to the id'd views of the long-volume detail layout, so callers can reach
 * them without their own lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a view that is already inflated. bind resolves each
 * required id under the root in a fixed order and wraps three included sub-layouts in their own
 * bindings. It stops at the first missing id. Every field is final and set once in the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;

public final class ActivityNovelLongVolumeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llBottomContainer;

  @NonNull
  public final LayoutNovelDaGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final ConstraintLayout lyContentView;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final UITDEmptyView tvEmpty;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvSubmit;

  private ActivityNovelLongVolumeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llBottomContainer, @NonNull LayoutNovelDaGangViewBinding lyContent,
      @NonNull LinearLayout lyContentStop, @NonNull ConstraintLayout lyContentView,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvEdit,
      @NonNull UITDEmptyView tvEmpty, @NonNull TextView tvFreeCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llBottomContainer = llBottomContainer;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyContentView = lyContentView;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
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
  public static ActivityNovelLongVolumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelLongVolumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // always waits for the explicit addView below.
    View root = inflater.inflate(R.layout.activity_novel_long_volume_detail, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelLongVolumeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_bottom_container;
      // Each lookup searches beneath rootView and gives null when the id is absent; a view of
      // another class fails at this assignment with a ClassCastException.
      ConstraintLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The include is first checked as a plain View, then its own bind resolves the views inside
      // it and can throw for an id missing there.
      LayoutNovelDaGangViewBinding binding_lyContent = LayoutNovelDaGangViewBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_content_view;
      ConstraintLayout lyContentView = ViewBindings.findChildViewById(rootView, id);
      if (lyContentView == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after every lookup has succeeded.
      return new ActivityNovelLongVolumeDetailBinding((LinearLayout) rootView, llBottomContainer,
          binding_lyContent, lyContentStop, lyContentView, binding_lyStop, nestedScroll,
          binding_title, tvEdit, tvEmpty, tvFreeCount, tvSubmit);
    }
    // id still holds the last id tried, which is the missing one. For example, if every view
    // through tv_empty is found but tv_free_count is absent, the message ends with the
    // package:id/name form of R.id.tv_free_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
