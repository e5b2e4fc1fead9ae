/*
 * Binds the views of the activity_novel_create layout to typed public fields, so callers reach
 * each widget without their own lookups. Callers go through inflate, which creates the hierarchy
 * and hands its root to bind, or call bind directly on an existing root. bind resolves every
 * required id under that root in a fixed order and wraps the two included layouts in their own
 * binding classes. It then passes everything to the private constructor, or throws with the name
 * of the first id it could not find. Once built, the instance only hands out these references
 * through its fields and getRoot.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

/**
 * Instances come only from bind, which builds one only after every lookup has succeeded, so each
 * final field is non-null for the object's whole life.
 */
public final class ActivityNovelCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to CoordinatorLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView checkMan;

  @NonNull
  public final ImageView checkNoSex;

  @NonNull
  public final ImageView checkWoman;

  @NonNull
  public final LinearLayout lyChapterBase;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final LinearLayout lyMan;

  @NonNull
  public final FrameLayout lyMemory;

  @NonNull
  public final LinearLayout lyNoSex;

  /**
   * Holds a nested binding, not a view: bind finds the view under ly_stop and wraps it with
   * LayoutShareAiStopBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LinearLayout lyStyle;

  @NonNull
  public final LinearLayout lyTotalChapters;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final LinearLayout lyWoman;

  @NonNull
  public final RadioGroup radioAngleGroup;

  @NonNull
  public final RadioButton radioAngleOne;

  @NonNull
  public final RadioButton radioAngleThree;

  @NonNull
  public final RadioGroup radioChapterGroup;

  @NonNull
  public final RadioButton radioSpaceLong;

  @NonNull
  public final RadioButton radioSpaceShort;

  /**
   * Nested binding built from the view under the title id, in the same way as lyStop.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvChapterPrompt;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvCreate;

  @NonNull
  public final TextView tvFreeCount;

  /**
   * Custom widget type; the layout must use AiWriteInputTextView or a subclass for this id, just
   * as for the other fields of this type.
   */
  @NonNull
  public final AiWriteInputTextView tvGoldFinger;

  @NonNull
  public final TextView tvInspiration;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AiWriteInputTextView tvMainStoryline;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final CheckBox tvMemory;

  @NonNull
  public final TextView tvMemoryPrompt;

  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final TextView tvNoSex;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final AiWriteInputTextView tvRequirements;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final EditText tvTotalNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AiWriteInputTextView tvUserName;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final AiWriteInputTextView tvWorldView;

  /**
   * Parameters are matched by position. Many share a type, such as TextView or LinearLayout, so
   * swapping two arguments here or in the call in bind still compiles and silently binds the wrong
   * widget.
   */
  private ActivityNovelCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView checkMan, @NonNull ImageView checkNoSex,
      @NonNull ImageView checkWoman, @NonNull LinearLayout lyChapterBase,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyLabel,
      @NonNull LinearLayout lyMan, @NonNull FrameLayout lyMemory, @NonNull LinearLayout lyNoSex,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull LinearLayout lyStyle,
      @NonNull LinearLayout lyTotalChapters, @NonNull LinearLayout lyType,
      @NonNull LinearLayout lyWoman, @NonNull RadioGroup radioAngleGroup,
      @NonNull RadioButton radioAngleOne, @NonNull RadioButton radioAngleThree,
      @NonNull RadioGroup radioChapterGroup, @NonNull RadioButton radioSpaceLong,
      @NonNull RadioButton radioSpaceShort, @NonNull LayoutCommonTitleBinding title,
      @NonNull TextView tvChapterPrompt, @NonNull Button tvCreate, @NonNull TextView tvFreeCount,
      @NonNull AiWriteInputTextView tvGoldFinger, @NonNull TextView tvInspiration,
      @NonNull TextView tvLabel, @NonNull AiWriteInputTextView tvMainStoryline,
      @NonNull TextView tvMan, @NonNull CheckBox tvMemory, @NonNull TextView tvMemoryPrompt,
      @NonNull AiWriteInputTextView tvName, @NonNull TextView tvNoSex, @NonNull EditText tvNumber,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull AiWriteInputTextView tvRequirements,
      @NonNull TextView tvStyle, @NonNull EditText tvTotalNumber, @NonNull TextView tvType,
      @NonNull AiWriteInputTextView tvUserName, @NonNull TextView tvWoman,
      @NonNull AiWriteInputTextView tvWorldView) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.checkMan = checkMan;
    this.checkNoSex = checkNoSex;
    this.checkWoman = checkWoman;
    this.lyChapterBase = lyChapterBase;
    this.lyContentStop = lyContentStop;
    this.lyLabel = lyLabel;
    this.lyMan = lyMan;
    this.lyMemory = lyMemory;
    this.lyNoSex = lyNoSex;
    this.lyStop = lyStop;
    this.lyStyle = lyStyle;
    this.lyTotalChapters = lyTotalChapters;
    this.lyType = lyType;
    this.lyWoman = lyWoman;
    this.radioAngleGroup = radioAngleGroup;
    this.radioAngleOne = radioAngleOne;
    this.radioAngleThree = radioAngleThree;
    this.radioChapterGroup = radioChapterGroup;
    this.radioSpaceLong = radioSpaceLong;
    this.radioSpaceShort = radioSpaceShort;
    this.title = title;
    this.tvChapterPrompt = tvChapterPrompt;
    this.tvCreate = tvCreate;
    this.tvFreeCount = tvFreeCount;
    this.tvGoldFinger = tvGoldFinger;
    this.tvInspiration = tvInspiration;
    this.tvLabel = tvLabel;
    this.tvMainStoryline = tvMainStoryline;
    this.tvMan = tvMan;
    this.tvMemory = tvMemory;
    this.tvMemoryPrompt = tvMemoryPrompt;
    this.tvName = tvName;
    this.tvNoSex = tvNoSex;
    this.tvNumber = tvNumber;
    this.tvPrompt = tvPrompt;
    this.tvRequirements = tvRequirements;
    this.tvStyle = tvStyle;
    this.tvTotalNumber = tvTotalNumber;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvWoman = tvWoman;
    this.tvWorldView = tvWorldView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityNovelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Passing false keeps the return
    // value the layout's own root, which bind needs, rather than the parent that inflate returns
    // when attaching.
    View root = inflater.inflate(R.layout.activity_novel_create, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up among the descendants of rootView in declaration order, and the first
   * null result breaks out. The success path returns from inside the labeled block, so the code
   * after it runs only when a view is missing.
   */
  @NonNull
  public static ActivityNovelCreateBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // id is assigned before any break can happen, which satisfies Java's definite-assignment rule
    // for its use after the block.
    missingId: {
      id = R.id.btn_answer;
      // The generic result is cast to the declared local type. A view of another type under this
      // id therefore throws ClassCastException instead of being reported as missing.
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.check_man;
      ImageView checkMan = ViewBindings.findChildViewById(rootView, id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.check_no_sex;
      ImageView checkNoSex = ViewBindings.findChildViewById(rootView, id);
      if (checkNoSex == null) {
        break missingId;
      }

      id = R.id.check_woman;
      ImageView checkWoman = ViewBindings.findChildViewById(rootView, id);
      if (checkWoman == null) {
        break missingId;
      }

      id = R.id.ly_chapter_base;
      LinearLayout lyChapterBase = ViewBindings.findChildViewById(rootView, id);
      if (lyChapterBase == null) {
        break missingId;
      }

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_label;
      LinearLayout lyLabel = ViewBindings.findChildViewById(rootView, id);
      if (lyLabel == null) {
        break missingId;
      }

      id = R.id.ly_man;
      LinearLayout lyMan = ViewBindings.findChildViewById(rootView, id);
      if (lyMan == null) {
        break missingId;
      }

      id = R.id.ly_memory;
      FrameLayout lyMemory = ViewBindings.findChildViewById(rootView, id);
      if (lyMemory == null) {
        break missingId;
      }

      id = R.id.ly_no_sex;
      LinearLayout lyNoSex = ViewBindings.findChildViewById(rootView, id);
      if (lyNoSex == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      // Found as a plain View because it is the root of an included layout; its typed children are
      // resolved by the nested binding below.
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so a failure inside the included
      // layout surfaces before any later id in this list is checked.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.ly_style;
      LinearLayout lyStyle = ViewBindings.findChildViewById(rootView, id);
      if (lyStyle == null) {
        break missingId;
      }

      id = R.id.ly_total_chapters;
      LinearLayout lyTotalChapters = ViewBindings.findChildViewById(rootView, id);
      if (lyTotalChapters == null) {
        break missingId;
      }

      id = R.id.ly_type;
      LinearLayout lyType = ViewBindings.findChildViewById(rootView, id);
      if (lyType == null) {
        break missingId;
      }

      id = R.id.ly_woman;
      LinearLayout lyWoman = ViewBindings.findChildViewById(rootView, id);
      if (lyWoman == null) {
        break missingId;
      }

      id = R.id.radio_angle_group;
      RadioGroup radioAngleGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioAngleGroup == null) {
        break missingId;
      }

      id = R.id.radio_angle_one;
      RadioButton radioAngleOne = ViewBindings.findChildViewById(rootView, id);
      if (radioAngleOne == null) {
        break missingId;
      }

      id = R.id.radio_angle_three;
      RadioButton radioAngleThree = ViewBindings.findChildViewById(rootView, id);
      if (radioAngleThree == null) {
        break missingId;
      }

      id = R.id.radio_chapter_group;
      RadioGroup radioChapterGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioChapterGroup == null) {
        break missingId;
      }

      id = R.id.radio_space_long;
      RadioButton radioSpaceLong = ViewBindings.findChildViewById(rootView, id);
      if (radioSpaceLong == null) {
        break missingId;
      }

      id = R.id.radio_space_short;
      RadioButton radioSpaceShort = ViewBindings.findChildViewById(rootView, id);
      if (radioSpaceShort == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Same pattern as lyStop: the view found under title is handed to the nested binding's bind
      // before lookups continue.
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_chapter_prompt;
      TextView tvChapterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPrompt == null) {
        break missingId;
      }

      id = R.id.tv_create;
      Button tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_gold_finger;
      AiWriteInputTextView tvGoldFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldFinger == null) {
        break missingId;
      }

      id = R.id.tv_inspiration;
      TextView tvInspiration = ViewBindings.findChildViewById(rootView, id);
      if (tvInspiration == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_main_storyline;
      AiWriteInputTextView tvMainStoryline = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStoryline == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      CheckBox tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_memory_prompt;
      TextView tvMemoryPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryPrompt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_sex;
      TextView tvNoSex = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSex == null) {
        break missingId;
      }

      id = R.id.tv_number;
      EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_requirements;
      AiWriteInputTextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      EditText tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AiWriteInputTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.tv_world_view;
      AiWriteInputTextView tvWorldView = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldView == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of another type throws
      // ClassCastException here even when every child view exists.
      return new ActivityNovelCreateBinding((CoordinatorLayout) rootView, btnAnswer, checkMan,
          checkNoSex, checkWoman, lyChapterBase, lyContentStop, lyLabel, lyMan, lyMemory, lyNoSex,
          binding_lyStop, lyStyle, lyTotalChapters, lyType, lyWoman, radioAngleGroup,
          radioAngleOne, radioAngleThree, radioChapterGroup, radioSpaceLong, radioSpaceShort,
          binding_title, tvChapterPrompt, tvCreate, tvFreeCount, tvGoldFinger, tvInspiration,
          tvLabel, tvMainStoryline, tvMan, tvMemory, tvMemoryPrompt, tvName, tvNoSex, tvNumber,
          tvPrompt, tvRequirements, tvStyle, tvTotalNumber, tvType, tvUserName, tvWoman,
          tvWorldView);
    }
    // Example: if btn_answer is present but check_man is absent, id still holds R.id.check_man.
    // getResourceName turns it into a name of the form "<package>:id/check_man", so only that
    // first missing id is reported even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
