/*
 * Binds the activity_script_zhang_gang_create layout, whose root is a LinearLayout, to typed
 * fields. It mixes plain views with bindings of the layouts the screen includes. inflate creates
 * the tree and delegates to bind, which looks up seven required children in order. For the four
 * included layouts, bind wraps each found view with that layout's own bind method. Any absent
 * child ends binding with a NullPointerException naming its id.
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

public final class ActivityScriptZhangGangCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentBottom;

  /**
   * Binding of the layout included under ly_bottom. Its inner views are reached through this
   * object rather than as direct fields of this class.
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

  private ActivityScriptZhangGangCreateBinding(@NonNull LinearLayout rootView,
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
  public static ActivityScriptZhangGangCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptZhangGangCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_script_zhang_gang_create, parent, false);
    // Attaching by hand keeps the inflated layout root as the value passed to bind. A true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptZhangGangCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_bottom;
      FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      // Included layouts are fetched as plain View, because only their own binding class knows
      // their inner views.
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      // The nested bind can itself throw if the included layout lacks one of its required views.
      // That happens before the remaining lookups here run.
      LayoutNovelBottomShareBinding binding_lyBottom = LayoutNovelBottomShareBinding.bind(lyBottom);

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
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

      // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityScriptZhangGangCreateBinding((LinearLayout) rootView, fragmentBottom,
          binding_lyBottom, binding_lyContent, lyContentStop, binding_lyStop, binding_title,
          tvFreeCount);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
