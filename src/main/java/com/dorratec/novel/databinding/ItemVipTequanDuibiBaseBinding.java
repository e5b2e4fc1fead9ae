/*
 * Binds item_vip_tequan_duibi_base, a LinearLayout row holding a nested RecyclerView named
 * recycler and a tv_name text. inflate creates the row and passes the root to bind, which finds
 * recycler and then tv_name and throws naming the first absent one. The nested list is exposed as
 * is; this binding sets no adapter or layout manager on it.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemVipTequanDuibiBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any RecyclerView subclass at this id satisfies the typed lookup; a plain View there would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  private ItemVipTequanDuibiBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTequanDuibiBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTequanDuibiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_tequan_duibi_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTequanDuibiBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // recycler is checked first, so if both children are absent the message names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemVipTequanDuibiBaseBinding((LinearLayout) rootView, recycler, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
