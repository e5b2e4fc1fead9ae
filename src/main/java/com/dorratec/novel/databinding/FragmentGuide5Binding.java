/*
 * Binds the fragment_guide_5 layout: a FrameLayout root with a btn_submit Button, an ImageView, a
 * RecyclerView and a prompt TextView. The inflate overloads create the tree and delegate to bind.
 * bind looks up the four ids in order and returns a binding only when all of them are present.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentGuide5Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView imgLoad;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvPrompt1;

    private FragmentGuide5Binding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
            @NonNull ImageView imgLoad, @NonNull RecyclerView recycler, @NonNull TextView tvPrompt1) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.imgLoad = imgLoad;
        this.recycler = recycler;
        this.tvPrompt1 = tvPrompt1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is returned detached and without
     * layout parameters derived from a parent.
     */
    @NonNull
    public static FragmentGuide5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters, since attachToRoot is false; attachToParent true
     * adds the root with addView and so needs a non-null parent.
     */
    @NonNull
    public static FragmentGuide5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuide5Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its search so that, on a null result, the break leaves the
        // missing view's id for the error path after the block.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.img_load;
            ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
            if (imgLoad == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_prompt_1;
            TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt1 == null) {
                break missingId;
            }

            // All four lookups succeeded at this point; the cast requires a FrameLayout root.
            return new FragmentGuide5Binding((FrameLayout) rootView, btnSubmit, imgLoad, recycler, tvPrompt1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
