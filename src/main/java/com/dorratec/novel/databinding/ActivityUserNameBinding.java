/*
 * Wraps the user-name screen layout: a LinearLayout root holding a nested title layout and five
 * EditText fields, each reachable through a final field instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every required child by id in a
 * fixed order and calls the private constructor only after all of them are found. A missing child
 * ends binding with a NullPointerException naming the absent id, so a returned binding never holds
 * a null field.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the nested title layout, not the raw view; bind finds the child with id
   * title first and then wraps it.
   */
  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final EditText tvUser1;

  @NonNull
  public final EditText tvUser2;

  @NonNull
  public final EditText tvUser3;

  @NonNull
  public final EditText tvUser4;

  @NonNull
  public final EditText tvUser5;

  /**
   * Private, so bind is the only way in, and bind reaches this constructor only after all six
   * lookups succeed.
   */
  private ActivityUserNameBinding(@NonNull LinearLayout rootView, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull EditText tvUser1, @NonNull EditText tvUser2, @NonNull EditText tvUser3,
      @NonNull EditText tvUser4, @NonNull EditText tvUser5) {
    this.rootView = rootView;
    this.title = title;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUser3 = tvUser3;
    this.tvUser4 = tvUser4;
    this.tvUser5 = tvUser5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the root without a parent's layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent. Attaching by hand afterwards means bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the thrown exception.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the title subtree, so a fault inside that
      // layout surfaces from this call.
      LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_user1;
      EditText tvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tv_user2;
      EditText tvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.tv_user3;
      EditText tvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser3 == null) {
        break missingId;
      }

      id = R.id.tv_user4;
      EditText tvUser4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser4 == null) {
        break missingId;
      }

      id = R.id.tv_user5;
      EditText tvUser5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityUserNameBinding((LinearLayout) rootView, binding_title, tvUser1, tvUser2,
          tvUser3, tvUser4, tvUser5);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tv_user3 is absent, id is R.id.tv_user3, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
