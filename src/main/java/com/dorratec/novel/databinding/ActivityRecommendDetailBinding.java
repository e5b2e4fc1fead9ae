/*
 * Maps the activity_recommend_detail layout onto 22 final, non-null view references under a
 * CoordinatorLayout root. These include ImageViews, a ConstraintLayout, several LinearLayout
 * groups, many TextViews and a nested LayoutCommonBtnTitleBinding for the title. Construction
 * flows one way: inflate builds the tree, bind resolves each id in turn, and the private
 * constructor only stores what bind found. A caller gets every reference filled in or an
 * exception, never a half-built binding, and no lookups happen after bind returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCover;

  /**
   * A ConstraintLayout nested inside the CoordinatorLayout root. Bind looks it up like any other
   * child rather than giving it a binding of its own.
   */
  @NonNull
  public final ConstraintLayout lyBookInfo;

  @NonNull
  public final LinearLayout lyChapter;

  @NonNull
  public final LinearLayout lyCollect;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final LinearLayout lyOpera;

  @NonNull
  public final LinearLayout lyReads;

  @NonNull
  public final LinearLayout lyWords;

  /**
   * A nested binding rather than a View, so the title bar's own children are reached through title
   * instead of through this class.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvReadContent;

  @NonNull
  public final TextView tvReads;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvWords;

  /**
   * Arguments arrive in the order bind passes them. Many share the type TextView or LinearLayout,
   * so swapping two would still compile and silently mislabel fields; keep this list, the fields
   * and bind's call in the same order.
   */
  private ActivityRecommendDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView imgCollect, @NonNull ImageView imgCover,
      @NonNull ConstraintLayout lyBookInfo, @NonNull LinearLayout lyChapter,
      @NonNull LinearLayout lyCollect, @NonNull LinearLayout lyInfo, @NonNull LinearLayout lyOpera,
      @NonNull LinearLayout lyReads, @NonNull LinearLayout lyWords,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvChapter,
      @NonNull TextView tvCollect, @NonNull TextView tvNovelName, @NonNull TextView tvPrompt,
      @NonNull TextView tvPromptContent, @NonNull TextView tvReadContent,
      @NonNull TextView tvReads, @NonNull TextView tvSubmit, @NonNull TextView tvTag,
      @NonNull TextView tvUserInfo, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.imgCollect = imgCollect;
    this.imgCover = imgCover;
    this.lyBookInfo = lyBookInfo;
    this.lyChapter = lyChapter;
    this.lyCollect = lyCollect;
    this.lyInfo = lyInfo;
    this.lyOpera = lyOpera;
    this.lyReads = lyReads;
    this.lyWords = lyWords;
    this.title = title;
    this.tvChapter = tvChapter;
    this.tvCollect = tvCollect;
    this.tvNovelName = tvNovelName;
    this.tvPrompt = tvPrompt;
    this.tvPromptContent = tvPromptContent;
    this.tvReadContent = tvReadContent;
    this.tvReads = tvReads;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvUserInfo = tvUserInfo;
    this.tvWords = tvWords;
  }

  /**
   * Returns the same view that was handed to bind, already cast to CoordinatorLayout. Callers
   * needing the whole tree use this view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and the root is
   * left unattached.
   */
  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is split from inflation: the parent only shapes layout params during inflate, and
   * addView attaches the root afterwards. A null parent is allowed only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw below with id still set to that lookup. For example,
    // if the first 21 views exist but tv_words is absent, id is R.id.tv_words and the message
    // names it.
    missingId: {
      id = R.id.btn_answer;
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ly_book_info;
      ConstraintLayout lyBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyBookInfo == null) {
        break missingId;
      }

      id = R.id.ly_chapter;
      LinearLayout lyChapter = ViewBindings.findChildViewById(rootView, id);
      if (lyChapter == null) {
        break missingId;
      }

      id = R.id.ly_collect;
      LinearLayout lyCollect = ViewBindings.findChildViewById(rootView, id);
      if (lyCollect == null) {
        break missingId;
      }

      id = R.id.ly_info;
      LinearLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.ly_reads;
      LinearLayout lyReads = ViewBindings.findChildViewById(rootView, id);
      if (lyReads == null) {
        break missingId;
      }

      id = R.id.ly_words;
      LinearLayout lyWords = ViewBindings.findChildViewById(rootView, id);
      if (lyWords == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapped before tv_chapter is looked up, so a failure inside the nested bind surfaces ahead
      // of any later missing id here.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      TextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_read_content;
      TextView tvReadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadContent == null) {
        break missingId;
      }

      id = R.id.tv_reads;
      TextView tvReads = ViewBindings.findChildViewById(rootView, id);
      if (tvReads == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast of the root to CoordinatorLayout
      // throws ClassCastException if the layout's root is another type.
      return new ActivityRecommendDetailBinding((CoordinatorLayout) rootView, btnAnswer, imgCollect,
          imgCover, lyBookInfo, lyChapter, lyCollect, lyInfo, lyOpera, lyReads, lyWords,
          binding_title, tvChapter, tvCollect, tvNovelName, tvPrompt, tvPromptContent,
          tvReadContent, tvReads, tvSubmit, tvTag, tvUserInfo, tvWords);
    }
    // The message carries the resource's full name (package, type and entry), not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
