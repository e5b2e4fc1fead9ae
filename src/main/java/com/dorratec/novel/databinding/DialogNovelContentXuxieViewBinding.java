/*
 * Binds a dialog layout with a LinearLayout root to typed references for eight child views, among
 * them an EditText and two AiWriteInputTextView fields. The inflate methods and bind share one
 * path: every route ends in bind, which finds each id in turn and builds the object only when none
 * is absent, so every public field is non-null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public final class DialogNovelContentXuxieViewBinding implements ViewBinding {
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
  public final AiWriteInputTextView tvBjgs;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AiWriteInputTextView tvQjsd;

  /**
   * Private so that instances come only from bind, after each view has been checked.
   */
  private DialogNovelContentXuxieViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgBack, @NonNull ImageView imgXuxieLoad,
      @NonNull LinearLayout lyAiContent, @NonNull AiWriteInputTextView tvBjgs,
      @NonNull EditText tvContent, @NonNull TextView tvNum, @NonNull AiWriteInputTextView tvQjsd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgXuxieLoad = imgXuxieLoad;
    this.lyAiContent = lyAiContent;
    this.tvBjgs = tvBjgs;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvQjsd = tvQjsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelContentXuxieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelContentXuxieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_novel_content_xuxie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelContentXuxieViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found; btn_submit is checked first, so it is the one reported if several are absent.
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

      id = R.id.tv_bjgs;
      AiWriteInputTextView tvBjgs = ViewBindings.findChildViewById(rootView, id);
      if (tvBjgs == null) {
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

      id = R.id.tv_qjsd;
      AiWriteInputTextView tvQjsd = ViewBindings.findChildViewById(rootView, id);
      if (tvQjsd == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new DialogNovelContentXuxieViewBinding((LinearLayout) rootView, btnSubmit, imgBack,
          imgXuxieLoad, lyAiContent, tvBjgs, tvContent, tvNum, tvQjsd);
    }
    // The numeric id is turned into its resource name, such as one ending in id/tv_qjsd when that
    // view is absent, to make the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
