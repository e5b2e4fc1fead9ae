/*
 * Collects typed references to the nineteen required views of the activity_script_info layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and hand it to bind, which
 * can also be used on an existing tree. bind checks each ID in a fixed order. It wraps the
 * included ly_stop and title layouts in LayoutShareAiStopBinding and LayoutCommonBtnTitleBinding.
 * It stops at the first missing ID with a NullPointerException that names it. All references are
 * final and set once in the constructor.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public final class ActivityScriptInfoBinding implements ViewBinding {
  /**
   * Private root of the bound tree, typed as LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkMan;

  @NonNull
  public final CheckBox checkWoman;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final FrameLayout lyScriptLabel;

  @NonNull
  public final FrameLayout lyScriptType;

  /**
   * Nested binding for the layout included under ly_stop; its inner views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  /**
   * Nested binding of type LayoutCommonBtnTitleBinding for the included title layout.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final AiWriteInputTextView tvRequirements;

  @NonNull
  public final TextView tvScriptChapters;

  @NonNull
  public final TextView tvScriptId;

  @NonNull
  public final TextView tvScriptLabel;

  @NonNull
  public final TextView tvScriptLevelTime;

  @NonNull
  public final TextView tvScriptType;

  @NonNull
  public final AiWriteInputTextView tvUserName;

  /**
   * Private, so only bind creates instances, after every reference has been found non-null.
   */
  private ActivityScriptInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkMan,
      @NonNull CheckBox checkWoman, @NonNull ImageView imgPic,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyRoot,
      @NonNull FrameLayout lyScriptLabel, @NonNull FrameLayout lyScriptType,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvFreeCount, @NonNull AiWriteInputTextView tvName,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull AiWriteInputTextView tvRequirements,
      @NonNull TextView tvScriptChapters, @NonNull TextView tvScriptId,
      @NonNull TextView tvScriptLabel, @NonNull TextView tvScriptLevelTime,
      @NonNull TextView tvScriptType, @NonNull AiWriteInputTextView tvUserName) {
    this.rootView = rootView;
    this.checkMan = checkMan;
    this.checkWoman = checkWoman;
    this.imgPic = imgPic;
    this.lyContentStop = lyContentStop;
    this.lyRoot = lyRoot;
    this.lyScriptLabel = lyScriptLabel;
    this.lyScriptType = lyScriptType;
    this.lyStop = lyStop;
    this.title = title;
    this.tvFreeCount = tvFreeCount;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvRequirements = tvRequirements;
    this.tvScriptChapters = tvScriptChapters;
    this.tvScriptId = tvScriptId;
    this.tvScriptLabel = tvScriptLabel;
    this.tvScriptLevelTime = tvScriptLevelTime;
    this.tvScriptType = tvScriptType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent is used only to build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_script_info, parent, false);
    // Attaching is a separate addView step, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached roots go through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static ActivityScriptInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after an early break it identifies the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.check_man;
      // Lookups follow a fixed sequence starting with check_man; if check_man and tv_script_id are
      // both absent, only check_man is reported, because the first null breaks out at once.
      CheckBox checkMan = ViewBindings.findChildViewById(rootView, id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.check_woman;
      CheckBox checkWoman = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.ly_script_label;
      FrameLayout lyScriptLabel = ViewBindings.findChildViewById(rootView, id);
      if (lyScriptLabel == null) {
        break missingId;
      }

      id = R.id.ly_script_type;
      FrameLayout lyScriptType = ViewBindings.findChildViewById(rootView, id);
      if (lyScriptType == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // The included view is located as a plain View and then passed to
      // LayoutShareAiStopBinding.bind, which validates the views inside it and can throw as well.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title include here uses LayoutCommonBtnTitleBinding, so the view under the title ID
      // must hold the views that binding expects.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_script_chapters;
      TextView tvScriptChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptChapters == null) {
        break missingId;
      }

      id = R.id.tv_script_id;
      TextView tvScriptId = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptId == null) {
        break missingId;
      }

      id = R.id.tv_script_label;
      TextView tvScriptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptLabel == null) {
        break missingId;
      }

      id = R.id.tv_script_level_time;
      TextView tvScriptLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptLevelTime == null) {
        break missingId;
      }

      id = R.id.tv_script_type;
      TextView tvScriptType = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AiWriteInputTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast also requires the bound root to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityScriptInfoBinding((LinearLayout) rootView, checkMan, checkWoman, imgPic,
          lyContentStop, lyRoot, lyScriptLabel, lyScriptType, binding_lyStop, binding_title,
          tvFreeCount, tvName, tvPrompt, tvRequirements, tvScriptChapters, tvScriptId,
          tvScriptLabel, tvScriptLevelTime, tvScriptType, tvUserName);
    }
    // getResourceName turns the stored int ID into a name of the form package:id/entry, so a
    // missing img_pic shows as id/img_pic in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
