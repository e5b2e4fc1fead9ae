/*
 * Gives typed access to the seven required views of the fragment_guide_1 layout, whose root is a
 * FrameLayout. The inflate overloads create the view tree and pass it to bind. Only bind finds the
 * children, in the fixed order img_load, ly_prompt2, ly_xjb, ly_xwj, ly_xxs, tv_prompt_1,
 * tv_prompt_2, and it builds the instance through the private constructor. Every field is final
 * and set once, so the binding holds the references that were found when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentGuide1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgLoad;

    @NonNull
    public final LinearLayout lyPrompt2;

    @NonNull
    public final LinearLayout lyXjb;

    @NonNull
    public final LinearLayout lyXwj;

    @NonNull
    public final LinearLayout lyXxs;

    @NonNull
    public final TextView tvPrompt1;

    @NonNull
    public final TextView tvPrompt2;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
     */
    private FragmentGuide1Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoad,
            @NonNull LinearLayout lyPrompt2, @NonNull LinearLayout lyXjb, @NonNull LinearLayout lyXwj,
            @NonNull LinearLayout lyXxs, @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2) {
        this.rootView = rootView;
        this.imgLoad = imgLoad;
        this.lyPrompt2 = lyPrompt2;
        this.lyXjb = lyXjb;
        this.lyXwj = lyXwj;
        this.lyXxs = lyXxs;
        this.tvPrompt1 = tvPrompt1;
        this.tvPrompt2 = tvPrompt2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the parent only supplies layout parameters; attaching
     * happens through addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuide1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of lookups decides which id is reported: if ly_xjb and tv_prompt_2 are both
        // absent, the block breaks at ly_xjb and the message names only that one.
        missingId: {
            id = R.id.img_load;
            ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
            if (imgLoad == null) {
                break missingId;
            }

            id = R.id.ly_prompt2;
            LinearLayout lyPrompt2 = ViewBindings.findChildViewById(rootView, id);
            if (lyPrompt2 == null) {
                break missingId;
            }

            id = R.id.ly_xjb;
            LinearLayout lyXjb = ViewBindings.findChildViewById(rootView, id);
            if (lyXjb == null) {
                break missingId;
            }

            id = R.id.ly_xwj;
            LinearLayout lyXwj = ViewBindings.findChildViewById(rootView, id);
            if (lyXwj == null) {
                break missingId;
            }

            id = R.id.ly_xxs;
            LinearLayout lyXxs = ViewBindings.findChildViewById(rootView, id);
            if (lyXxs == null) {
                break missingId;
            }

            id = R.id.tv_prompt_1;
            TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt1 == null) {
                break missingId;
            }

            id = R.id.tv_prompt_2;
            TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt2 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type fails here
            // with ClassCastException.
            return new FragmentGuide1Binding((FrameLayout) rootView, imgLoad, lyPrompt2, lyXjb, lyXwj, lyXxs,
                    tvPrompt1, tvPrompt2);
        }
        // getResourceName turns the numeric id left in id into its full resource name in
        // package:type/entry form, so the message ends in something like id/ly_xjb rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
