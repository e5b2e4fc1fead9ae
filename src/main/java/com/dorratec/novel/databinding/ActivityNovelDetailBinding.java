/*
 * Gives typed, null-checked access to the views of the novel detail layout. inflate builds the
 * view tree from R.layout.activity_novel_detail and hands its root to bind, which looks up each
 * required child by id, wraps the nested list view in its own binding, and only then calls the
 * private constructor. So no instance ever exists with a null field. The root must be a
 * ConstraintLayout because bind casts it, and the first id that cannot be found aborts binding
 * with a NullPointerException naming that resource.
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

/**
 * All references are captured once at bind time and stored in final fields, so they keep pointing
 * at the same view objects for the life of the binding even if the hierarchy later changes.
 */
public final class ActivityNovelDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which satisfies the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgContentXuxie;

  /**
   * Typed as FrameLayout rather than ImageView, as are the two fields below, so ImageView methods
   * cannot be called on them without a cast.
   */
  @NonNull
  public final FrameLayout imgCreateAi;

  @NonNull
  public final FrameLayout imgCreateSczw;

  @NonNull
  public final FrameLayout imgCreateWylg;

  @NonNull
  public final ImageView imgDeleteManager;

  @NonNull
  public final ImageView imgDeleteSubmit;

  /**
   * Typed as TextView despite its prefix, because bind resolves this id to a TextView.
   */
  @NonNull
  public final TextView imgInfo;

  @NonNull
  public final ImageView imgNovelPic;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * A nested binding rather than a view; the child views of that included layout are reached
   * through this object's own fields, not through this class.
   */
  @NonNull
  public final ActivityShareListViewBinding list;

  @NonNull
  public final LinearLayout lyDeleteView;

  @NonNull
  public final LinearLayout lyMemory;

  @NonNull
  public final LinearLayout lyNewOverflow;

  @NonNull
  public final ConstraintLayout lyNovelInfo;

  @NonNull
  public final LinearLayout lyOperaBtn;

  @NonNull
  public final LinearLayout lyOrder;

  @NonNull
  public final ConstraintLayout lyTitle;

  @NonNull
  public final TextView tvDeleteName;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvNovelStatus;

  @NonNull
  public final TextView tvNovelTotalNum;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOutline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup has succeeded, which
   * is what makes the NonNull annotations true.
   */
  private ActivityNovelDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgContentXuxie, @NonNull FrameLayout imgCreateAi,
      @NonNull FrameLayout imgCreateSczw, @NonNull FrameLayout imgCreateWylg,
      @NonNull ImageView imgDeleteManager, @NonNull ImageView imgDeleteSubmit,
      @NonNull TextView imgInfo, @NonNull ImageView imgNovelPic, @NonNull ImageView imgOrder,
      @NonNull ImageView imgSearch, @NonNull ImageView imgTopBg,
      @NonNull ActivityShareListViewBinding list, @NonNull LinearLayout lyDeleteView,
      @NonNull LinearLayout lyMemory, @NonNull LinearLayout lyNewOverflow,
      @NonNull ConstraintLayout lyNovelInfo, @NonNull LinearLayout lyOperaBtn,
      @NonNull LinearLayout lyOrder, @NonNull ConstraintLayout lyTitle,
      @NonNull TextView tvDeleteName, @NonNull TextView tvDown, @NonNull TextView tvNovelName,
      @NonNull TextView tvNovelStatus, @NonNull TextView tvNovelTotalNum,
      @NonNull TextView tvOrderName, @NonNull TextView tvOutline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgContentXuxie = imgContentXuxie;
    this.imgCreateAi = imgCreateAi;
    this.imgCreateSczw = imgCreateSczw;
    this.imgCreateWylg = imgCreateWylg;
    this.imgDeleteManager = imgDeleteManager;
    this.imgDeleteSubmit = imgDeleteSubmit;
    this.imgInfo = imgInfo;
    this.imgNovelPic = imgNovelPic;
    this.imgOrder = imgOrder;
    this.imgSearch = imgSearch;
    this.imgTopBg = imgTopBg;
    this.list = list;
    this.lyDeleteView = lyDeleteView;
    this.lyMemory = lyMemory;
    this.lyNewOverflow = lyNewOverflow;
    this.lyNovelInfo = lyNovelInfo;
    this.lyOperaBtn = lyOperaBtn;
    this.lyOrder = lyOrder;
    this.lyTitle = lyTitle;
    this.tvDeleteName = tvDeleteName;
    this.tvDown = tvDown;
    this.tvNovelName = tvNovelName;
    this.tvNovelStatus = tvNovelStatus;
    this.tvNovelTotalNum = tvNovelTotalNum;
    this.tvOrderName = tvOrderName;
    this.tvOutline = tvOutline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so the root's
   * layout_ attributes are not applied; this suits setContentView, where the window supplies the
   * container.
   */
  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, while the parent still lets the inflater build proper layout
    // params; attaching is done by hand below. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_novel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the view is already in the parent if bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, for example a view inflated elsewhere, as long
   * as the view itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityNovelDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each break jumps past the return to the error code below, with id still holding the id that
    // failed. For example, if img_back is found but img_content_xuxie is not, id equals
    // R.id.img_content_xuxie at the break, and the message names that resource.
    missingId: {
      id = R.id.img_back;
      // The lookup searches the views beneath rootView, and a null result means this layout
      // variant lacks the id.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_content_xuxie;
      ImageView imgContentXuxie = ViewBindings.findChildViewById(rootView, id);
      if (imgContentXuxie == null) {
        break missingId;
      }

      id = R.id.img_create_ai;
      FrameLayout imgCreateAi = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateAi == null) {
        break missingId;
      }

      id = R.id.img_create_sczw;
      FrameLayout imgCreateSczw = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateSczw == null) {
        break missingId;
      }

      id = R.id.img_create_wylg;
      FrameLayout imgCreateWylg = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateWylg == null) {
        break missingId;
      }

      id = R.id.img_delete_manager;
      ImageView imgDeleteManager = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteManager == null) {
        break missingId;
      }

      id = R.id.img_delete_submit;
      ImageView imgDeleteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteSubmit == null) {
        break missingId;
      }

      id = R.id.img_info;
      // The generic result is cast to TextView on assignment, so a view of another type carrying
      // this id fails here with a ClassCastException, not with the missing-view error.
      TextView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_novel_pic;
      ImageView imgNovelPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNovelPic == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.list;
      // Fetched as a plain View because the nested binding checks and types its own children.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for ids inside the included
      // layout, before the remaining lookups here run.
      ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

      id = R.id.ly_delete_View;
      LinearLayout lyDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (lyDeleteView == null) {
        break missingId;
      }

      id = R.id.ly_memory;
      LinearLayout lyMemory = ViewBindings.findChildViewById(rootView, id);
      if (lyMemory == null) {
        break missingId;
      }

      id = R.id.ly_new_overflow;
      LinearLayout lyNewOverflow = ViewBindings.findChildViewById(rootView, id);
      if (lyNewOverflow == null) {
        break missingId;
      }

      id = R.id.ly_novel_info;
      ConstraintLayout lyNovelInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyNovelInfo == null) {
        break missingId;
      }

      id = R.id.ly_opera_btn;
      LinearLayout lyOperaBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyOperaBtn == null) {
        break missingId;
      }

      id = R.id.ly_order;
      LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyOrder == null) {
        break missingId;
      }

      id = R.id.ly_title;
      ConstraintLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_name;
      TextView tvDeleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteName == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_novel_status;
      TextView tvNovelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelStatus == null) {
        break missingId;
      }

      id = R.id.tv_novel_total_num;
      TextView tvNovelTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_outline;
      TextView tvOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvOutline == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 28 children were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException even when every child exists.
      return new ActivityNovelDetailBinding((ConstraintLayout) rootView, imgBack, imgContentXuxie,
          imgCreateAi, imgCreateSczw, imgCreateWylg, imgDeleteManager, imgDeleteSubmit, imgInfo,
          imgNovelPic, imgOrder, imgSearch, imgTopBg, binding_list, lyDeleteView, lyMemory,
          lyNewOverflow, lyNovelInfo, lyOperaBtn, lyOrder, lyTitle, tvDeleteName, tvDown,
          tvNovelName, tvNovelStatus, tvNovelTotalNum, tvOrderName, tvOutline, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message identifies the view in the
    // layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a caller either gets a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
