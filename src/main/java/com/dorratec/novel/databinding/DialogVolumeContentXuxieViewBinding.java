/*
 * Binds the views of the dialog_volume_content_xuxie_view layout to typed fields, so callers need
 * no findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up seven required children, wraps ly_stop in its own LayoutShareAiStopBinding, and
 * only then calls the private constructor. Every field is therefore non-null once an instance
 * exists, and a missing id surfaces as an exception from bind rather than as a later null.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public final class DialogVolumeContentXuxieViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lyContentStop;

  /**
   * Holds a nested binding rather than a view, so the children of the included layout are reached
   * through lyStop instead of through fields of this class.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final EditText tvOutlineNum;

  @NonNull
  public final AiWriteInputTextView tvQjsd;

  private DialogVolumeContentXuxieViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgBack, @NonNull LinearLayout lyContentStop,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull NestedScrollView nestedScroll,
      @NonNull EditText tvOutlineNum, @NonNull AiWriteInputTextView tvQjsd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.tvOutlineNum = tvOutlineNum;
    this.tvQjsd = tvQjsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVolumeContentXuxieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVolumeContentXuxieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build layout params for
    // the root, and attaching is done by hand below. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_volume_content_xuxie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVolumeContentXuxieViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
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

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      // Found as a plain View because the nested binding is built from this view in the next step;
      // any exception that nested bind throws propagates out of this method.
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

      id = R.id.tv_outline_num;
      EditText tvOutlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineNum == null) {
        break missingId;
      }

      id = R.id.tv_qjsd;
      AiWriteInputTextView tvQjsd = ViewBindings.findChildViewById(rootView, id);
      if (tvQjsd == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-id message.
      return new DialogVolumeContentXuxieViewBinding((LinearLayout) rootView, btnSubmit, imgBack,
          lyContentStop, binding_lyStop, nestedScroll, tvOutlineNum, tvQjsd);
    }
    // Example: if btn_submit and img_back are found but ly_content_stop is not, id still holds
    // R.id.ly_content_stop when the block exits, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
