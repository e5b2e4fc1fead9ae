/*
 * Holds typed references to the views of the activity_script_create layout, whose root is a
 * CoordinatorLayout. Both inflate overloads create the view tree and end in bind. bind can also be
 * called directly on a tree the caller already has. bind resolves nineteen required IDs under the
 * root and wraps the two included layouts, ly_stop and title, in their own binding objects. It
 * throws a NullPointerException naming the first ID it cannot find. Every field is final and is
 * set once in the private constructor, so an instance is a fixed set of references to one view
 * tree.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public final class ActivityScriptCreateBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it through getRoot, which narrows
   * the ViewBinding return type to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final CheckBox checkMan;

  @NonNull
  public final CheckBox checkWoman;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyLabel;

  @NonNull
  public final LinearLayout lyRoot;

  /**
   * Binding of the included layout found under ly_stop rather than the raw view; views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Binding of the included title layout, built from the view found under the title ID.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final Button tvCreate;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final EditText tvLevelTime;

  @NonNull
  public final AiWriteInputTextView tvName;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final AiWriteInputTextView tvRequirements;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AiWriteInputTextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityScriptCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull CheckBox checkMan, @NonNull CheckBox checkWoman,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyLabel,
      @NonNull LinearLayout lyRoot, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull LinearLayout lyType, @NonNull LayoutCommonTitleBinding title,
      @NonNull Button tvCreate, @NonNull TextView tvFreeCount, @NonNull TextView tvLabel,
      @NonNull EditText tvLevelTime, @NonNull AiWriteInputTextView tvName,
      @NonNull EditText tvNumber, @NonNull AiWriteInputTextView tvPrompt,
      @NonNull AiWriteInputTextView tvRequirements, @NonNull TextView tvType,
      @NonNull AiWriteInputTextView tvUserName) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.checkMan = checkMan;
    this.checkWoman = checkWoman;
    this.lyContentStop = lyContentStop;
    this.lyLabel = lyLabel;
    this.lyRoot = lyRoot;
    this.lyStop = lyStop;
    this.lyType = lyType;
    this.title = title;
    this.tvCreate = tvCreate;
    this.tvFreeCount = tvFreeCount;
    this.tvLabel = tvLabel;
    this.tvLevelTime = tvLevelTime;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrompt = tvPrompt;
    this.tvRequirements = tvRequirements;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case, so a given parent only supplies layout params;
    // attaching, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_script_create, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityScriptCreateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when the labeled block is left early it still holds the
    // failing ID, which the error message below reports.
    int id;
    missingId: {
      id = R.id.btn_answer;
      // findChildViewById searches the descendants of rootView. The lookups run in a fixed order,
      // so when several IDs are missing only the first in this sequence is reported; if both
      // check_man and tv_name are absent, the message names check_man.
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.check_man;
      CheckBox checkMan = ViewBindings.findChildViewById(rootView, id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.check_woman;
      CheckBox checkWoman = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own binding's bind, which
      // checks the views inside it and can throw in the same way.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.ly_type;
      LinearLayout lyType = ViewBindings.findChildViewById(rootView, id);
      if (lyType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_level_time;
      EditText tvLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after all nineteen lookups return non-null views; the cast also requires the
      // bound root to be a CoordinatorLayout, otherwise a ClassCastException is thrown.
      return new ActivityScriptCreateBinding((CoordinatorLayout) rootView, btnAnswer, checkMan,
          checkWoman, lyContentStop, lyLabel, lyRoot, binding_lyStop, lyType, binding_title,
          tvCreate, tvFreeCount, tvLabel, tvLevelTime, tvName, tvNumber, tvPrompt, tvRequirements,
          tvType, tvUserName);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message shows, for example, id/btn_answer rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
