/*
 * Binds R.layout.item_ai_write_gold_content, whose LinearLayout root serves both as getRoot and as
 * lyBase, plus one child text view, tv_param_name. bind casts the root first and then looks up
 * that single child. If the child is absent, it throws a NullPointerException naming the id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemAiWriteGoldContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so layout or visibility changes made through either field affect
   * the same view.
   */
  @NonNull
  public final LinearLayout lyBase;

  @NonNull
  public final TextView tvParamName;

  private ItemAiWriteGoldContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyBase, @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.lyBase = lyBase;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWriteGoldContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWriteGoldContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so bind always receives the item's
    // LinearLayout root.
    View root = inflater.inflate(R.layout.item_ai_write_gold_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWriteGoldContentBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as lyBase.
    LinearLayout lyBase = (LinearLayout) rootView;

    // Holds the id being looked up so the throw can name it. The root cast above has already run,
    // so a root that is not a LinearLayout fails with a ClassCastException before this lookup,
    // unlike the bindings that cast at the end.
    int id;
    missingId: {
      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // lyBase is passed twice, once as the root and once as the field, so both refer to one view.
      return new ItemAiWriteGoldContentBinding(lyBase, lyBase, tvParamName);
    }
    // Reached only when tv_param_name is absent; getResourceName names it for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
