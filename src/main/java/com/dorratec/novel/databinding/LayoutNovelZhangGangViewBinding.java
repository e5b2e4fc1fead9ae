/*
 * Binds the views of the layout_novel_zhang_gang_view layout to typed fields: a RelativeLayout
 * root holding two ImageViews, a LinearLayout, an EditText and three TextViews. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one absent. Callers that already hold an inflated root can
 * call bind directly. All fields are final and set once in the private constructor, so a binding
 * refers to exactly one view tree.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class LayoutNovelZhangGangViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Typed as EditText, so the layout's tv_content view must be an EditText or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuccess;

  private LayoutNovelZhangGangViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClear, @NonNull ImageView imgLoad, @NonNull LinearLayout lyContent,
      @NonNull EditText tvContent, @NonNull TextView tvCopy, @NonNull TextView tvNum,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.imgLoad = imgLoad;
    this.lyContent = lyContent;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvNum = tvNum;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNovelZhangGangViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNovelZhangGangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout parameters and does not attach here, so
    // the call returns the inflated root rather than parent. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_novel_zhang_gang_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNovelZhangGangViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the first missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new LayoutNovelZhangGangViewBinding((RelativeLayout) rootView, imgClear, imgLoad,
          lyContent, tvContent, tvCopy, tvNum, tvSuccess);
    }
    // Example: if img_clear is found but img_load is not, id still holds R.id.img_load, and the
    // message ends with its full resource name, such as <package>:id/img_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
