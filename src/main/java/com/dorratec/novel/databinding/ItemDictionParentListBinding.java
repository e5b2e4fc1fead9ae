/*
 * Binds the item_diction_parent_list layout, whose LinearLayout root doubles as lyBase. bind looks
 * up only tv_param_name. If that view is missing, bind throws a NullPointerException carrying its
 * resource name; otherwise it returns a holder whose root and lyBase are the same view.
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

public final class ItemDictionParentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyBase;

  @NonNull
  public final TextView tvParamName;

  private ItemDictionParentListBinding(@NonNull LinearLayout rootView,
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
  public static ItemDictionParentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionParentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params; the explicit add below happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_diction_parent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionParentListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this step throws ClassCastException for a
      // non-LinearLayout root and never breaks out.
      LinearLayout lyBase = (LinearLayout) rootView;

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // rootView and lyBase both point to the same LinearLayout.
      return new ItemDictionParentListBinding((LinearLayout) rootView, lyBase, tvParamName);
    }
    // tv_param_name is the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
