/*
 * Binds the activity_recommend_home2 layout, rooted in a CoordinatorLayout, to 15 final, non-null
 * references. Among them are a Material AppBarLayout, paired man/women layouts, text views and
 * images, a RecyclerView and a nested ActivityShareListViewBinding. The inflate overloads produce
 * the view tree, and bind walks the ids in order. Bind hands everything to the private constructor
 * only when all lookups succeed; the first absent id stops it with a NullPointerException naming
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.novel.R;

public final class ActivityRecommendHome2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout ivTitleBack;

  @NonNull
  public final LinearLayout lyMan;

  @NonNull
  public final LinearLayout lyTypePrompt;

  @NonNull
  public final LinearLayout lyWomen;

  /**
   * Not a RecyclerView: the child at R.id.recycler is wrapped in its own
   * ActivityShareListViewBinding, and its inner views are reached through this field.
   */
  @NonNull
  public final ActivityShareListViewBinding recycler;

  @NonNull
  public final RecyclerView recyclerType;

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
   * Only bind calls this. Argument order must follow bind's call, since several adjacent
   * parameters share a type and a swap would still compile.
   */
  private ActivityRecommendHome2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout ivTitleBack, @NonNull LinearLayout lyMan,
      @NonNull LinearLayout lyTypePrompt, @NonNull LinearLayout lyWomen,
      @NonNull ActivityShareListViewBinding recycler, @NonNull RecyclerView recyclerType,
      @NonNull TextView tvMan, @NonNull TextView tvTypeContent, @NonNull TextView tvTypePreview,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvVip, @NonNull TextView tvWomen,
      @NonNull ImageView viewMan, @NonNull ImageView viewWomen) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivTitleBack = ivTitleBack;
    this.lyMan = lyMan;
    this.lyTypePrompt = lyTypePrompt;
    this.lyWomen = lyWomen;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.tvMan = tvMan;
    this.tvTypeContent = tvTypeContent;
    this.tvTypePreview = tvTypePreview;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVip = tvVip;
    this.tvWomen = tvWomen;
    this.viewMan = viewMan;
    this.viewWomen = viewWomen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attachment. The caller must place the
   * returned root itself.
   */
  @NonNull
  public static ActivityRecommendHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand when asked. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityRecommendHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendHome2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw with id still holding the failed lookup. With ly_man
    // present but ly_type_prompt missing, the error names ly_type_prompt and no later ids are
    // checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      FrameLayout ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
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
      // Fetched as a plain View because only the nested binding's bind uses it. This class never
      // stores the raw view.
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The nested bind runs here, before recycler_type is checked, so anything it throws reaches
      // the caller ahead of later lookups.
      ActivityShareListViewBinding binding_recycler = ActivityShareListViewBinding.bind(recycler);

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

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

      // Every reference has passed its null check by now. The only remaining failure is the
      // CoordinatorLayout cast, which throws ClassCastException if the root is another type.
      return new ActivityRecommendHome2Binding((CoordinatorLayout) rootView, appbar, ivTitleBack,
          lyMan, lyTypePrompt, lyWomen, binding_recycler, recyclerType, tvMan, tvTypeContent,
          tvTypePreview, tvTypeTitle, tvVip, tvWomen, viewMan, viewWomen);
    }
    // getResourceName turns the failed numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
