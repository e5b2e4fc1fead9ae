/*
 * Gives typed access to the views of the long-volume info layout: an operation row, a nested title
 * binding, two EditTexts and two TextViews. inflate creates the layout without attaching it
 * through the inflater, adds it to the parent only when asked, and then calls bind. bind checks
 * the ids under the root one by one in a fixed order, so a layout missing several views reports
 * only the first. The resulting object is immutable, and its root is returned by getRoot as a
 * LinearLayout.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelLongVolumeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvGenerateAnOutline;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvWriteOutline;

  private ActivityNovelLongVolumeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyOpera, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull EditText tvContent, @NonNull TextView tvGenerateAnOutline,
      @NonNull EditText tvTitle, @NonNull TextView tvWriteOutline) {
    this.rootView = rootView;
    this.lyOpera = lyOpera;
    this.title = title;
    this.tvContent = tvContent;
    this.tvGenerateAnOutline = tvGenerateAnOutline;
    this.tvTitle = tvTitle;
    this.tvWriteOutline = tvWriteOutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelLongVolumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelLongVolumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novel_long_volume_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelLongVolumeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ly_opera;
      // findChildViewById returns null for an absent id, which sends control to the error path
      // after the labelled block.
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the title include also checks the views inside that included layout; a failure
      // there is reported by that binding, not by this method.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_generate_an_outline;
      TextView tvGenerateAnOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateAnOutline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_outline;
      TextView tvWriteOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOutline == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast means bind works only on
      // a LinearLayout root.
      return new ActivityNovelLongVolumeInfoBinding((LinearLayout) rootView, lyOpera,
          binding_title, tvContent, tvGenerateAnOutline, tvTitle, tvWriteOutline);
    }
    // Example: if ly_opera, title and tv_content are found but tv_generate_an_outline is not, id
    // holds R.id.tv_generate_an_outline, and tv_title and tv_write_outline are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
