/*
 * Gives typed, non-null access to the nine child views of activity_question_list, including two
 * RecyclerViews, a UITDEmptyView and a nested title binding. The inflate overloads only create the
 * view tree. Bind does every lookup in a fixed order and either returns a fully populated instance
 * or throws. Every field is final and set once in the constructor, so the references never change
 * after bind returns.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;

public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final TextView btnSupervisor;

  @NonNull
  public final UITDEmptyView emptyList;

  @NonNull
  public final FrameLayout fmTitle;

  @NonNull
  public final LinearLayout lySupervisor;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final LayoutShareTitleBinding title;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * Private, so bind is the only caller and no instance can hold an unchecked reference.
   */
  private ActivityQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCustom, @NonNull TextView btnSupervisor,
      @NonNull UITDEmptyView emptyList, @NonNull FrameLayout fmTitle,
      @NonNull LinearLayout lySupervisor, @NonNull RecyclerView recyclerType,
      @NonNull LayoutShareTitleBinding title, @NonNull TextView tvWorkTime,
      @NonNull RecyclerView xrvList) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnSupervisor = btnSupervisor;
    this.emptyList = emptyList;
    this.fmTitle = fmTitle;
    this.lySupervisor = lySupervisor;
    this.recyclerType = recyclerType;
    this.title = title;
    this.tvWorkTime = tvWorkTime;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand. The parent
   * still supplies the root's layout params. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, and the first absent id ends the block. With both
    // btn_custom and xrv_list missing, only btn_custom is reported.
    missingId: {
      id = R.id.btn_custom;
      Button btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_supervisor;
      // The generic lookup casts to the declared type. If the view at this id is not a TextView,
      // bind fails with ClassCastException rather than the missing-view error.
      TextView btnSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (btnSupervisor == null) {
        break missingId;
      }

      id = R.id.empty_list;
      UITDEmptyView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.ly_supervisor;
      LinearLayout lySupervisor = ViewBindings.findChildViewById(rootView, id);
      if (lySupervisor == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child is wrapped right after it is found, so its own children are resolved
      // before tv_work_time is looked up. Anything that nested bind throws propagates from here
      // unchanged.
      LayoutShareTitleBinding binding_title = LayoutShareTitleBinding.bind(title);

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.xrv_list;
      RecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups pass. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityQuestionListBinding((ConstraintLayout) rootView, btnCustom,
          btnSupervisor, emptyList, fmTitle, lySupervisor, recyclerType, binding_title,
          tvWorkTime, xrvList);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/xrv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
