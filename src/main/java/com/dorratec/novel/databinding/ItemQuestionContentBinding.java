/*
 * Binds one question-and-answer row: two text views and a divider view under a LinearLayout root.
 * inflate creates the row and calls bind. bind looks up tv_answer, then tv_question, then
 * view_solid, and throws naming the first that is absent. The binding only keeps these references.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Binds R.layout.item_question_content, one FAQ entry: question, answer and a divider hidden on the
 * last row.
 */
public final class ItemQuestionContentBinding implements ViewBinding {
  /**
   * Exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View viewSolid;

  private ItemQuestionContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion, @NonNull View viewSolid) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.viewSolid = viewSolid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_question_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_answer is checked before tv_question. If both are missing, the message names tv_answer.
   */
  @NonNull
  public static ItemQuestionContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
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

      // The root is cast only here, after all three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemQuestionContentBinding((LinearLayout) rootView, tvAnswer, tvQuestion,
          viewSolid);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
