/*
 * Binds a dialog layout with a LinearLayout root to typed references for twelve children, one of
 * which, ly_stop, is held as a nested LayoutShareAiStopBinding instead of a view. Whether the
 * layout is inflated here or already exists, control ends in bind, which looks up each id in a
 * fixed order and constructs the object only when all are present. Its fields are final, so one
 * instance keeps pointing at the same views for its whole life.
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

public final class DialogNovelOutlineXiuZhengViewBinding implements ViewBinding {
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
   * A binding over the ly_stop subtree rather than the view; its own fields give access to that
   * subtree's children.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final LinearLayout lyXiuZheng;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private so callers must go through bind, which has already confirmed that each argument is
   * non-null.
   */
  private DialogNovelOutlineXiuZhengViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgBack, @NonNull ImageView imgXuxieLoad,
      @NonNull LinearLayout lyAiContent, @NonNull LinearLayout lyContentStop,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull LinearLayout lyXiuZheng,
      @NonNull NestedScrollView nestedScroll, @NonNull EditText tvContent, @NonNull TextView tvNum,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgXuxieLoad = imgXuxieLoad;
    this.lyAiContent = lyAiContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.lyXiuZheng = lyXiuZheng;
    this.nestedScroll = nestedScroll;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPrompt = tvPrompt;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogNovelOutlineXiuZhengViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelOutlineXiuZhengViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attachment, if requested, is done by the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_novel_outline_xiu_zheng_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelOutlineXiuZhengViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked from btn_submit down to tv_success; when several are absent, the earliest
    // in this order is reported, for example img_back before tv_num.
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

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // Built right after ly_stop is found, so it exists before ly_xiu_zheng and the rest are
      // looked up.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.ly_xiu_zheng;
      LinearLayout lyXiuZheng = ViewBindings.findChildViewById(rootView, id);
      if (lyXiuZheng == null) {
        break missingId;
      }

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

      id = R.id.tv_prompt;
      AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when nothing is absent; casting the root throws ClassCastException if it is
      // not a LinearLayout.
      return new DialogNovelOutlineXiuZhengViewBinding((LinearLayout) rootView, btnSubmit, imgBack,
          imgXuxieLoad, lyAiContent, lyContentStop, binding_lyStop, lyXiuZheng, nestedScroll,
          tvContent, tvNum, tvPrompt, tvSuccess);
    }
    // The id left by the break is resolved to its package:type/entry name, so an absent tv_prompt
    // produces a message ending in id/tv_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
