/*
 * Binds the fragment_guide_3 layout, exposing its btn_skip TextView, a RadioGroup, a FrameLayout,
 * two RadioButtons and two prompt TextViews as final fields on a FrameLayout root. Every creation
 * path ends in bind, which searches for the seven ids in declaration order. bind either returns a
 * complete binding or throws, so callers never receive a binding with a missing view.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentGuide3Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed TextView rather than Button, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final RadioGroup lyPrompt1;

    @NonNull
    public final FrameLayout lyPrompt3;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final TextView tvPrompt1;

    @NonNull
    public final TextView tvPrompt2;

    /**
     * Arguments arrive in the same order that bind looked them up; only bind calls this.
     */
    private FragmentGuide3Binding(@NonNull FrameLayout rootView, @NonNull TextView btnSkip,
            @NonNull RadioGroup lyPrompt1, @NonNull FrameLayout lyPrompt3, @NonNull RadioButton radio1,
            @NonNull RadioButton radio2, @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.lyPrompt1 = lyPrompt1;
        this.lyPrompt3 = lyPrompt3;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.tvPrompt1 = tvPrompt1;
        this.tvPrompt2 = tvPrompt2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent may be null and the returned root stays detached for the
     * caller to add; with true, parent.addView runs, so a null parent fails there.
     */
    @NonNull
    public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuide3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id must be assigned before each search: the break skips straight past the return, and
        // the code after the block reads id to name the view that was not found.
        missingId: {
            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.ly_prompt1;
            RadioGroup lyPrompt1 = ViewBindings.findChildViewById(rootView, id);
            if (lyPrompt1 == null) {
                break missingId;
            }

            id = R.id.ly_prompt3;
            FrameLayout lyPrompt3 = ViewBindings.findChildViewById(rootView, id);
            if (lyPrompt3 == null) {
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

            id = R.id.tv_prompt_2;
            TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt2 == null) {
                break missingId;
            }

            return new FragmentGuide3Binding((FrameLayout) rootView, btnSkip, lyPrompt1, lyPrompt3, radio1, radio2,
                    tvPrompt1, tvPrompt2);
        }
        // getResourceName maps the stored numeric id back to its name, so a layout without
        // btn_skip gives a message ending in id/btn_skip instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
