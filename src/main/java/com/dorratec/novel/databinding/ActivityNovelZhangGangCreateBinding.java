/*
 * Binds the activity_novel_zhang_gang_create layout: a LinearLayout root with a FrameLayout, a
 * second LinearLayout, a TextView and four included sub-layouts. bind looks up each include's root
 * and at once wraps it in that include's binding. A failure can therefore come from a missing id
 * here or from inside a nested bind. The instance exposes the nested bindings, not the include
 * roots.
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

public final class ActivityNovelZhangGangCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this id exists and is a FrameLayout; it does not look at what the
   * FrameLayout holds.
   */
  @NonNull
  public final FrameLayout fragmentBottom;

  /**
   * lyBottom, lyContent, lyStop and title each hold a nested binding, so their views are reached
   * as for example lyContent's own fields.
   */
  @NonNull
  public final LayoutNovelBottomShareBinding lyBottom;

  @NonNull
  public final LayoutNovelZhangGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvFreeCount;

  /**
   * Receives already-resolved views and bindings from bind, in field order.
   */
  private ActivityNovelZhangGangCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBottom, @NonNull LayoutNovelBottomShareBinding lyBottom,
      @NonNull LayoutNovelZhangGangViewBinding lyContent, @NonNull LinearLayout lyContentStop,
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
  public static ActivityNovelZhangGangCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelZhangGangCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only informs layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_novel_zhang_gang_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelZhangGangCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    missingId: {
      id = R.id.fragment_bottom;
      FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked, so a broken bottom include is reported
      // even when a later id is also missing.
      LayoutNovelBottomShareBinding binding_lyBottom = LayoutNovelBottomShareBinding.bind(lyBottom);

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // Same pattern for the content include: its binding, not its View, is what the field stores.
      LayoutNovelZhangGangViewBinding binding_lyContent = LayoutNovelZhangGangViewBinding.bind(lyContent);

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

      // Reached only after all seven lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityNovelZhangGangCreateBinding((LinearLayout) rootView, fragmentBottom,
          binding_lyBottom, binding_lyContent, lyContentStop, binding_lyStop, binding_title,
          tvFreeCount);
    }
    // For example, if ly_content is found but ly_content_stop is not, the break leaves id at
    // ly_content_stop, and the message ends with <package>:id/ly_content_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
