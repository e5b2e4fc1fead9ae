/*
 * Binds the dialog_novel_content_clear_ai_view layout to one object of final typed fields. The
 * layout has a LinearLayout root, a submit button, images, an editable field, a scroll container,
 * two linear containers, an AiWriteInputTextView and an included stop layout. Callers either
 * inflate through one of the two inflate methods or wrap an existing tree with bind. bind checks
 * eleven ids in a fixed order and either returns a complete binding or throws, naming the first id
 * it could not find.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public final class DialogNovelContentClearAiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgXuxieLoad;

  @NonNull
  public final LinearLayout lyAiContent;

  @NonNull
  public final LinearLayout lyContentStop;

  /**
   * Holds the included layout as its own binding rather than as a bare view, so that layout's
   * children are reached as fields of lyStop.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed as EditText despite the tv prefix, so it accepts typed input, unlike tvNum and
   * tvSuccess.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AiWriteInputTextView tvRsyw;

  @NonNull
  public final TextView tvSuccess;

  private DialogNovelContentClearAiViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgBack, @NonNull ImageView imgXuxieLoad,
      @NonNull LinearLayout lyAiContent, @NonNull LinearLayout lyContentStop,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull NestedScrollView nestedScroll,
      @NonNull EditText tvContent, @NonNull TextView tvNum, @NonNull AiWriteInputTextView tvRsyw,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgXuxieLoad = imgXuxieLoad;
    this.lyAiContent = lyAiContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvRsyw = tvRsyw;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelContentClearAiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelContentClearAiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it so the parent can still supply layout parameters;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_novel_content_clear_ai_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelContentClearAiViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip straight to the error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // ly_stop is fetched as a plain View and checked for null before the nested binding is
      // built, so a missing include is reported by its own id.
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

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogNovelContentClearAiViewBinding((LinearLayout) rootView, btnSubmit, imgBack,
          imgXuxieLoad, lyAiContent, lyContentStop, binding_lyStop, nestedScroll, tvContent, tvNum,
          tvRsyw, tvSuccess);
    }
    // getResourceName turns the int id into its package:type/name form, so if only tv_rsyw were
    // absent the message would end in "id/tv_rsyw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
