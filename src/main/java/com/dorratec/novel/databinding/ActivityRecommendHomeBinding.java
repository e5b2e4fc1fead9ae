/*
 * Holds typed references to the views with ids in the activity_recommend_home layout. Either
 * inflate overload inflates that layout and passes the root to bind. bind resolves fourteen ids in
 * a fixed order and wraps the two included layouts, recycler and title, in their own binding
 * classes. It then hands everything to the private constructor. Every lookup must succeed: the
 * first id that cannot be found stops binding with a NullPointerException that names it.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.novel.R;

public final class ActivityRecommendHomeBinding implements ViewBinding {
  /**
   * This is the very view that bind received, not the result of a lookup, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout lyMan;

  @NonNull
  public final LinearLayout lyTypePrompt;

  @NonNull
  public final LinearLayout lyWomen;

  /**
   * This holds the binding object for the layout included under R.id.recycler, not a plain view,
   * so callers reach the included layout's inner views through it.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * Like recycler, this wraps an included layout (R.id.title) in its own binding, so the title's
   * inner views are read through this object.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypePreview;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWomen;

  @NonNull
  public final ImageView viewMan;

  @NonNull
  public final ImageView viewWomen;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument; it just stores the references and checks nothing.
   */
  private ActivityRecommendHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout lyMan,
      @NonNull LinearLayout lyTypePrompt, @NonNull LinearLayout lyWomen,
      @NonNull ActivityShareListViewBinding recycler, @NonNull RecyclerView recyclerType,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvMan,
      @NonNull TextView tvTypeContent, @NonNull TextView tvTypePreview,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvVip, @NonNull TextView tvWomen,
      @NonNull ImageView viewMan, @NonNull ImageView viewWomen) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.lyMan = lyMan;
    this.lyTypePrompt = lyTypePrompt;
    this.lyWomen = lyWomen;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.title = title;
    this.tvMan = tvMan;
    this.tvTypeContent = tvTypeContent;
    this.tvTypePreview = tvTypePreview;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVip = tvVip;
    this.tvWomen = tvWomen;
    this.viewMan = viewMan;
    this.viewWomen = viewWomen;
  }

  /**
   * This lets callers use the binding's top view directly, for example as an activity's content
   * view, with its concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against any container,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it below.
   */
  @NonNull
  public static ActivityRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflater always gets false for attaching; the parent is used only to build layout
    // params, and the manual addView below does the attaching, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_recommend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This can wrap a view that was inflated elsewhere, as long as it holds this layout. Each
   * ViewBindings.findChildViewById call searches rootView's children and their subtrees, but not
   * rootView itself.
   */
  @NonNull
  public static ActivityRecommendHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that break leaves it naming the failed view. Example:
    // if appbar is found but ly_man is missing, control breaks out with id equal to R.id.ly_man;
    // the later ids are never checked, and the message names ly_man.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ly_man;
      LinearLayout lyMan = ViewBindings.findChildViewById(rootView, id);
      if (lyMan == null) {
        break missingId;
      }

      id = R.id.ly_type_prompt;
      LinearLayout lyTypePrompt = ViewBindings.findChildViewById(rootView, id);
      if (lyTypePrompt == null) {
        break missingId;
      }

      id = R.id.ly_women;
      LinearLayout lyWomen = ViewBindings.findChildViewById(rootView, id);
      if (lyWomen == null) {
        break missingId;
      }

      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups run. If one of its own views is
      // missing, ActivityShareListViewBinding.bind throws, and that error names an id inside the
      // include instead of one in this method.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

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
      // As with recycler, a missing view inside the included title layout fails here, before
      // tv_man and the later ids are looked up.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_preview;
      TextView tvTypePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePreview == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      id = R.id.view_man;
      ImageView viewMan = ViewBindings.findChildViewById(rootView, id);
      if (viewMan == null) {
        break missingId;
      }

      id = R.id.view_women;
      ImageView viewWomen = ViewBindings.findChildViewById(rootView, id);
      if (viewWomen == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups have succeeded. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      return new ActivityRecommendHomeBinding((LinearLayout) rootView, appbar, lyMan,
          lyTypePrompt, lyWomen, binding_recycler, recyclerType, binding_title, tvMan,
          tvTypeContent, tvTypePreview, tvTypeTitle, tvVip, tvWomen, viewMan, viewWomen);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
