/*
 * Binds a dialog layout with a LinearLayout root to typed references for fifteen children, one of
 * which, ly_stop, is held as a nested LayoutShareAiStopBinding rather than as a view. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root to
 * bind. Both routes end in bind, which looks up every id in a fixed order and calls the private
 * constructor only once all of them are found. The resulting object holds only final references,
 * so it keeps pointing at the same views for its whole life.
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

public final class DialogNovelContentXiuZhengViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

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
   * Holds a binding over the ly_stop subtree, not the view itself; that subtree's children are
   * reached through this object.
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
  public final AiWriteInputTextView tvJcyq;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AiWriteInputTextView tvPrompt;

  @NonNull
  public final TextView tvResetJcyq;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private DialogNovelContentXiuZhengViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheck, @NonNull Button btnSubmit, @NonNull ImageView imgBack,
      @NonNull ImageView imgXuxieLoad, @NonNull LinearLayout lyAiContent,
      @NonNull LinearLayout lyContentStop, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull LinearLayout lyXiuZheng, @NonNull NestedScrollView nestedScroll,
      @NonNull EditText tvContent, @NonNull AiWriteInputTextView tvJcyq, @NonNull TextView tvNum,
      @NonNull AiWriteInputTextView tvPrompt, @NonNull TextView tvResetJcyq,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgXuxieLoad = imgXuxieLoad;
    this.lyAiContent = lyAiContent;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.lyXiuZheng = lyXiuZheng;
    this.nestedScroll = nestedScroll;
    this.tvContent = tvContent;
    this.tvJcyq = tvJcyq;
    this.tvNum = tvNum;
    this.tvPrompt = tvPrompt;
    this.tvResetJcyq = tvResetJcyq;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelContentXiuZhengViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelContentXiuZhengViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_novel_content_xiu_zheng_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelContentXiuZhengViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several views are absent only the first one reached is
    // reported; for example, if both btn_check and tv_num are absent, the message names btn_check.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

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
      // The nested binding is built as soon as ly_stop is found, before the later ids are checked.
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

      id = R.id.tv_jcyq;
      AiWriteInputTextView tvJcyq = ViewBindings.findChildViewById(rootView, id);
      if (tvJcyq == null) {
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

      id = R.id.tv_reset_jcyq;
      TextView tvResetJcyq = ViewBindings.findChildViewById(rootView, id);
      if (tvResetJcyq == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new DialogNovelContentXiuZhengViewBinding((LinearLayout) rootView, btnCheck, btnSubmit,
          imgBack, imgXuxieLoad, lyAiContent, lyContentStop, binding_lyStop, lyXiuZheng,
          nestedScroll, tvContent, tvJcyq, tvNum, tvPrompt, tvResetJcyq, tvSuccess);
    }
    // getResourceName turns the int id left over from the break into its package:type/entry name
    // for the message; if img_back was absent, the name ends in id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
