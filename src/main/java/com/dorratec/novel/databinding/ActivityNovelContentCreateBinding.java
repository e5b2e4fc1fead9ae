/*
 * Holds typed references to the views of the activity_novel_content_create layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind resolves thirty child views in a fixed
 * order, wraps the two included layouts in their own binding classes, and passes everything to the
 * private constructor. Lookup stops at the first absent ID and reports it by resource name in a
 * NullPointerException, so an instance exists only when every view was found. After construction
 * all fields are final and the object holds no other state.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelContentCreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the root it is given to
   * LinearLayout, so the layout's top-level element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnOpera;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EditText evSearchContent;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchSwitch;

  @NonNull
  public final CardView llBottomContainer;

  /**
   * Wraps the included layout found under ly_content; the views inside that include are reached
   * through this nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutNovelZhangGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final FrameLayout lySearchSwitch;

  @NonNull
  public final LinearLayout lySearchView;

  /**
   * Nested binding for the include found under ly_stop, built by LayoutShareAiStopBinding.bind on
   * that subtree.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final FrameLayout lyTextPlay;

  @NonNull
  public final FrameLayout lyTextSetting;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvContentCopy;

  @NonNull
  public final TextView tvContentPrevious;

  @NonNull
  public final TextView tvContentRead;

  @NonNull
  public final TextView tvContentUpdate;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvNovelNum;

  @NonNull
  public final TextView tvNovelOverflow;

  @NonNull
  public final TextView tvNovelTitle;

  @NonNull
  public final TextView tvReWrite;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSure;

  private ActivityNovelContentCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView btnOpera, @NonNull Toolbar commonToolbar,
      @NonNull EditText evSearchContent, @NonNull ImageView imgPlay, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSearchSwitch, @NonNull CardView llBottomContainer,
      @NonNull LayoutNovelZhangGangViewBinding lyContent, @NonNull LinearLayout lyContentStop,
      @NonNull FrameLayout lySearchSwitch, @NonNull LinearLayout lySearchView,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull FrameLayout lyTextPlay,
      @NonNull FrameLayout lyTextSetting, @NonNull LinearLayout lyTop,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView titleName,
      @NonNull TextView tvContentCopy, @NonNull TextView tvContentPrevious,
      @NonNull TextView tvContentRead, @NonNull TextView tvContentUpdate,
      @NonNull TextView tvFreeCount, @NonNull TextView tvNovelNum, @NonNull TextView tvNovelOverflow,
      @NonNull TextView tvNovelTitle, @NonNull TextView tvReWrite, @NonNull TextView tvSave,
      @NonNull TextView tvSubmit, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnOpera = btnOpera;
    this.commonToolbar = commonToolbar;
    this.evSearchContent = evSearchContent;
    this.imgPlay = imgPlay;
    this.imgSearch = imgSearch;
    this.imgSearchSwitch = imgSearchSwitch;
    this.llBottomContainer = llBottomContainer;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lySearchSwitch = lySearchSwitch;
    this.lySearchView = lySearchView;
    this.lyStop = lyStop;
    this.lyTextPlay = lyTextPlay;
    this.lyTextSetting = lyTextSetting;
    this.lyTop = lyTop;
    this.nestedScroll = nestedScroll;
    this.titleName = titleName;
    this.tvContentCopy = tvContentCopy;
    this.tvContentPrevious = tvContentPrevious;
    this.tvContentRead = tvContentRead;
    this.tvContentUpdate = tvContentUpdate;
    this.tvFreeCount = tvFreeCount;
    this.tvNovelNum = tvNovelNum;
    this.tvNovelOverflow = tvNovelOverflow;
    this.tvNovelTitle = tvNovelTitle;
    this.tvReWrite = tvReWrite;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvSure = tvSure;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent; it is the same as inflate(inflater, null, false), so the
   * root gets no layout params generated from a container.
   */
  @NonNull
  public static ActivityNovelContentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is then added with
   * parent.addView; when it is false, a parent that is given only informs inflation.
   */
  @NonNull
  public static ActivityNovelContentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned View is the layout's own
    // root rather than the parent; a non-null parent is still used to build layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_novel_content_create, parent, false);
    // Attaching happens after inflation but before bind, so if a lookup then throws, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelContentCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, where id still holds the
    // ID being searched, so one throw site serves all thirty lookups.
    missingId: {
      // id is assigned before every lookup, so the error path names exactly the view that failed;
      // for example, if btn_answer is found but btn_opera is not, the block exits with id equal to
      // R.id.btn_opera.
      id = R.id.btn_answer;
      // The generic result is cast to ImageView on assignment, so a view with this ID of another
      // type throws ClassCastException here instead of reaching the null check.
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_opera;
      ImageView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ev_search_content;
      EditText evSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (evSearchContent == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_switch;
      ImageView imgSearchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchSwitch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      CardView llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its presence is checked here; the
      // typed wrapping follows once it is known to exist.
      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // Its inner views are resolved by LayoutNovelZhangGangViewBinding.bind on this subtree
      // before the remaining lookups below run.
      LayoutNovelZhangGangViewBinding binding_lyContent = LayoutNovelZhangGangViewBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_search_switch;
      FrameLayout lySearchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lySearchSwitch == null) {
        break missingId;
      }

      id = R.id.ly_search_view;
      LinearLayout lySearchView = ViewBindings.findChildViewById(rootView, id);
      if (lySearchView == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // Same two-step pattern as ly_content: a presence check on a plain View, then wrapping in
      // LayoutShareAiStopBinding.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.ly_text_play;
      FrameLayout lyTextPlay = ViewBindings.findChildViewById(rootView, id);
      if (lyTextPlay == null) {
        break missingId;
      }

      id = R.id.ly_text_setting;
      FrameLayout lyTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (lyTextSetting == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_content_copy;
      TextView tvContentCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCopy == null) {
        break missingId;
      }

      id = R.id.tv_content_previous;
      TextView tvContentPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrevious == null) {
        break missingId;
      }

      id = R.id.tv_content_read;
      TextView tvContentRead = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRead == null) {
        break missingId;
      }

      id = R.id.tv_content_update;
      TextView tvContentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUpdate == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_novel_num;
      TextView tvNovelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelNum == null) {
        break missingId;
      }

      id = R.id.tv_novel_overflow;
      TextView tvNovelOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelOverflow == null) {
        break missingId;
      }

      id = R.id.tv_novel_title;
      TextView tvNovelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelTitle == null) {
        break missingId;
      }

      id = R.id.tv_re_write;
      TextView tvReWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvReWrite == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type passes every check above and then fails with ClassCastException.
      return new ActivityNovelContentCreateBinding((LinearLayout) rootView, btnAnswer, btnOpera,
          commonToolbar, evSearchContent, imgPlay, imgSearch, imgSearchSwitch, llBottomContainer,
          binding_lyContent, lyContentStop, lySearchSwitch, lySearchView, binding_lyStop,
          lyTextPlay, lyTextSetting, lyTop, nestedScroll, titleName, tvContentCopy,
          tvContentPrevious, tvContentRead, tvContentUpdate, tvFreeCount, tvNovelNum,
          tvNovelOverflow, tvNovelTitle, tvReWrite, tvSave, tvSubmit, tvSure);
    }
    // getResourceName gives the full package:type/entry form, so for the btn_opera case traced
    // above the message reads Missing required view with ID: <package>:id/btn_opera.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads always give either
    // a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
