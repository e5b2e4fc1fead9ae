/*
 * Maps the activity_script_content_create layout onto typed fields. The inflate overloads inflate
 * that layout and pass its root to bind. bind resolves sixteen ids in a fixed order. It wraps
 * three of them, ly_content, ly_stop and title, in their own binding classes, then calls the
 * private constructor. The root must be a LinearLayout, and binding stops at the first id that is
 * not found, with a NullPointerException naming it.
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

public final class ActivityScriptContentCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix, this and btnOpera are ImageViews, matching the types bind assigns them
   * to.
   */
  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnOpera;

  @NonNull
  public final ConstraintLayout llBottomContainer;

  /**
   * This is the binding for the include at R.id.ly_content. Its inner views are read through this
   * object, as with lyStop and title.
   */
  @NonNull
  public final LayoutNovelZhangGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  /**
   * The same binding class is used for ly_stop in other layouts, so whatever works on
   * LayoutShareAiStopBinding applies to this field too.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final TextView tvNovelTime;

  @NonNull
  public final TextView tvNovelTitle;

  @NonNull
  public final TextView tvNovelType;

  @NonNull
  public final TextView tvReWrite;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private and does no checks; bind is its only caller and passes only views
   * it has already found.
   */
  private ActivityScriptContentCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView btnOpera,
      @NonNull ConstraintLayout llBottomContainer,
      @NonNull LayoutNovelZhangGangViewBinding lyContent,
      @NonNull LinearLayout lyContentStop, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull LinearLayout lyTop, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvFreeCount, @NonNull TextView tvNovelNum, @NonNull TextView tvNovelTime,
      @NonNull TextView tvNovelTitle, @NonNull TextView tvNovelType, @NonNull TextView tvReWrite,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnOpera = btnOpera;
    this.llBottomContainer = llBottomContainer;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.lyTop = lyTop;
    this.title = title;
    this.tvFreeCount = tvFreeCount;
    this.tvNovelNum = tvNovelNum;
    this.tvNovelTime = tvNovelTime;
    this.tvNovelTitle = tvNovelTitle;
    this.tvNovelType = tvNovelType;
    this.tvReWrite = tvReWrite;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the view bind was given, typed as LinearLayout so callers can use it as an activity's
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityScriptContentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptContentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value passed to bind is always the inflated root.
    // When attachToParent is true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_script_content_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
   * their subtrees, not rootView itself. A found view whose class does not match the declared type
   * causes a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityScriptContentCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view. Example:
    // if btn_answer and btn_opera are found but ll_bottom_container is missing, id equals
    // R.id.ll_bottom_container when control leaves the block, and none of the later thirteen ids
    // are checked.
    missingId: {
      id = R.id.btn_answer;
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_opera;
      ImageView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      ConstraintLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The included layout is checked right away. If one of its own views is missing,
      // LayoutNovelZhangGangViewBinding.bind throws, and the message names an id inside the
      // include, not one from this list.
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
      // The same holds for ly_stop: its inner views are checked before ly_top is looked up.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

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
      // This is the third and last nested binding; after it, only plain TextViews remain.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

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

      id = R.id.tv_re_write;
      TextView tvReWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvReWrite == null) {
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

      // The cast runs only once all sixteen lookups have succeeded, so a root of another type
      // throws ClassCastException here.
      return new ActivityScriptContentCreateBinding((LinearLayout) rootView, btnAnswer, btnOpera,
          llBottomContainer, binding_lyContent, lyContentStop, binding_lyStop, lyTop,
          binding_title, tvFreeCount, tvNovelNum, tvNovelTime, tvNovelTitle, tvNovelType,
          tvReWrite, tvSave, tvSubmit);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name so the exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
