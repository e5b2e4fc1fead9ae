/*
 * Binds the dialog_answer_view layout to 26 typed child views under a ConstraintLayout root. The
 * two inflate overloads inflate that layout and pass the result to bind. bind can also be used
 * directly on a tree that is already inflated. bind looks up each child id in a fixed order, stops
 * at the first one that is absent, and builds an instance only when all 26 are present. The fields
 * are final, so each binding reflects a single view tree for its whole life.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.XRecyclerView;

public final class DialogAnswerViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same order. Keep the three in
   * step when adding or removing a view: the constructor call is positional, and many neighbours
   * share a type, such as six ImageViews and five TextViews, so a swap would still compile.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imgDeep;

  @NonNull
  public final ImageView imgFileRemove;

  @NonNull
  public final ImageView imgInternet;

  @NonNull
  public final ImageView ivFileUpload;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivSendStop;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final FrameLayout lyCreate;

  @NonNull
  public final LinearLayout lyDeepParent;

  @NonNull
  public final LinearLayout lyDeepView;

  @NonNull
  public final FrameLayout lyFileInfo;

  @NonNull
  public final FrameLayout lyFileInput;

  @NonNull
  public final LinearLayout lyInternetView;

  @NonNull
  public final FrameLayout lyMoreOpera;

  @NonNull
  public final FrameLayout lyRecord;

  @NonNull
  public final FrameLayout lySend;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyTool;

  /**
   * The declared type is the project's XRecyclerView. If recycler_view holds a view of another
   * class, the assignment in bind fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvFileFormat;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvInternet;

  /**
   * Private, so every instance comes through bind with all 26 views already checked non-null.
   */
  private DialogAnswerViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etText,
      @NonNull ImageView imgDeep, @NonNull ImageView imgFileRemove, @NonNull ImageView imgInternet,
      @NonNull ImageView ivFileUpload, @NonNull ImageView ivSendMsg, @NonNull ImageView ivSendStop,
      @NonNull FrameLayout lyBack, @NonNull FrameLayout lyCreate,
      @NonNull LinearLayout lyDeepParent, @NonNull LinearLayout lyDeepView,
      @NonNull FrameLayout lyFileInfo, @NonNull FrameLayout lyFileInput,
      @NonNull LinearLayout lyInternetView, @NonNull FrameLayout lyMoreOpera,
      @NonNull FrameLayout lyRecord, @NonNull FrameLayout lySend, @NonNull LinearLayout lyTitle,
      @NonNull LinearLayout lyTool, @NonNull XRecyclerView recyclerView,
      @NonNull RelativeLayout rlBottomContainer, @NonNull TextView tvDeep,
      @NonNull TextView tvFileFormat, @NonNull TextView tvFileName, @NonNull TextView tvFreeCount,
      @NonNull TextView tvInternet) {
    this.rootView = rootView;
    this.etText = etText;
    this.imgDeep = imgDeep;
    this.imgFileRemove = imgFileRemove;
    this.imgInternet = imgInternet;
    this.ivFileUpload = ivFileUpload;
    this.ivSendMsg = ivSendMsg;
    this.ivSendStop = ivSendStop;
    this.lyBack = lyBack;
    this.lyCreate = lyCreate;
    this.lyDeepParent = lyDeepParent;
    this.lyDeepView = lyDeepView;
    this.lyFileInfo = lyFileInfo;
    this.lyFileInput = lyFileInput;
    this.lyInternetView = lyInternetView;
    this.lyMoreOpera = lyMoreOpera;
    this.lyRecord = lyRecord;
    this.lySend = lySend;
    this.lyTitle = lyTitle;
    this.lyTool = lyTool;
    this.recyclerView = recyclerView;
    this.rlBottomContainer = rlBottomContainer;
    this.tvDeep = tvDeep;
    this.tvFileFormat = tvFileFormat;
    this.tvFileName = tvFileName;
    this.tvFreeCount = tvFreeCount;
    this.tvInternet = tvInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The root is left detached, and the inflater has
    // no parent from which to build its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The constant false stops the inflater from attaching the view itself. A supplied parent
    // still lets it create LayoutParams for the root before the optional manual addView.
    View root = inflater.inflate(R.layout.dialog_answer_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that was missing.
    int id;
    // Each null result breaks out of this labeled block at once, and the views after it are never
    // searched. Only the return at the end leaves the block normally.
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.img_deep;
      ImageView imgDeep = ViewBindings.findChildViewById(rootView, id);
      if (imgDeep == null) {
        break missingId;
      }

      id = R.id.img_file_remove;
      ImageView imgFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgFileRemove == null) {
        break missingId;
      }

      id = R.id.img_internet;
      ImageView imgInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgInternet == null) {
        break missingId;
      }

      id = R.id.iv_file_upload;
      ImageView ivFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileUpload == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_send_stop;
      ImageView ivSendStop = ViewBindings.findChildViewById(rootView, id);
      if (ivSendStop == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_create;
      FrameLayout lyCreate = ViewBindings.findChildViewById(rootView, id);
      if (lyCreate == null) {
        break missingId;
      }

      id = R.id.ly_deep_parent;
      LinearLayout lyDeepParent = ViewBindings.findChildViewById(rootView, id);
      if (lyDeepParent == null) {
        break missingId;
      }

      id = R.id.ly_deep_view;
      LinearLayout lyDeepView = ViewBindings.findChildViewById(rootView, id);
      if (lyDeepView == null) {
        break missingId;
      }

      id = R.id.ly_file_info;
      FrameLayout lyFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyFileInfo == null) {
        break missingId;
      }

      id = R.id.ly_file_input;
      FrameLayout lyFileInput = ViewBindings.findChildViewById(rootView, id);
      if (lyFileInput == null) {
        break missingId;
      }

      id = R.id.ly_internet_view;
      LinearLayout lyInternetView = ViewBindings.findChildViewById(rootView, id);
      if (lyInternetView == null) {
        break missingId;
      }

      id = R.id.ly_more_opera;
      FrameLayout lyMoreOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyMoreOpera == null) {
        break missingId;
      }

      id = R.id.ly_record;
      FrameLayout lyRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyRecord == null) {
        break missingId;
      }

      id = R.id.ly_send;
      FrameLayout lySend = ViewBindings.findChildViewById(rootView, id);
      if (lySend == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_tool;
      LinearLayout lyTool = ViewBindings.findChildViewById(rootView, id);
      if (lyTool == null) {
        break missingId;
      }

      // A null here means none of the views under rootView carries recycler_view, even if the
      // earlier 19 lookups succeeded.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_deep;
      TextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_file_format;
      TextView tvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormat == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      TextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout. This check
      // comes only after all 26 lookups have passed.
      return new DialogAnswerViewBinding((ConstraintLayout) rootView, etText, imgDeep,
          imgFileRemove, imgInternet, ivFileUpload, ivSendMsg, ivSendStop, lyBack, lyCreate,
          lyDeepParent, lyDeepView, lyFileInfo, lyFileInput, lyInternetView, lyMoreOpera, lyRecord,
          lySend, lyTitle, lyTool, recyclerView, rlBottomContainer, tvDeep, tvFileFormat, tvFileName,
          tvFreeCount, tvInternet);
    }
    // Turns the failed id into a readable name for the exception. For example, a layout without
    // tv_free_count gets through 24 lookups, breaks with id equal to R.id.tv_free_count, and
    // reports that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
