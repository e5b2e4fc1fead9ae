/*
 * Binds the dialog_novel_content_gaixie_view layout, with a LinearLayout root and eighteen
 * required views, to one object of final typed fields. The views include two EditTexts, two
 * AiWriteInputTextViews, a RecyclerView, a FrameLayout container and an included stop layout that
 * gets its own nested binding. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each id in turn, so callers either receive a binding whose fields are all non-null
 * or get a NullPointerException that names the first absent id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

/**
 * 改写弹出框
 */
public final class DialogNovelContentGaixieViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * One of two EditTexts in this layout, alongside tvContent; both take typed input.
   */
  @NonNull
  public final EditText evCustomStyle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgXuxieLoad;

  @NonNull
  public final LinearLayout lyAiContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyCustomizeInput;

  /**
   * Typed FrameLayout, unlike the LinearLayout containers, so a layout change to its tag type
   * breaks the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout lyCustomizeParent;

  /**
   * Holds the included stop layout as a nested binding, so its children are reached as lyStop's
   * fields.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager, and
   * without a layout manager the list lays out no items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AiWriteInputTextView tvRequirements;

  @NonNull
  public final AiWriteInputTextView tvRsyw;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Private, so bind is the only way to build an instance; each field is assigned exactly once
   * from an already-checked lookup.
   */
  private DialogNovelContentGaixieViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText evCustomStyle, @NonNull ImageView imgBack,
      @NonNull ImageView imgXuxieLoad, @NonNull LinearLayout lyAiContent,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyCustomizeInput,
      @NonNull FrameLayout lyCustomizeParent, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull EditText tvContent, @NonNull TextView tvCustomize, @NonNull TextView tvNum,
      @NonNull AiWriteInputTextView tvRequirements, @NonNull AiWriteInputTextView tvRsyw,
      @NonNull TextView tvSuccess, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.evCustomStyle = evCustomStyle;
    this.imgBack = imgBack;
    this.imgXuxieLoad = imgXuxieLoad;
    this.lyAiContent = lyAiContent;
    this.lyContentStop = lyContentStop;
    this.lyCustomizeInput = lyCustomizeInput;
    this.lyCustomizeParent = lyCustomizeParent;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvCustomize = tvCustomize;
    this.tvNum = tvNum;
    this.tvRequirements = tvRequirements;
    this.tvRsyw = tvRsyw;
    this.tvSuccess = tvSuccess;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelContentGaixieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelContentGaixieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the parent can supply layout parameters; the attach is done by
    // hand below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_novel_content_gaixie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelContentGaixieViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break jumps out of this block it still names the
    // view that failed; with every view present up to tv_customize and tv_customize absent, the
    // error reports tv_customize even if later ones are also missing.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ev_custom_style;
      EditText evCustomStyle = ViewBindings.findChildViewById(rootView, id);
      if (evCustomStyle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_xuxie_load;
      ImageView imgXuxieLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgXuxieLoad == null) {
        break missingId;
      }

      id = R.id.ly_ai_content;
      LinearLayout lyAiContent = ViewBindings.findChildViewById(rootView, id);
      if (lyAiContent == null) {
        break missingId;
      }

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_customize_input;
      LinearLayout lyCustomizeInput = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomizeInput == null) {
        break missingId;
      }

      id = R.id.ly_customize_parent;
      FrameLayout lyCustomizeParent = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomizeParent == null) {
        break missingId;
      }

      // Checked as a plain View first so that a missing include is reported by its own id before
      // LayoutShareAiStopBinding.bind is called on it.
      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_requirements;
      AiWriteInputTextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.tv_rsyw;
      AiWriteInputTextView tvRsyw = ViewBindings.findChildViewById(rootView, id);
      if (tvRsyw == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // All eighteen lookups passed; the root must be a LinearLayout or this cast throws
      // ClassCastException rather than the missing-view error.
      return new DialogNovelContentGaixieViewBinding((LinearLayout) rootView, btnSubmit,
          evCustomStyle, imgBack, imgXuxieLoad, lyAiContent, lyContentStop, lyCustomizeInput,
          lyCustomizeParent, binding_lyStop, nestedScroll, recyclerView, tvContent, tvCustomize,
          tvNum, tvRequirements, tvRsyw, tvSuccess, tvTextNum);
    }
    // getResourceName maps the int id to its package:type/name form, so the message ends in a
    // readable name such as "id/tv_text_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
