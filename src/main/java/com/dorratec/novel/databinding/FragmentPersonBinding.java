/*
 * Gives typed access to the views of the fragment_person layout, so calling code does not have to
 * look each one up by id. Either inflate method builds the view tree from that layout and passes
 * its root to bind. bind can also be called on a tree that was inflated somewhere else. It checks
 * every required id in a fixed order, then either returns an instance holding all the views it
 * found or throws for the first id that is absent. An instance keeps no state beyond these final
 * references into one view tree, with getRoot returning the top view.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * The constructor is private, so an instance can only come from bind, either directly or through
 * inflate; this ensures every field points to a view that was actually found.
 */
public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it by casting the view it was given to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field here is final and was null-checked in bind, so callers can use them without
   * null checks for the life of the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout lyAifmRecord;

  @NonNull
  public final FrameLayout lyDownRecord;

  @NonNull
  public final LinearLayout lyGoLogin;

  @NonNull
  public final LinearLayout lyLogin;

  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final FrameLayout lyVip;

  @NonNull
  public final ConstraintLayout lyVipOpen;

  @NonNull
  public final ConstraintLayout lyVipUser;

  @NonNull
  public final LinearLayout lyWork;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView tvAixhCount;

  @NonNull
  public final TextView tvFreeCharacters;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvIntegralBuy;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Only bind calls this, once every lookup has succeeded. Eight parameters are TextViews and
   * several others share a type, so a swapped pair of arguments would still compile; bind must
   * pass them in exactly this order.
   */
  private FragmentPersonBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout lyAifmRecord, @NonNull FrameLayout lyDownRecord,
      @NonNull LinearLayout lyGoLogin, @NonNull LinearLayout lyLogin,
      @NonNull LinearLayout lyUserInfo, @NonNull FrameLayout lyVip,
      @NonNull ConstraintLayout lyVipOpen, @NonNull ConstraintLayout lyVipUser,
      @NonNull LinearLayout lyWork, @NonNull RecyclerView recyclerMenu, @NonNull TextView tvAixhCount,
      @NonNull TextView tvFreeCharacters, @NonNull TextView tvFreeCount,
      @NonNull TextView tvIntegralBuy, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvVipOpen, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lyAifmRecord = lyAifmRecord;
    this.lyDownRecord = lyDownRecord;
    this.lyGoLogin = lyGoLogin;
    this.lyLogin = lyLogin;
    this.lyUserInfo = lyUserInfo;
    this.lyVip = lyVip;
    this.lyVipOpen = lyVipOpen;
    this.lyVipUser = lyVipUser;
    this.lyWork = lyWork;
    this.recyclerMenu = recyclerMenu;
    this.tvAixhCount = tvAixhCount;
    this.tvFreeCharacters = tvFreeCharacters;
    this.tvFreeCount = tvFreeCount;
    this.tvIntegralBuy = tvIntegralBuy;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to the layout's actual root type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params against from the root
   * element's layout_ attributes, so the container that later adds the view decides them.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build matching layout
    // params; attaching is the separate step below.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from fragment_person. The root itself must be a NestedScrollView, or
   * the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw placed after it. Only
    // passing every check reaches the return inside the block.
    missingId: {
      // Ids are checked in alphabetical order of their names, and that order decides which id is
      // reported when several are missing.
      id = R.id.iv_avatar;
      // findChildViewById returns null when no view under the root has the id. A view with the id
      // but of another class fails the implicit cast at this assignment instead.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ly_aifm_record;
      FrameLayout lyAifmRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyAifmRecord == null) {
        break missingId;
      }

      id = R.id.ly_down_record;
      FrameLayout lyDownRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyDownRecord == null) {
        break missingId;
      }

      id = R.id.ly_go_login;
      LinearLayout lyGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyGoLogin == null) {
        break missingId;
      }

      id = R.id.ly_login;
      LinearLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.ly_user_info;
      LinearLayout lyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInfo == null) {
        break missingId;
      }

      // Example: if ly_vip is absent, the six lookups above succeed, id is left as R.id.ly_vip,
      // and the break skips everything after it. The error then names ly_vip even if later ids are
      // also missing.
      id = R.id.ly_vip;
      FrameLayout lyVip = ViewBindings.findChildViewById(rootView, id);
      if (lyVip == null) {
        break missingId;
      }

      id = R.id.ly_vip_open;
      ConstraintLayout lyVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (lyVipOpen == null) {
        break missingId;
      }

      id = R.id.ly_vip_user;
      ConstraintLayout lyVipUser = ViewBindings.findChildViewById(rootView, id);
      if (lyVipUser == null) {
        break missingId;
      }

      id = R.id.ly_work;
      LinearLayout lyWork = ViewBindings.findChildViewById(rootView, id);
      if (lyWork == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.tv_aixh_count;
      TextView tvAixhCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAixhCount == null) {
        break missingId;
      }

      id = R.id.tv_free_characters;
      TextView tvFreeCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCharacters == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_buy;
      TextView tvIntegralBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBuy == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      return new FragmentPersonBinding((NestedScrollView) rootView, ivAvatar, lyAifmRecord,
          lyDownRecord, lyGoLogin, lyLogin, lyUserInfo, lyVip, lyVipOpen, lyVipUser, lyWork,
          recyclerMenu, tvAixhCount, tvFreeCharacters, tvFreeCount, tvIntegralBuy, tvUserId,
          tvUserName, tvVipOpen, tvVipTime);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, a caller catching that type also catches a
    // missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
