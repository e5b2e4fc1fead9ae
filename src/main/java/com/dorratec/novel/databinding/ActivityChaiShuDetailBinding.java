/*
 * Binds the activity_chai_shu_detail layout, whose LinearLayout root holds an ImageView, three
 * CheckBoxes, two TextViews and an included layout exposed as its own
 * ActivityShareListViewBinding. inflate creates the tree and passes it to bind. bind finds each
 * child by id in turn and throws on the first one absent, naming it.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityChaiShuDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding rather than a View: the included layout's children are reached through this
   * object, and its root view through its getRoot.
   */
  @NonNull
  public final ActivityShareListViewBinding list;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final CheckBox tvAll;

  @NonNull
  public final CheckBox tvChai;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final CheckBox tvUnChai;

  private ActivityChaiShuDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ActivityShareListViewBinding list, @NonNull TextView titleName,
      @NonNull CheckBox tvAll, @NonNull CheckBox tvChai, @NonNull TextView tvMenu,
      @NonNull CheckBox tvUnChai) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.list = list;
    this.titleName = titleName;
    this.tvAll = tvAll;
    this.tvChai = tvChai;
    this.tvMenu = tvMenu;
    this.tvUnChai = tvUnChai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaiShuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaiShuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chai_shu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChaiShuDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list;
      // Looked up as a plain View because only the include's root is needed here. The next line
      // hands it to ActivityShareListViewBinding.bind to resolve that layout's children.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CheckBox tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chai;
      CheckBox tvChai = ViewBindings.findChildViewById(rootView, id);
      if (tvChai == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_un_chai;
      CheckBox tvUnChai = ViewBindings.findChildViewById(rootView, id);
      if (tvUnChai == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw list view. rootView is cast to
      // LinearLayout, so any other root type throws ClassCastException.
      return new ActivityChaiShuDetailBinding((LinearLayout) rootView, imgBack, binding_list,
          titleName, tvAll, tvChai, tvMenu, tvUnChai);
    }
    // id is whichever lookup broke out, so the message names the first missing child. For example,
    // it names R.id.tv_chai if the back image, list, title and tv_all were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
