/*
 * Binds the item_answer_content_view layout, a FrameLayout root with seventeen required descendant
 * views: linear and constraint layouts, text views, an image and plain Views. inflate builds the
 * tree and passes its root to bind, which runs seventeen lookups in a fixed order, casting each
 * result to its field type. A binding is created only when every lookup succeeds; otherwise bind
 * throws naming the first id not found.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ItemAnswerContentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods such as visibility without a further
   * cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final LinearLayout lyAnswer;

  @NonNull
  public final LinearLayout lyDeepView;

  @NonNull
  public final LinearLayout lyFileName;

  @NonNull
  public final LinearLayout lyLoad;

  @NonNull
  public final LinearLayout lyQuestion;

  /**
   * Typed as ConstraintLayout; bind throws ClassCastException if the view with this id is another
   * kind of ViewGroup.
   */
  @NonNull
  public final ConstraintLayout lyQuestionParent;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvDeepContent;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewSolid;

  @NonNull
  public final View viewSolid1;

  /**
   * Private: instances come only from bind, which passes every view already checked non-null.
   */
  private ItemAnswerContentViewBinding(@NonNull FrameLayout rootView, @NonNull View bottomView,
      @NonNull ImageView imgLoad, @NonNull LinearLayout lyAnswer,
      @NonNull LinearLayout lyDeepView, @NonNull LinearLayout lyFileName,
      @NonNull LinearLayout lyLoad, @NonNull LinearLayout lyQuestion,
      @NonNull ConstraintLayout lyQuestionParent, @NonNull TextView tvAnswer,
      @NonNull TextView tvCopy, @NonNull TextView tvDeep, @NonNull TextView tvDeepContent,
      @NonNull TextView tvFileName, @NonNull TextView tvPrompt, @NonNull TextView tvQuestion,
      @NonNull View viewSolid, @NonNull View viewSolid1) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgLoad = imgLoad;
    this.lyAnswer = lyAnswer;
    this.lyDeepView = lyDeepView;
    this.lyFileName = lyFileName;
    this.lyLoad = lyLoad;
    this.lyQuestion = lyQuestion;
    this.lyQuestionParent = lyQuestionParent;
    this.tvAnswer = tvAnswer;
    this.tvCopy = tvCopy;
    this.tvDeep = tvDeep;
    this.tvDeepContent = tvDeepContent;
    this.tvFileName = tvFileName;
    this.tvPrompt = tvPrompt;
    this.tvQuestion = tvQuestion;
    this.viewSolid = viewSolid;
    this.viewSolid1 = viewSolid1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast, typed narrower than ViewBinding's View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemAnswerContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the FrameLayout root that bind casts;
    // inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.item_answer_content_view, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerContentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order; the first one to return null ends the block and decides which
      // id the exception reports.
      id = R.id.bottom_view;
      // bottomView needs no narrower type than View, so only its presence is checked.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_load;
      // Assigning to ImageView casts the found view; a different view type under img_load throws
      // ClassCastException.
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ly_answer;
      LinearLayout lyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lyAnswer == null) {
        break missingId;
      }

      id = R.id.ly_deep_view;
      LinearLayout lyDeepView = ViewBindings.findChildViewById(rootView, id);
      if (lyDeepView == null) {
        break missingId;
      }

      id = R.id.ly_file_name;
      LinearLayout lyFileName = ViewBindings.findChildViewById(rootView, id);
      if (lyFileName == null) {
        break missingId;
      }

      id = R.id.ly_load;
      LinearLayout lyLoad = ViewBindings.findChildViewById(rootView, id);
      if (lyLoad == null) {
        break missingId;
      }

      id = R.id.ly_question;
      LinearLayout lyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyQuestion == null) {
        break missingId;
      }

      id = R.id.ly_question_parent;
      ConstraintLayout lyQuestionParent = ViewBindings.findChildViewById(rootView, id);
      if (lyQuestionParent == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deep;
      TextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_deep_content;
      TextView tvDeepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepContent == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid1 == null) {
        break missingId;
      }

      // Reached only if every lookup found a view; the FrameLayout cast throws ClassCastException
      // if rootView has another type.
      return new ItemAnswerContentViewBinding((FrameLayout) rootView, bottomView, imgLoad, lyAnswer,
          lyDeepView, lyFileName, lyLoad, lyQuestion, lyQuestionParent, tvAnswer, tvCopy, tvDeep,
          tvDeepContent, tvFileName, tvPrompt, tvQuestion, viewSolid, viewSolid1);
    }
    // Example: if ly_answer and everything before it resolve but ly_deep_view does not, id holds
    // R.id.ly_deep_view and getResourceName yields its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; callers catching it see
    // the id name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
