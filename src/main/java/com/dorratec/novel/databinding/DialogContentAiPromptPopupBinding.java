/*
 * Binds the view tree of the dialog_content_ai_prompt_popup layout to typed fields: a LinearLayout
 * root and nine children. The children include a RadioGroup, two RadioButtons, an EditText, an
 * AiWriteInputTextView and a RecyclerView. Control runs from either inflate overload into bind,
 * which finds each child by id and only then calls the private constructor. A missing id ends bind
 * with a NullPointerException naming that id, so no instance holds a null view.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public final class DialogContentAiPromptPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tvBkkt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvLengthCustomize;

  @NonNull
  public final RadioButton tvLgkt;

  @NonNull
  public final AiWriteInputTextView tvRequirements;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogContentAiPromptPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyClose, @NonNull RadioGroup radioGroup, @NonNull RadioButton tvBkkt,
      @NonNull TextView tvConfirm, @NonNull EditText tvLengthCustomize,
      @NonNull RadioButton tvLgkt, @NonNull AiWriteInputTextView tvRequirements,
      @NonNull TextView tvTitle, @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.lyClose = lyClose;
    this.radioGroup = radioGroup;
    this.tvBkkt = tvBkkt;
    this.tvConfirm = tvConfirm;
    this.tvLengthCustomize = tvLengthCustomize;
    this.tvLgkt = tvLgkt;
    this.tvRequirements = tvRequirements;
    this.tvTitle = tvTitle;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentAiPromptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout params, for the caller to place in a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentAiPromptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater never adds the view itself. The parent only shapes the
    // root's layout params, and the addView below does the attaching when asked. attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_content_ai_prompt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentAiPromptPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView at any depth, so nesting inside another
      // bound view does not hide a view from the root.
      id = R.id.ly_close;
      FrameLayout lyClose = ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_bkkt;
      RadioButton tvBkkt = ViewBindings.findChildViewById(rootView, id);
      if (tvBkkt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_length_customize;
      EditText tvLengthCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthCustomize == null) {
        break missingId;
      }

      id = R.id.tv_lgkt;
      RadioButton tvLgkt = ViewBindings.findChildViewById(rootView, id);
      if (tvLgkt == null) {
        break missingId;
      }

      id = R.id.tv_requirements;
      // The result is cast to the declared type at this assignment, so a view with this id of
      // another class throws ClassCastException rather than giving null.
      AiWriteInputTextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      return new DialogContentAiPromptPopupBinding((LinearLayout) rootView, lyClose, radioGroup,
          tvBkkt, tvConfirm, tvLengthCustomize, tvLgkt, tvRequirements, tvTitle, xrvList);
    }
    // Reached only through a break; id is the first lookup that failed, and getResourceName gives
    // for example com.dorratec.novel:id/xrv_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
