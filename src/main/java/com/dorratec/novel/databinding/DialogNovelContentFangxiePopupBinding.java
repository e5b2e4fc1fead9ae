/*
 * Gives callers one object holding final, typed references to every view in the
 * dialog_novel_content_fangxie_popup layout, under a LinearLayout root. The views include an
 * included stop layout that is wrapped in its own nested binding. Either inflate overload creates
 * the tree and hands its root to bind. bind resolves eleven ids in order, so every field of a
 * returned binding is set. The first id that cannot be found ends the lookups with a
 * NullPointerException naming it.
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

public final class DialogNovelContentFangxiePopupBinding implements ViewBinding {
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
   * Nested binding built from the root of the included ly_stop layout; its children are reached
   * through this object, not through lookups on this class.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * An EditText, so the user can type into it, while tvFangxieContent is the AiWriteInputTextView.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final AiWriteInputTextView tvFangxieContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuccess;

  private DialogNovelContentFangxiePopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgBack, @NonNull ImageView imgXuxieLoad,
      @NonNull LinearLayout lyAiContent, @NonNull LinearLayout lyContentStop,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull NestedScrollView nestedScroll,
      @NonNull EditText tvContent, @NonNull AiWriteInputTextView tvFangxieContent,
      @NonNull TextView tvNum, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgXuxieLoad = imgXuxieLoad;
    this.lyAiContent = lyAiContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.tvContent = tvContent;
    this.tvFangxieContent = tvFangxieContent;
    this.tvNum = tvNum;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelContentFangxiePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root's layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelContentFangxiePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation detached even when attaching is requested; the explicit
    // addView below does the attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_novel_content_fangxie_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelContentFangxiePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first absent view; if both tv_num and
    // tv_success were missing, only tv_num would be reported.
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

      // Fetched as a plain View because the nested LayoutShareAiStopBinding, not this class, types
      // the included layout's children.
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

      id = R.id.tv_fangxie_content;
      AiWriteInputTextView tvFangxieContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFangxieContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogNovelContentFangxiePopupBinding((LinearLayout) rootView, btnSubmit, imgBack,
          imgXuxieLoad, lyAiContent, lyContentStop, binding_lyStop, nestedScroll, tvContent,
          tvFangxieContent, tvNum, tvSuccess);
    }
    // The missing id is turned into its resource name so the exception reads, for example,
    // "Missing required view with ID: <package>:id/tv_fangxie_content" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
