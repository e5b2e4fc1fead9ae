/*
 * Gives typed field access to the views of the activity_novel_content_detail layout. inflate
 * builds the tree from that resource, and bind looks up nine child views in order and wraps the
 * one under title in LayoutCommonBtnTitleBinding. bind then constructs the immutable binding; the
 * first ID not found ends the lookups with a NullPointerException that names it.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNovelRunse;

  @NonNull
  public final ImageView btnNovelXuxie;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * Nested binding for the view with ID title, so the widgets inside that include are reached
   * through title rather than through this class.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final TextView tvNovelTime;

  @NonNull
  public final TextView tvNovelTitle;

  @NonNull
  public final TextView tvNovelType;

  private ActivityNovelContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNovelRunse, @NonNull ImageView btnNovelXuxie,
      @NonNull LinearLayout lyTop, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvContent, @NonNull TextView tvNovelNum, @NonNull TextView tvNovelTime,
      @NonNull TextView tvNovelTitle, @NonNull TextView tvNovelType) {
    this.rootView = rootView;
    this.btnNovelRunse = btnNovelRunse;
    this.btnNovelXuxie = btnNovelXuxie;
    this.lyTop = lyTop;
    this.title = title;
    this.tvContent = tvContent;
    this.tvNovelNum = tvNovelNum;
    this.tvNovelTime = tvNovelTime;
    this.tvNovelTitle = tvNovelTitle;
    this.tvNovelType = tvNovelType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root itself; attaching is done
    // explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novel_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelContentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null, and the code
    // after the block turns that ID into the error message.
    missingId: {
      id = R.id.btn_novel_runse;
      ImageView btnNovelRunse = ViewBindings.findChildViewById(rootView, id);
      if (btnNovelRunse == null) {
        break missingId;
      }

      id = R.id.btn_novel_xuxie;
      ImageView btnNovelXuxie = ViewBindings.findChildViewById(rootView, id);
      if (btnNovelXuxie == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      // The view under title is checked only for presence here; LayoutCommonBtnTitleBinding.bind
      // then resolves the views inside it before tv_content is looked up.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_novel_num;
      TextView tvNovelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelNum == null) {
        break missingId;
      }

      id = R.id.tv_novel_time;
      TextView tvNovelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelTime == null) {
        break missingId;
      }

      id = R.id.tv_novel_title;
      TextView tvNovelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelTitle == null) {
        break missingId;
      }

      id = R.id.tv_novel_type;
      TextView tvNovelType = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all nine lookups, so a different root type fails here
      // with ClassCastException rather than through the missing-ID path.
      return new ActivityNovelContentDetailBinding((LinearLayout) rootView, btnNovelRunse,
          btnNovelXuxie, lyTop, binding_title, tvContent, tvNovelNum, tvNovelTime, tvNovelTitle,
          tvNovelType);
    }
    // For a missing tv_novel_time, getResourceName yields a name ending in id/tv_novel_time, and
    // the message becomes Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
