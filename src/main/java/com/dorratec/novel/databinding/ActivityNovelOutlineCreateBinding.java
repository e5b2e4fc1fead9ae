/*
 * Keeps typed references to the views of the outline-create layout so callers can reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the layout and
 * then hands the root to bind, or from calling bind directly on a root that is already inflated.
 * bind resolves every required child by id in a fixed order and wraps each included sub-layout in
 * its own binding object. It fails with a NullPointerException naming the first id it cannot find,
 * so a returned instance always has every field set.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelOutlineCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentBottom;

  /**
   * Included sub-layout held as its own binding, so its inner views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final LayoutNovelBottomShareBinding lyBottom;

  @NonNull
  public final LayoutNovelDaGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvFreeCount;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityNovelOutlineCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBottom, @NonNull LayoutNovelBottomShareBinding lyBottom,
      @NonNull LayoutNovelDaGangViewBinding lyContent, @NonNull LinearLayout lyContentStop,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvFreeCount) {
    this.rootView = rootView;
    this.fragmentBottom = fragmentBottom;
    this.lyBottom = lyBottom;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.title = title;
    this.tvFreeCount = tvFreeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelOutlineCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelOutlineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attachToRoot
    // stays false so the call returns the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_novel_outline_create, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelOutlineCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.fragment_bottom;
      // Ids are looked up in alphabetical order of their names, and that order decides which id is
      // reported when several views are absent.
      FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked, so a view missing inside
      // ly_bottom throws from that binding first.
      LayoutNovelBottomShareBinding binding_lyBottom = LayoutNovelBottomShareBinding.bind(lyBottom);

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      LayoutNovelDaGangViewBinding binding_lyContent = LayoutNovelDaGangViewBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException even after every child was found.
      return new ActivityNovelOutlineCreateBinding((LinearLayout) rootView, fragmentBottom,
          binding_lyBottom, binding_lyContent, lyContentStop, binding_lyStop, binding_title,
          tvFreeCount);
    }
    // Reached only through a break, so id still holds the failing lookup; for example, if
    // ly_content is absent, the message names ly_content even when tv_free_count is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
