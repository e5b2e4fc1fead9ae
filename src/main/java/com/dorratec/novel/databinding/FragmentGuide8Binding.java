/*
 * Holds typed references to the fragment_guide_8 layout's root FrameLayout, an ImageView, a
 * ProgressBar stored in the field pressed and a TextView. inflate builds the view tree and passes
 * it to bind, which resolves the three children in order and throws on the first missing one.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentGuide8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  /**
   * Holds the ProgressBar looked up under R.id.pressed; tvPressed is a separate TextView under
   * tv_pressed.
   */
  @NonNull
  public final ProgressBar pressed;

  @NonNull
  public final TextView tvPressed;

  private FragmentGuide8Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoad,
      @NonNull ProgressBar pressed, @NonNull TextView tvPressed) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.pressed = pressed;
    this.tvPressed = tvPressed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers that want the root attached must supply parent, because the attachment below goes
    // through parent.addView.
    View root = inflater.inflate(R.layout.fragment_guide_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide8Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With img_load present but pressed missing, the block exits at the second check and the
    // message names pressed; tv_pressed is then never looked up.
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.pressed;
      ProgressBar pressed = ViewBindings.findChildViewById(rootView, id);
      if (pressed == null) {
        break missingId;
      }

      id = R.id.tv_pressed;
      TextView tvPressed = ViewBindings.findChildViewById(rootView, id);
      if (tvPressed == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; any other root type raises ClassCastException.
      return new FragmentGuide8Binding((FrameLayout) rootView, imgLoad, pressed, tvPressed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
