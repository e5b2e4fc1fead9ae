/*
 * Binds R.layout.fragment_xiu_zheng_result_info, a tree with a FrameLayout root, to typed fields.
 * bind walks the child ids in order. It wraps ly_content and ly_stop in their own nested bindings,
 * whose bind methods take the found view as their root. The root itself also serves as
 * nestedScroll. A null lookup aborts with a NullPointerException naming that id.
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

public final class FragmentXiuZhengResultInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a View; the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutNovelZhangGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  /**
   * This is the root view itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout nestedScroll;

  @NonNull
  public final TextView tvReplace;

  private FragmentXiuZhengResultInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNovelZhangGangViewBinding lyContent, @NonNull LinearLayout lyContentStop,
      @NonNull LinearLayout lyOpera, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull FrameLayout nestedScroll, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyOpera = lyOpera;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiuZhengResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiuZhengResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment is done by hand below so that bind always receives the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_xiu_zheng_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiuZhengResultInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ly_content;
      // Found as a plain View because the nested binding applies its own types to the children
      // inside it.
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, before ly_content_stop is checked, so
      // anything it throws surfaces before the later ids are examined.
      LayoutNovelZhangGangViewBinding binding_lyContent = LayoutNovelZhangGangViewBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      // Taken from the root without a lookup, so id is not changed. A failure after this point
      // still reports tv_replace.
      FrameLayout nestedScroll = (FrameLayout) rootView;

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // rootView and nestedScroll are the same object and are passed in two positions.
      return new FragmentXiuZhengResultInfoBinding((FrameLayout) rootView, binding_lyContent,
          lyContentStop, lyOpera, binding_lyStop, nestedScroll, tvReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
