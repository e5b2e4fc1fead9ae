/*
 * Binds the cover-setting screen's layout to typed references for twenty-five children. These
 * include an empty-state view, images, a radio group with two radio buttons, a RecyclerView, a
 * custom input text view, text views, a Button and three plain Views. inflate creates the tree
 * from activity_novel_set_cover. bind resolves every field in a fixed order and stops at the first
 * id it cannot find. Two entries, list and title, are includes wrapped in their own bindings, so
 * callers reach their inner views through those objects.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists.
 */
public final class ActivityNovelSetCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UITDEmptyView emptyAiRecord;

  @NonNull
  public final ImageView imgAiCoverManager;

  @NonNull
  public final ImageView imgPic;

  /**
   * A nested binding for an include rather than a View; its own fields reach the list's inner
   * views.
   */
  @NonNull
  public final ActivityShareListViewBinding list;

  @NonNull
  public final LinearLayout lyAiCoverManager;

  @NonNull
  public final LinearLayout lyAiCoverRefresh;

  @NonNull
  public final NestedScrollView lyCoverAi;

  @NonNull
  public final FrameLayout lyCoverXt;

  /**
   * The group and both RadioButtons are bound as separate fields. bind does not check that the
   * buttons sit inside the group, only that each id exists below the root.
   */
  @NonNull
  public final RadioGroup radioModelParent;

  @NonNull
  public final RadioButton radioModelPt;

  @NonNull
  public final RadioButton radioModelZp;

  @NonNull
  public final RecyclerView recyclerAiRecord;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvAiCoverManager;

  /**
   * Typed to the app's AiWriteInputTextView. If the layout puts a view of another class under this
   * id, bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final AiWriteInputTextView tvAiRemark;

  @NonNull
  public final TextView tvCoverAi;

  @NonNull
  public final TextView tvCoverXt;

  @NonNull
  public final TextView tvModelPrompt;

  @NonNull
  public final TextView tvModelPt;

  @NonNull
  public final TextView tvModelZp;

  /**
   * Declared as Button, unlike the TextView fields beside it, so the element with id tv_submit in
   * this layout must be a Button or a subclass of Button.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvUpload;

  /**
   * Typed as plain View, so any widget class under these three ids passes the lookup.
   */
  @NonNull
  public final View viewSolid;

  @NonNull
  public final View viewSolidAi;

  @NonNull
  public final View viewSolidXt;

  /**
   * Takes the views that bind has already resolved, in field order, and stores them without
   * further checks.
   */
  private ActivityNovelSetCoverBinding(@NonNull LinearLayout rootView,
      @NonNull UITDEmptyView emptyAiRecord, @NonNull ImageView imgAiCoverManager,
      @NonNull ImageView imgPic, @NonNull ActivityShareListViewBinding list,
      @NonNull LinearLayout lyAiCoverManager, @NonNull LinearLayout lyAiCoverRefresh,
      @NonNull NestedScrollView lyCoverAi, @NonNull FrameLayout lyCoverXt,
      @NonNull RadioGroup radioModelParent, @NonNull RadioButton radioModelPt,
      @NonNull RadioButton radioModelZp, @NonNull RecyclerView recyclerAiRecord,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvAiCoverManager,
      @NonNull AiWriteInputTextView tvAiRemark, @NonNull TextView tvCoverAi,
      @NonNull TextView tvCoverXt, @NonNull TextView tvModelPrompt, @NonNull TextView tvModelPt,
      @NonNull TextView tvModelZp, @NonNull Button tvSubmit, @NonNull TextView tvUpload,
      @NonNull View viewSolid, @NonNull View viewSolidAi, @NonNull View viewSolidXt) {
    this.rootView = rootView;
    this.emptyAiRecord = emptyAiRecord;
    this.imgAiCoverManager = imgAiCoverManager;
    this.imgPic = imgPic;
    this.list = list;
    this.lyAiCoverManager = lyAiCoverManager;
    this.lyAiCoverRefresh = lyAiCoverRefresh;
    this.lyCoverAi = lyCoverAi;
    this.lyCoverXt = lyCoverXt;
    this.radioModelParent = radioModelParent;
    this.radioModelPt = radioModelPt;
    this.radioModelZp = radioModelZp;
    this.recyclerAiRecord = recyclerAiRecord;
    this.title = title;
    this.tvAiCoverManager = tvAiCoverManager;
    this.tvAiRemark = tvAiRemark;
    this.tvCoverAi = tvCoverAi;
    this.tvCoverXt = tvCoverXt;
    this.tvModelPrompt = tvModelPrompt;
    this.tvModelPt = tvModelPt;
    this.tvModelZp = tvModelZp;
    this.tvSubmit = tvSubmit;
    this.tvUpload = tvUpload;
    this.viewSolid = viewSolid;
    this.viewSolidAi = viewSolidAi;
    this.viewSolidXt = viewSolidXt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelSetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to be built against, so the
    // caller must set params when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelSetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params. The addView call below does the
    // attaching and fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novel_set_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelSetCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    missingId: {
      id = R.id.empty_ai_record;
      // findChildViewById's generic result is cast to the declared type on assignment. A found
      // view of the wrong class therefore throws here instead of breaking out.
      UITDEmptyView emptyAiRecord = ViewBindings.findChildViewById(rootView, id);
      if (emptyAiRecord == null) {
        break missingId;
      }

      id = R.id.img_ai_cover_manager;
      ImageView imgAiCoverManager = ViewBindings.findChildViewById(rootView, id);
      if (imgAiCoverManager == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The nested bind runs straight away, so an error inside the include surfaces before any
      // later id here is checked.
      ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

      id = R.id.ly_ai_cover_manager;
      LinearLayout lyAiCoverManager = ViewBindings.findChildViewById(rootView, id);
      if (lyAiCoverManager == null) {
        break missingId;
      }

      id = R.id.ly_ai_cover_refresh;
      LinearLayout lyAiCoverRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyAiCoverRefresh == null) {
        break missingId;
      }

      id = R.id.ly_cover_ai;
      NestedScrollView lyCoverAi = ViewBindings.findChildViewById(rootView, id);
      if (lyCoverAi == null) {
        break missingId;
      }

      id = R.id.ly_cover_xt;
      FrameLayout lyCoverXt = ViewBindings.findChildViewById(rootView, id);
      if (lyCoverXt == null) {
        break missingId;
      }

      id = R.id.radio_model_parent;
      RadioGroup radioModelParent = ViewBindings.findChildViewById(rootView, id);
      if (radioModelParent == null) {
        break missingId;
      }

      id = R.id.radio_model_pt;
      RadioButton radioModelPt = ViewBindings.findChildViewById(rootView, id);
      if (radioModelPt == null) {
        break missingId;
      }

      id = R.id.radio_model_zp;
      RadioButton radioModelZp = ViewBindings.findChildViewById(rootView, id);
      if (radioModelZp == null) {
        break missingId;
      }

      id = R.id.recycler_ai_record;
      RecyclerView recyclerAiRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAiRecord == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Same as for list: the title include is bound at once, and its binding rather than its View
      // goes into the field.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_ai_cover_manager;
      TextView tvAiCoverManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCoverManager == null) {
        break missingId;
      }

      id = R.id.tv_ai_remark;
      AiWriteInputTextView tvAiRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRemark == null) {
        break missingId;
      }

      id = R.id.tv_cover_ai;
      TextView tvCoverAi = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAi == null) {
        break missingId;
      }

      id = R.id.tv_cover_xt;
      TextView tvCoverXt = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverXt == null) {
        break missingId;
      }

      id = R.id.tv_model_prompt;
      TextView tvModelPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPrompt == null) {
        break missingId;
      }

      id = R.id.tv_model_pt;
      TextView tvModelPt = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPt == null) {
        break missingId;
      }

      id = R.id.tv_model_zp;
      TextView tvModelZp = ViewBindings.findChildViewById(rootView, id);
      if (tvModelZp == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view_solid;
      View viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      id = R.id.view_solid_ai;
      View viewSolidAi = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidAi == null) {
        break missingId;
      }

      id = R.id.view_solid_xt;
      View viewSolidXt = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidXt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws. All twenty-five lookups have
      // succeeded by this point.
      return new ActivityNovelSetCoverBinding((LinearLayout) rootView, emptyAiRecord,
          imgAiCoverManager, imgPic, binding_list, lyAiCoverManager, lyAiCoverRefresh, lyCoverAi,
          lyCoverXt, radioModelParent, radioModelPt, radioModelZp, recyclerAiRecord, binding_title,
          tvAiCoverManager, tvAiRemark, tvCoverAi, tvCoverXt, tvModelPrompt, tvModelPt, tvModelZp,
          tvSubmit, tvUpload, viewSolid, viewSolidAi, viewSolidXt);
    }
    // Order decides which id is reported. If both tv_upload and view_solid are absent, the message
    // names only tv_upload, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
