/*
 * Wraps the view tree inflated from the activity_main layout and exposes sixteen of its child
 * views as final fields, so callers don't have to repeat id lookups. Control enters through either
 * inflate overload, which inflates the layout and passes the root to bind, or directly through
 * bind when a tree already exists. bind resolves each id in a fixed order and builds the object
 * only when every view is found. The first absent id ends the lookup with a NullPointerException
 * that names it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the View it is given to CoordinatorLayout, so that
   * root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field type is FrameLayout, so the view with this id must be a FrameLayout. The generic
   * lookup's result is cast on assignment, so any other type throws ClassCastException there.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * Five image views, one for each suffix Answer, ChaiShu, Home, Person and Vip. The same five
   * suffixes recur in the LinearLayout and TextView groups below, giving three views per suffix.
   */
  @NonNull
  public final ImageView ivMainTabAnswer;

  @NonNull
  public final ImageView ivMainTabChaiShu;

  @NonNull
  public final ImageView ivMainTabHome;

  @NonNull
  public final ImageView ivMainTabPerson;

  @NonNull
  public final ImageView ivMainTabVip;

  @NonNull
  public final LinearLayout llMainTabAnswer;

  @NonNull
  public final LinearLayout llMainTabChaiShu;

  @NonNull
  public final LinearLayout llMainTabHome;

  @NonNull
  public final LinearLayout llMainTabPerson;

  @NonNull
  public final LinearLayout llMainTabVip;

  @NonNull
  public final TextView tvMainTabAnswer;

  @NonNull
  public final TextView tvMainTabChaiShu;

  @NonNull
  public final TextView tvMainTabHome;

  @NonNull
  public final TextView tvMainTabPerson;

  @NonNull
  public final TextView tvMainTabVip;

  /**
   * Only stores references and does no lookup or check, which is why bind rejects null views
   * before calling it.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivMainTabAnswer,
      @NonNull ImageView ivMainTabChaiShu, @NonNull ImageView ivMainTabHome,
      @NonNull ImageView ivMainTabPerson, @NonNull ImageView ivMainTabVip,
      @NonNull LinearLayout llMainTabAnswer, @NonNull LinearLayout llMainTabChaiShu,
      @NonNull LinearLayout llMainTabHome, @NonNull LinearLayout llMainTabPerson,
      @NonNull LinearLayout llMainTabVip, @NonNull TextView tvMainTabAnswer,
      @NonNull TextView tvMainTabChaiShu, @NonNull TextView tvMainTabHome,
      @NonNull TextView tvMainTabPerson, @NonNull TextView tvMainTabVip) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.ivMainTabAnswer = ivMainTabAnswer;
    this.ivMainTabChaiShu = ivMainTabChaiShu;
    this.ivMainTabHome = ivMainTabHome;
    this.ivMainTabPerson = ivMainTabPerson;
    this.ivMainTabVip = ivMainTabVip;
    this.llMainTabAnswer = llMainTabAnswer;
    this.llMainTabChaiShu = llMainTabChaiShu;
    this.llMainTabHome = llMainTabHome;
    this.llMainTabPerson = llMainTabPerson;
    this.llMainTabVip = llMainTabVip;
    this.tvMainTabAnswer = tvMainTabAnswer;
    this.tvMainTabChaiShu = tvMainTabChaiShu;
    this.tvMainTabHome = tvMainTabHome;
    this.tvMainTabPerson = tvMainTabPerson;
    this.tvMainTabVip = tvMainTabVip;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated detached and its XML layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Each lookup searches below rootView, so the views
   * need not be its direct children.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported, and fl_fragment_container is checked before any tab view.
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_answer;
      ImageView ivMainTabAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabAnswer == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_chai_shu;
      ImageView ivMainTabChaiShu = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabChaiShu == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_home;
      ImageView ivMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabHome == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_person;
      ImageView ivMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabPerson == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_vip;
      ImageView ivMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabVip == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_answer;
      LinearLayout llMainTabAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabAnswer == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_chai_shu;
      LinearLayout llMainTabChaiShu = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabChaiShu == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_home;
      LinearLayout llMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabHome == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_person;
      LinearLayout llMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabPerson == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_vip;
      LinearLayout llMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabVip == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_answer;
      TextView tvMainTabAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabAnswer == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_chai_shu;
      TextView tvMainTabChaiShu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabChaiShu == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_home;
      TextView tvMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabHome == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_person;
      TextView tvMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabPerson == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_vip;
      TextView tvMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabVip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. If the root is not a CoordinatorLayout,
      // the cast throws ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((CoordinatorLayout) rootView, flFragmentContainer,
          ivMainTabAnswer, ivMainTabChaiShu, ivMainTabHome, ivMainTabPerson, ivMainTabVip,
          llMainTabAnswer, llMainTabChaiShu, llMainTabHome, llMainTabPerson, llMainTabVip,
          tvMainTabAnswer, tvMainTabChaiShu, tvMainTabHome, tvMainTabPerson, tvMainTabVip);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // tv_main_tab_vip were absent, the message would read "Missing required view with ID:
    // com.dorratec.novel:id/tv_main_tab_vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
