/*
 * Binds a dialog layout with a ConstraintLayout root to one EditText and three TextView children.
 * The inflate overloads inflate the layout and pass its root to bind, which finds each child in
 * turn and builds the object only if all four exist, so its fields are never null.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class DialogNovelSeriesNumViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateAll;

  @NonNull
  public final EditText tvSeries;

  @NonNull
  public final TextView tvTitle;

  private DialogNovelSeriesNumViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreateAll, @NonNull EditText tvSeries,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvCreateAll = tvCreateAll;
    this.tvSeries = tvSeries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelSeriesNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelSeriesNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novel_series_num_view, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelSeriesNumViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked as tv_confirm, tv_create_all, tv_series, tv_title; the first absent one
    // stops the search and is the one reported.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_create_all;
      TextView tvCreateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAll == null) {
        break missingId;
      }

      id = R.id.tv_series;
      EditText tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or this cast throws ClassCastException.
      return new DialogNovelSeriesNumViewBinding((ConstraintLayout) rootView, tvConfirm,
          tvCreateAll, tvSeries, tvTitle);
    }
    // The numeric id left by the break becomes its resource name, so an absent tv_series yields a
    // message ending in id/tv_series.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
