/*
 * Binds the views of the activity_novel_content_write_create layout to typed fields, including two
 * included sub-layouts that get their own binding objects. The inflate overloads create the view
 * tree and pass its root to bind, which checks twelve children in a fixed order. bind then either
 * returns a complete binding or throws for the first id it cannot find. Callers reach the buttons,
 * text views and containers through the public final fields, and the content and title areas
 * through the nested bindings in lyContent and title.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelContentWriteCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnNovelRunse;

  @NonNull
  public final ConstraintLayout llBottomContainer;

  /**
   * Holds a binding for the view included at ly_content, not the raw view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutNovelZhangGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * Like lyContent, this is a nested binding built from the view found at the title id.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvContentPrevious;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final TextView tvNovelTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  private ActivityNovelContentWriteCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView btnNovelRunse,
      @NonNull ConstraintLayout llBottomContainer,
      @NonNull LayoutNovelZhangGangViewBinding lyContent, @NonNull LinearLayout lyTop,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvContentPrevious,
      @NonNull TextView tvFreeCount, @NonNull TextView tvNovelNum, @NonNull TextView tvNovelTitle,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnNovelRunse = btnNovelRunse;
    this.llBottomContainer = llBottomContainer;
    this.lyContent = lyContent;
    this.lyTop = lyTop;
    this.title = title;
    this.tvContentPrevious = tvContentPrevious;
    this.tvFreeCount = tvFreeCount;
    this.tvNovelNum = tvNovelNum;
    this.tvNovelTitle = tvNovelTitle;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelContentWriteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelContentWriteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that a parent can still supply layout params.
    // Attachment happens only through the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novel_content_write_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelContentWriteCreateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_answer;
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_novel_runse;
      ImageView btnNovelRunse = ViewBindings.findChildViewById(rootView, id);
      if (btnNovelRunse == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      ConstraintLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding created next.
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The nested bind runs at once, before ly_top and the later ids are checked. Any failure it
      // raises for its own children therefore surfaces first, with that binding's message.
      LayoutNovelZhangGangViewBinding binding_lyContent = LayoutNovelZhangGangViewBinding.bind(lyContent);

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_content_previous;
      TextView tvContentPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrevious == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_novel_num;
      TextView tvNovelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelNum == null) {
        break missingId;
      }

      id = R.id.tv_novel_title;
      TextView tvNovelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityNovelContentWriteCreateBinding((LinearLayout) rootView, btnAnswer,
          btnNovelRunse, llBottomContainer, binding_lyContent, lyTop, binding_title,
          tvContentPrevious, tvFreeCount, tvNovelNum, tvNovelTitle, tvSave, tvSubmit);
    }
    // Only a break reaches this line. For example, if tv_save is missing, the ten earlier lookups
    // succeed and id still equals R.id.tv_save. The message then ends with that id's full resource
    // name, and tv_submit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
