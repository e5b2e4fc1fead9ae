/*
 * Gives typed access to the views of one inflated screen layout whose root is a LinearLayout. The
 * inflate overloads build the view tree and then hand it to bind. bind looks up every required
 * child by ID, wraps two included sub-layouts in their own binding classes, and passes everything
 * to the private constructor. If any lookup comes back null, bind throws a NullPointerException
 * naming that ID, so a returned instance has every field filled and never changes afterwards.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set exactly once.
 */
public final class ActivityNovelInfoBinding implements ViewBinding {
  /**
   * The same root View that was passed to bind, stored as a LinearLayout through the cast at the
   * end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton checkMan;

  @NonNull
  public final RadioButton checkNoSex;

  @NonNull
  public final RadioButton checkWoman;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final FrameLayout lyLabel;

  @NonNull
  public final FrameLayout lyMemory;

  @NonNull
  public final LinearLayout lyMemoryParent;

  @NonNull
  public final FrameLayout lyNovelStatus;

  @NonNull
  public final LinearLayout lyNumber;

  /**
   * Holds a nested binding rather than a raw View, so its children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LinearLayout lyStyle;

  @NonNull
  public final LinearLayout lyTotalChapters;

  @NonNull
  public final FrameLayout lyType;

  @NonNull
  public final RadioGroup radioAngleGroup;

  @NonNull
  public final RadioButton radioAngleOne;

  @NonNull
  public final RadioButton radioAngleThree;

  @NonNull
  public final RadioGroup radioChapterGroup;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton radioSpaceLong;

  @NonNull
  public final RadioButton radioSpaceShort;

  /**
   * A nested binding for an included layout, built the same way as lyStop.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final AiWriteInputTextView tvGoldFinger;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AiWriteInputTextView tvMainStoryline;

  /**
   * Typed as a CheckBox, so callers read and set its checked state rather than only its text.
   */
  @NonNull
  public final CheckBox tvMemory;

  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final TextView tvNovelId;

  @NonNull
  public final TextView tvNovelStatus;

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
  public final AiWriteInputTextView tvWorldView;

  /**
   * Performs no checks of its own and relies on bind to pass in only non-null views; the argument
   * order must match the call at the end of bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private ActivityNovelInfoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton checkMan,
      @NonNull RadioButton checkNoSex, @NonNull RadioButton checkWoman, @NonNull ImageView imgPic,
      @NonNull LinearLayout lyContentStop, @NonNull FrameLayout lyLabel,
      @NonNull FrameLayout lyMemory, @NonNull LinearLayout lyMemoryParent,
      @NonNull FrameLayout lyNovelStatus, @NonNull LinearLayout lyNumber,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull LinearLayout lyStyle,
      @NonNull LinearLayout lyTotalChapters, @NonNull FrameLayout lyType,
      @NonNull RadioGroup radioAngleGroup, @NonNull RadioButton radioAngleOne,
      @NonNull RadioButton radioAngleThree, @NonNull RadioGroup radioChapterGroup,
      @NonNull RadioGroup radioGroupSex, @NonNull RadioButton radioSpaceLong,
      @NonNull RadioButton radioSpaceShort, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvFreeCount, @NonNull AiWriteInputTextView tvGoldFinger,
      @NonNull TextView tvLabel, @NonNull AiWriteInputTextView tvMainStoryline,
      @NonNull CheckBox tvMemory, @NonNull AiWriteInputTextView tvName,
      @NonNull TextView tvNovelId, @NonNull TextView tvNovelStatus, @NonNull EditText tvNumber,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull AiWriteInputTextView tvRequirements,
      @NonNull TextView tvStyle, @NonNull EditText tvTotalNumber, @NonNull TextView tvType,
      @NonNull AiWriteInputTextView tvUserName, @NonNull AiWriteInputTextView tvWorldView) {
    this.rootView = rootView;
    this.checkMan = checkMan;
    this.checkNoSex = checkNoSex;
    this.checkWoman = checkWoman;
    this.imgPic = imgPic;
    this.lyContentStop = lyContentStop;
    this.lyLabel = lyLabel;
    this.lyMemory = lyMemory;
    this.lyMemoryParent = lyMemoryParent;
    this.lyNovelStatus = lyNovelStatus;
    this.lyNumber = lyNumber;
    this.lyStop = lyStop;
    this.lyStyle = lyStyle;
    this.lyTotalChapters = lyTotalChapters;
    this.lyType = lyType;
    this.radioAngleGroup = radioAngleGroup;
    this.radioAngleOne = radioAngleOne;
    this.radioAngleThree = radioAngleThree;
    this.radioChapterGroup = radioChapterGroup;
    this.radioGroupSex = radioGroupSex;
    this.radioSpaceLong = radioSpaceLong;
    this.radioSpaceShort = radioSpaceShort;
    this.title = title;
    this.tvFreeCount = tvFreeCount;
    this.tvGoldFinger = tvGoldFinger;
    this.tvLabel = tvLabel;
    this.tvMainStoryline = tvMainStoryline;
    this.tvMemory = tvMemory;
    this.tvName = tvName;
    this.tvNovelId = tvNovelId;
    this.tvNovelStatus = tvNovelStatus;
    this.tvNumber = tvNumber;
    this.tvPrompt = tvPrompt;
    this.tvRequirements = tvRequirements;
    this.tvStyle = tvStyle;
    this.tvTotalNumber = tvTotalNumber;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvWorldView = tvWorldView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout captured in bind, so callers get the narrow type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so with a null parent LayoutInflater cannot apply the
    // root's layout_ attributes, and the caller must add the returned root to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so that the
    // inflater returns the layout's own root rather than the parent; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_novel_info, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is then added to it
    // by hand.
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws for a missing view the root has
      // already been added to the parent.
      parent.addView(root);
    }
    // Binding works on the inflated root whether or not it was attached, because lookups start
    // from root and not from parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNovelInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight past the return to the throw at the
    // end, with id still holding the ID that failed.
    missingId: {
      // Each step first writes the ID into id and then looks it up, so id always names the view
      // currently being checked. For example, if check_man is found but check_no_sex is not, the
      // break leaves id at the check_no_sex ID and the message names that one.
      id = R.id.check_man;
      // The search goes through views below rootView. The result is assigned without a cast, so a
      // view with this ID but of another class fails with a ClassCastException here instead of the
      // missing-view error.
      RadioButton checkMan = ViewBindings.findChildViewById(rootView, id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.check_no_sex;
      RadioButton checkNoSex = ViewBindings.findChildViewById(rootView, id);
      if (checkNoSex == null) {
        break missingId;
      }

      id = R.id.check_woman;
      RadioButton checkWoman = ViewBindings.findChildViewById(rootView, id);
      if (checkWoman == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_label;
      FrameLayout lyLabel = ViewBindings.findChildViewById(rootView, id);
      if (lyLabel == null) {
        break missingId;
      }

      id = R.id.ly_memory;
      FrameLayout lyMemory = ViewBindings.findChildViewById(rootView, id);
      if (lyMemory == null) {
        break missingId;
      }

      id = R.id.ly_memory_parent;
      LinearLayout lyMemoryParent = ViewBindings.findChildViewById(rootView, id);
      if (lyMemoryParent == null) {
        break missingId;
      }

      id = R.id.ly_novel_status;
      FrameLayout lyNovelStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyNovelStatus == null) {
        break missingId;
      }

      id = R.id.ly_number;
      LinearLayout lyNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyNumber == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      // The included layout's root is fetched as a plain View and then handed to that layout's own
      // binding class, which resolves its inner children.
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any failure inside
      // it surfaces from that class, not through the missingId path.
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
      FrameLayout lyType = ViewBindings.findChildViewById(rootView, id);
      if (lyType == null) {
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

      id = R.id.radio_group_sex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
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
      // Same pattern as ly_stop: the lookup is untyped and the nested binding does the typed work.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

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

      id = R.id.tv_memory;
      CheckBox tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_novel_id;
      TextView tvNovelId = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelId == null) {
        break missingId;
      }

      id = R.id.tv_novel_status;
      TextView tvNovelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelStatus == null) {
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

      // This is the last lookup. Reaching the return means every ID from check_man to
      // tv_world_view resolved in the order listed above.
      id = R.id.tv_world_view;
      AiWriteInputTextView tvWorldView = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldView == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root of some other class surfaces
      // as a ClassCastException only when no view is missing.
      return new ActivityNovelInfoBinding((LinearLayout) rootView, checkMan, checkNoSex,
          checkWoman, imgPic, lyContentStop, lyLabel, lyMemory, lyMemoryParent, lyNovelStatus,
          lyNumber, binding_lyStop, lyStyle, lyTotalChapters, lyType, radioAngleGroup,
          radioAngleOne, radioAngleThree, radioChapterGroup, radioGroupSex, radioSpaceLong,
          radioSpaceShort, binding_title, tvFreeCount, tvGoldFinger, tvLabel, tvMainStoryline,
          tvMemory, tvName, tvNovelId, tvNovelStatus, tvNumber, tvPrompt, tvRequirements, tvStyle,
          tvTotalNumber, tvType, tvUserName, tvWorldView);
    }
    // Converts the numeric ID left in id into its resource name, so the error names the missing
    // view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the scan stops at the first null; any later
    // missing views show up one at a time on later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
