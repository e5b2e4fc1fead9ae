/*
 * Gives typed access to the fourteen child views of R.layout.activity_aixh_create, whose root is a
 * FrameLayout. These are an EditText, four ImageViews, three AiWriteStyleListView widgets, several
 * TextViews and a submit Button. inflate builds the tree and hands it to bind, which finds each
 * child by ID in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Only a complete set of views reaches the private constructor, so the public final fields
 * are non-null on any instance that exists.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteStyleListView;

/**
 * Holds no nested binding: every field is a view found directly under the root and exposed as is.
 */
public final class ActivityAixhCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgPrompt;

  /**
   * The three AiWriteStyleListView fields are custom widgets from the app's write package. bind
   * finds them the same way as the built-in views.
   */
  @NonNull
  public final AiWriteStyleListView lyGjlx;

  @NonNull
  public final AiWriteStyleListView lyGxqd;

  @NonNull
  public final AiWriteStyleListView lyXhbb;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private. bind is its only caller and passes views it has already checked for null.
   */
  private ActivityAixhCreateBinding(@NonNull FrameLayout rootView, @NonNull EditText evContent,
      @NonNull ImageView imgBack, @NonNull ImageView imgBuy, @NonNull ImageView imgClear,
      @NonNull ImageView imgPrompt, @NonNull AiWriteStyleListView lyGjlx,
      @NonNull AiWriteStyleListView lyGxqd, @NonNull AiWriteStyleListView lyXhbb,
      @NonNull TextView titleName, @NonNull TextView tvCount, @NonNull TextView tvMenu,
      @NonNull TextView tvNum, @NonNull Button tvSubmit, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.imgBack = imgBack;
    this.imgBuy = imgBuy;
    this.imgClear = imgClear;
    this.imgPrompt = imgPrompt;
    this.lyGjlx = lyGjlx;
    this.lyGxqd = lyGxqd;
    this.lyXhbb = lyXhbb;
    this.titleName = titleName;
    this.tvCount = tvCount;
    this.tvMenu = tvMenu;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAixhCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAixhCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching happens below, so bind sees the
    // same root either way. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_aixh_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAixhCreateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The lookup order decides only which error is reported. The first missing ID in this sequence
    // is named, even if later ones are missing too. For example, if both img_buy and tv_num are
    // absent, the message names img_buy.
    missingId: {
      id = R.id.ev_content;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_buy;
      ImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_prompt;
      ImageView imgPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.ly_gjlx;
      // findChildViewById is generic, so the assigned type decides the cast. A view with this ID
      // of another type raises ClassCastException here, not a NullPointerException.
      AiWriteStyleListView lyGjlx = ViewBindings.findChildViewById(rootView, id);
      if (lyGjlx == null) {
        break missingId;
      }

      id = R.id.ly_gxqd;
      AiWriteStyleListView lyGxqd = ViewBindings.findChildViewById(rootView, id);
      if (lyGxqd == null) {
        break missingId;
      }

      id = R.id.ly_xhbb;
      AiWriteStyleListView lyXhbb = ViewBindings.findChildViewById(rootView, id);
      if (lyXhbb == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // Typed as Button despite the tv prefix, so the view with ID tv_submit must be a Button or
      // one of its subclasses.
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A layout with a different root type fails here only after
      // all fourteen lookups have passed.
      return new ActivityAixhCreateBinding((FrameLayout) rootView, evContent, imgBack, imgBuy,
          imgClear, imgPrompt, lyGjlx, lyGxqd, lyXhbb, titleName, tvCount, tvMenu, tvNum, tvSubmit,
          tvUpload);
    }
    // Reached only through a break, with id still holding the ID that failed. The resource name
    // replaces the bare number so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
