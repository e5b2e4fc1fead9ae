/*
 * Binds the fragment_guide_4 layout on a FrameLayout root and exposes eleven child views:
 * btn_skip, the RadioGroup ly_prompt1, six RadioButtons and three prompt TextViews. The inflate
 * overloads only create the view tree. bind does every lookup in a fixed order and passes the
 * results by position to the private constructor. Adding a view therefore needs a new field, a new
 * lookup and a constructor parameter in matching positions.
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

public final class FragmentGuide4Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final RadioGroup lyPrompt1;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    /**
     * radio_sex_1 through radio_sex_4 are four separate required ids with no array behind them, so
     * each is looked up, checked and stored on its own.
     */
    @NonNull
    public final RadioButton radioSex1;

    @NonNull
    public final RadioButton radioSex2;

    @NonNull
    public final RadioButton radioSex3;

    @NonNull
    public final RadioButton radioSex4;

    @NonNull
    public final TextView tvPrompt1;

    @NonNull
    public final TextView tvPrompt2;

    @NonNull
    public final TextView tvPrompt3;

    /**
     * Twelve parameters in a fixed order; swapping two RadioButton or TextView arguments would
     * still compile but would put views in the wrong fields.
     */
    private FragmentGuide4Binding(@NonNull FrameLayout rootView, @NonNull TextView btnSkip,
            @NonNull RadioGroup lyPrompt1, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
            @NonNull RadioButton radioSex1, @NonNull RadioButton radioSex2, @NonNull RadioButton radioSex3,
            @NonNull RadioButton radioSex4, @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2,
            @NonNull TextView tvPrompt3) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.lyPrompt1 = lyPrompt1;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioSex1 = radioSex1;
        this.radioSex2 = radioSex2;
        this.radioSex3 = radioSex3;
        this.radioSex4 = radioSex4;
        this.tvPrompt1 = tvPrompt1;
        this.tvPrompt2 = tvPrompt2;
        this.tvPrompt3 = tvPrompt3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate with attachToRoot false, so the root gets layout parameters
     * from it while staying detached. The explicit addView attaches the root only when asked, and
     * in that case it requires a non-null parent.
     */
    @NonNull
    public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuide4Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // All eleven lookups share one exit: any null breaks out of the labelled block with id
        // still set to the id just searched, which skips the return below.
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

            id = R.id.radio_sex_1;
            RadioButton radioSex1 = ViewBindings.findChildViewById(rootView, id);
            if (radioSex1 == null) {
                break missingId;
            }

            id = R.id.radio_sex_2;
            RadioButton radioSex2 = ViewBindings.findChildViewById(rootView, id);
            if (radioSex2 == null) {
                break missingId;
            }

            id = R.id.radio_sex_3;
            RadioButton radioSex3 = ViewBindings.findChildViewById(rootView, id);
            if (radioSex3 == null) {
                break missingId;
            }

            // A layout that holds radio_sex_1 to radio_sex_3 but no radio_sex_4 passes the earlier
            // checks and fails here, so the message names radio_sex_4.
            id = R.id.radio_sex_4;
            RadioButton radioSex4 = ViewBindings.findChildViewById(rootView, id);
            if (radioSex4 == null) {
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

            id = R.id.tv_prompt_3;
            TextView tvPrompt3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt3 == null) {
                break missingId;
            }

            // Each argument is a lookup result that passed its null check; the root cast requires
            // the layout root to be a FrameLayout.
            return new FragmentGuide4Binding((FrameLayout) rootView, btnSkip, lyPrompt1, radio1, radio2, radioSex1,
                    radioSex2, radioSex3, radioSex4, tvPrompt1, tvPrompt2, tvPrompt3);
        }
        // The failure is reported as a NullPointerException whose message carries the resource
        // name of the missing view rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
