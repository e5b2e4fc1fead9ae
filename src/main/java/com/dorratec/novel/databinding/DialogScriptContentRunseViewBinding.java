/*
 * Binds the dialog_script_content_runse_view layout to typed final fields, so callers reach its
 * eighteen child views without their own findViewById calls. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required id in a fixed order and wraps
 * the ly_stop view in its own LayoutShareAiStopBinding. It calls the private constructor only when
 * every lookup succeeds, so a returned binding never holds a null field. If a view is missing,
 * bind throws a NullPointerException that names the resource, and no binding is built.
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

public final class DialogScriptContentRunseViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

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

  @NonNull
  public final FrameLayout lyCustomizeParent;

  /**
   * Holds the binding built from the ly_stop view rather than the view itself, so callers go
   * through this nested binding to reach what ly_stop contains.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as an EditText despite its prefix; each field type must match the view in the layout,
   * because the generic lookup result in bind is cast to this type on assignment.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final AiWriteInputTextView tvRsyw;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Private, so bind is the only path to an instance, and it passes arguments here only after
   * checking each one for null.
   */
  private DialogScriptContentRunseViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText evCustomStyle, @NonNull ImageView imgBack,
      @NonNull ImageView imgXuxieLoad, @NonNull LinearLayout lyAiContent,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyCustomizeInput,
      @NonNull FrameLayout lyCustomizeParent, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull EditText tvContent, @NonNull TextView tvCustomize, @NonNull TextView tvNum,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull AiWriteInputTextView tvRsyw,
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
    this.tvPrompt = tvPrompt;
    this.tvRsyw = tvRsyw;
    this.tvSuccess = tvSuccess;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params derived from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogScriptContentRunseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScriptContentRunseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflate would otherwise return
    // the parent, and bind needs the layout's own root; the parent here only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_script_content_runse_view, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere from this layout. The lookups search only
   * below rootView, not rootView itself.
   */
  @NonNull
  public static DialogScriptContentRunseViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    // Lookups run in field order, so if both img_back and tv_num were missing, the exception would
    // name img_back, because the first failed lookup breaks out.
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

      id = R.id.ly_stop;
      // Kept as a plain View because it is only passed on to LayoutShareAiStopBinding.bind, not
      // stored.
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // Runs straight after the ly_stop null check and before the remaining ids are looked up, so
      // anything thrown by this nested bind comes ahead of a later missing id.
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

      id = R.id.tv_prompt;
      AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      // Reached only when all eighteen lookups returned non-null values; the LinearLayout cast
      // relies on the root type of the layout.
      return new DialogScriptContentRunseViewBinding((LinearLayout) rootView, btnSubmit,
          evCustomStyle, imgBack, imgXuxieLoad, lyAiContent, lyContentStop, lyCustomizeInput,
          lyCustomizeParent, binding_lyStop, nestedScroll, recyclerView, tvContent, tvCustomize,
          tvNum, tvPrompt, tvRsyw, tvSuccess, tvTextNum);
    }
    // Reached only through a break, so id still holds the id of the first lookup that failed;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
