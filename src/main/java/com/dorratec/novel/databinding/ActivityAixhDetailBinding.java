/*
 * Binds R.layout.activity_aixh_detail, whose root is a LinearLayout, to eighteen typed fields. Two
 * of these fields, lyStop and title, are nested bindings built from included sub-layouts rather
 * than raw views. inflate creates the tree and calls bind, which resolves every child by ID in a
 * fixed order and throws a NullPointerException naming the first absent one. The private
 * constructor is reached only once every lookup has succeeded, so no public field of an instance
 * is ever null.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * Mixes plain views, an androidx CardView and NestedScrollView, and two nested bindings. Callers
 * reach the included sub-layouts' views through lyStop and title.
 */
public final class ActivityAixhDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final CardView llBottomContainer;

  @NonNull
  public final LinearLayout lyContentStop;

  /**
   * Stored as a LayoutShareAiStopBinding, so the views inside the included stop layout are read
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Uses LayoutCommonTitleBinding, a different title binding from the LayoutShareTitleBinding used
   * by the about screen.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentYw;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGxqd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXhbb;

  @NonNull
  public final TextView tvZqjc;

  /**
   * Private. Only bind calls it, after checking each view and building both nested bindings.
   */
  private ActivityAixhDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoad,
      @NonNull CardView llBottomContainer, @NonNull LinearLayout lyContentStop,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvContent,
      @NonNull TextView tvContentNum, @NonNull TextView tvContentYw, @NonNull TextView tvCopy,
      @NonNull TextView tvGxqd, @NonNull TextView tvNum, @NonNull TextView tvShare,
      @NonNull TextView tvSuccess, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvXhbb, @NonNull TextView tvZqjc) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.llBottomContainer = llBottomContainer;
    this.lyContentStop = lyContentStop;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.title = title;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvContentYw = tvContentYw;
    this.tvCopy = tvCopy;
    this.tvGxqd = tvGxqd;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvXhbb = tvXhbb;
    this.tvZqjc = tvZqjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAixhDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAixhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching, when requested, is done by addView below. attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aixh_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAixhDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id is updated before each check. If both ly_stop and tv_time
    // are missing, the error names ly_stop, because the block exits at the first failure.
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      CardView llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      // Found as a plain View because it becomes the root of a nested binding on the next step.
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // Built as soon as its root is found, before later siblings are checked. If a later ID is
      // missing, this nested binding is dropped along with the thrown exception.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      // This ID is written in camel case, unlike the snake_case IDs around it. Renaming it in the
      // layout means changing this reference as well.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title;
      // As with ly_stop, the title is found as a plain View and then wrapped, so a missing title
      // include is reported under the title ID.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_content_yw;
      TextView tvContentYw = ViewBindings.findChildViewById(rootView, id);
      if (tvContentYw == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gxqd;
      TextView tvGxqd = ViewBindings.findChildViewById(rootView, id);
      if (tvGxqd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xhbb;
      TextView tvXhbb = ViewBindings.findChildViewById(rootView, id);
      if (tvXhbb == null) {
        break missingId;
      }

      id = R.id.tv_zqjc;
      TextView tvZqjc = ViewBindings.findChildViewById(rootView, id);
      if (tvZqjc == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another type fails with
      // ClassCastException only after all eighteen lookups have passed.
      return new ActivityAixhDetailBinding((LinearLayout) rootView, imgLoad, llBottomContainer,
          lyContentStop, binding_lyStop, nestedScroll, binding_title, tvContent, tvContentNum,
          tvContentYw, tvCopy, tvGxqd, tvNum, tvShare, tvSuccess, tvTime, tvType, tvXhbb, tvZqjc);
    }
    // Reached only through a break from the block above. id still holds the failing ID, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
