/*
 * Binds the fragment_guide_2 layout: a FrameLayout root with an image, a RadioGroup under the id
 * ly_prompt2, two RadioButtons and a prompt TextView. Callers obtain an instance from either
 * inflate overload or from bind on an existing root. All three routes run the same ordered lookups
 * in bind and fail on the first absent id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentGuide2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgLoad;

    /**
     * Typed as RadioGroup here, although FragmentGuide1Binding exposes the same id ly_prompt2 as a
     * LinearLayout; each binding uses the view type of its own layout.
     */
    @NonNull
    public final RadioGroup lyPrompt2;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final TextView tvPrompt1;

    private FragmentGuide2Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoad,
            @NonNull RadioGroup lyPrompt2, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
            @NonNull TextView tvPrompt1) {
        this.rootView = rootView;
        this.imgLoad = imgLoad;
        this.lyPrompt2 = lyPrompt2;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.tvPrompt1 = tvPrompt1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters here because attachToRoot is false; when attachToParent
     * is true the root is added by addView, so parent must then be non-null.
     */
    @NonNull
    public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuide2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label on this block lets every failed lookup jump to the shared error path with one
        // break; the id assigned just before the failing lookup is what gets reported.
        missingId: {
            id = R.id.img_load;
            ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
            if (imgLoad == null) {
                break missingId;
            }

            id = R.id.ly_prompt2;
            RadioGroup lyPrompt2 = ViewBindings.findChildViewById(rootView, id);
            if (lyPrompt2 == null) {
                break missingId;
            }

            id = R.id.radio_1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio_2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.tv_prompt_1;
            TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt1 == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the root cast requires a
            // FrameLayout.
            return new FragmentGuide2Binding((FrameLayout) rootView, imgLoad, lyPrompt2, radio1, radio2, tvPrompt1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
