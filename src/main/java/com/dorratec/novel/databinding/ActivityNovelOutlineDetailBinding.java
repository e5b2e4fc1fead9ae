/*
 * Binds the views of the outline-detail layout, which adds a search row, a stop panel and a
 * scrolling area to the content, title and bottom controls. Either inflate builds the layout and
 * hands it to bind, or bind is called directly on an existing root. bind resolves fifteen required
 * children one by one in alphabetical order of their ids and wraps the three included layouts,
 * content, stop and title, in their own bindings. The first id that cannot be found ends the
 * lookup with a NullPointerException naming it. Because every field is final and set once, an
 * instance always reflects a single view tree.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;

public final class ActivityNovelOutlineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Search input row: ev_search_num, img_search, tv_search and their container ly_search are bound
   * as separate fields, so callers reach each one directly rather than through lySearch.
   */
  @NonNull
  public final EditText evSearchNum;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout llBottomContainer;

  @NonNull
  public final LayoutNovelDaGangViewBinding lyContent;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final ConstraintLayout lyContentView;

  @NonNull
  public final LinearLayout lySearch;

  /**
   * The stop panel is an included layout with its own binding. lyContentStop, by contrast, is a
   * plain LinearLayout looked up separately.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  /**
   * Held as NestedScrollView so callers can scroll it directly; a view of another class under
   * nested_scroll throws ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final UITDEmptyView tvEmpty;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called only by bind, and only once all fifteen lookups have succeeded, so every reference
   * passed here is non-null.
   */
  private ActivityNovelOutlineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evSearchNum, @NonNull ImageView imgSearch,
      @NonNull ConstraintLayout llBottomContainer, @NonNull LayoutNovelDaGangViewBinding lyContent,
      @NonNull LinearLayout lyContentStop, @NonNull ConstraintLayout lyContentView,
      @NonNull LinearLayout lySearch, @NonNull LayoutShareAiStopBinding lyStop,
      @NonNull NestedScrollView nestedScroll, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvEdit, @NonNull UITDEmptyView tvEmpty, @NonNull TextView tvFreeCount,
      @NonNull TextView tvSearch, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.evSearchNum = evSearchNum;
    this.imgSearch = imgSearch;
    this.llBottomContainer = llBottomContainer;
    this.lyContent = lyContent;
    this.lyContentStop = lyContentStop;
    this.lyContentView = lyContentView;
    this.lySearch = lySearch;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvFreeCount = tvFreeCount;
    this.tvSearch = tvSearch;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelOutlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelOutlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the inflater size the root from the
    // parent's layout params without adding it yet.
    View root = inflater.inflate(R.layout.activity_novel_outline_detail, parent, false);
    // attachToParent true with a null parent fails in addView; callers using the one-argument
    // inflate never reach this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelOutlineDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.ev_search_num;
      // Each lookup first records its id, so if the next null check breaks out, the code after the
      // block knows which view was missing.
      EditText evSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (evSearchNum == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      ConstraintLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      View lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }
      // The included layout's bind validates its own children now, so a gap inside ly_content
      // throws from that binding before ly_content_stop is checked.
      LayoutNovelDaGangViewBinding binding_lyContent = LayoutNovelDaGangViewBinding.bind(lyContent);

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_content_view;
      ConstraintLayout lyContentView = ViewBindings.findChildViewById(rootView, id);
      if (lyContentView == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      // Second nested bind; as with ly_content, its own missing children are reported ahead of
      // nested_scroll and everything after it.
      LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Third nested bind, for the shared title layout, also used by the other outline screens'
      // bindings.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      UITDEmptyView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the LinearLayout cast still throws
      // ClassCastException if the root is some other layout class.
      return new ActivityNovelOutlineDetailBinding((LinearLayout) rootView, evSearchNum, imgSearch,
          llBottomContainer, binding_lyContent, lyContentStop, lyContentView, lySearch, binding_lyStop,
          nestedScroll, binding_title, tvEdit, tvEmpty, tvFreeCount, tvSearch, tvSubmit);
    }
    // Only a break reaches this line. For example, with both img_search and tv_submit missing, the
    // message names img_search, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
