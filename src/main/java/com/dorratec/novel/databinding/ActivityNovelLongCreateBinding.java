/*
 * Holds typed references to the views of the activity_novel_long_create layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from one of the two inflate
 * methods, which create the view tree and pass it to bind, or calls bind directly on an existing
 * tree. bind finds every required view by id in a fixed order and wraps the two included sections
 * in their own binding classes. It then either builds the instance or throws, naming the first id
 * it could not find. All references are final and are set once in the private constructor.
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
 * Instances come only from bind, because the constructor is private. getRoot hands back the same
 * CoordinatorLayout that bind was given.
 */
public final class ActivityNovelLongCreateBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to CoordinatorLayout, so the layout's
   * top element must be one.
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
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final LinearLayout lyMan;

  @NonNull
  public final FrameLayout lyMemory;

  @NonNull
  public final LinearLayout lyNoSex;

  @NonNull
  public final LinearLayout lyRoot;

  /**
   * The section with id ly_stop is exposed through its own LayoutShareAiStopBinding rather than as
   * a raw view, so its children are reached through that binding.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LinearLayout lyStyle;

  @NonNull
  public final LinearLayout lyTotalSubsection;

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

  /**
   * Like lyStop, the title section is exposed as a LayoutCommonTitleBinding, and its children are
   * reached through that object.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvChapterPrompt;

  @NonNull
  public final Button tvCreate;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvInspiration;

  @NonNull
  public final TextView tvLabel;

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
  public final TextView tvWoman;

  /**
   * Only stores the references. Every null check has already happened in bind before this runs,
   * which is why each parameter can carry NonNull.
   */
  private ActivityNovelLongCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView checkMan, @NonNull ImageView checkNoSex,
      @NonNull ImageView checkWoman, @NonNull LinearLayout lyContentStop,
      @NonNull LinearLayout lyLabel, @NonNull LinearLayout lyMan, @NonNull FrameLayout lyMemory,
      @NonNull LinearLayout lyNoSex, @NonNull LinearLayout lyRoot,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull LinearLayout lyStyle,
      @NonNull LinearLayout lyTotalSubsection, @NonNull LinearLayout lyType,
      @NonNull LinearLayout lyWoman, @NonNull RadioGroup radioAngleGroup,
      @NonNull RadioButton radioAngleOne, @NonNull RadioButton radioAngleThree,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvChapterPrompt,
      @NonNull Button tvCreate, @NonNull TextView tvFreeCount, @NonNull TextView tvInspiration,
      @NonNull TextView tvLabel, @NonNull TextView tvMan, @NonNull CheckBox tvMemory,
      @NonNull TextView tvMemoryPrompt, @NonNull AiWriteInputTextView tvName,
      @NonNull TextView tvNoSex, @NonNull EditText tvNumber, @NonNull AiWriteInputTextView tvPrompt,
      @NonNull AiWriteInputTextView tvRequirements, @NonNull TextView tvStyle,
      @NonNull EditText tvTotalNumber, @NonNull TextView tvType, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.checkMan = checkMan;
    this.checkNoSex = checkNoSex;
    this.checkWoman = checkWoman;
    this.lyContentStop = lyContentStop;
    this.lyLabel = lyLabel;
    this.lyMan = lyMan;
    this.lyMemory = lyMemory;
    this.lyNoSex = lyNoSex;
    this.lyRoot = lyRoot;
    this.lyStop = lyStop;
    this.lyStyle = lyStyle;
    this.lyTotalSubsection = lyTotalSubsection;
    this.lyType = lyType;
    this.lyWoman = lyWoman;
    this.radioAngleGroup = radioAngleGroup;
    this.radioAngleOne = radioAngleOne;
    this.radioAngleThree = radioAngleThree;
    this.title = title;
    this.tvChapterPrompt = tvChapterPrompt;
    this.tvCreate = tvCreate;
    this.tvFreeCount = tvFreeCount;
    this.tvInspiration = tvInspiration;
    this.tvLabel = tvLabel;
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
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelLongCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams from the layout root's layout_*
    // attributes. The returned root is not attached anywhere, so the caller must attach it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelLongCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even though the inflater is told not to attach, so that
    // LayoutParams are generated for the parent's type. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_novel_long_create, parent, false);
    // When attachToParent is true, the root is added as the last child of parent, after inflation
    // has already finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout file that lacks any required id fails here with the
    // exception thrown from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityNovelLongCreateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block by break, which skips the return inside
    // it and falls through to the error path below. Lookups run in alphabetical order of id name.
    // So if both tv_create and tv_name were absent, tv_create is the one reported.
    missingId: {
      id = R.id.btn_answer;
      // findChildViewById searches the children of rootView and their descendants, never the root
      // itself. It yields null when nothing matches.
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

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      // Only the included section's root is looked up here, as a plain View. Its children are
      // resolved on the next step by LayoutShareAiStopBinding.bind.
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws therefore
      // leaves this method before the ids later in the list are checked.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.ly_style;
      LinearLayout lyStyle = ViewBindings.findChildViewById(rootView, id);
      if (lyStyle == null) {
        break missingId;
      }

      id = R.id.ly_total_subsection;
      LinearLayout lyTotalSubsection = ViewBindings.findChildViewById(rootView, id);
      if (lyTotalSubsection == null) {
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

      id = R.id.title;
      // The title section follows the same pattern as ly_stop: its root is found as a plain View
      // first.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // LayoutCommonTitleBinding.bind then resolves the title's own children, and its result is
      // what the constructor stores.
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

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast assumes the layout root is a
      // CoordinatorLayout; any other root type throws ClassCastException here.
      return new ActivityNovelLongCreateBinding((CoordinatorLayout) rootView, btnAnswer, checkMan,
          checkNoSex, checkWoman, lyContentStop, lyLabel, lyMan, lyMemory, lyNoSex, lyRoot,
          binding_lyStop, lyStyle, lyTotalSubsection, lyType, lyWoman, radioAngleGroup,
          radioAngleOne, radioAngleThree, binding_title, tvChapterPrompt, tvCreate, tvFreeCount,
          tvInspiration, tvLabel, tvMan, tvMemory, tvMemoryPrompt, tvName, tvNoSex, tvNumber,
          tvPrompt, tvRequirements, tvStyle, tvTotalNumber, tvType, tvWoman);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a full
    // package:type/entry name, for example one ending in id/tv_name when tv_name was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers need no try block. Its message carries
    // the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
