/*
 * Binds the activity_novel_long_info layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by resource id. bind then either constructs
 * the binding or throws, naming the first id it could not find. Two included sub-layouts, ly_stop
 * and title, are wrapped by their own binding classes instead of being stored as raw views.
 * Callers install the view from getRoot and then read the public fields directly.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

/**
 * Holds final references into one inflated tree. The constructor is private, so instances come
 * only from bind, and any holder of a binding has passed every presence check below.
 */
public final class ActivityNovelLongInfoBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind gets it by casting the view it was given,
     * so the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkMan;

    @NonNull
    public final ImageView checkNoSex;

    @NonNull
    public final ImageView checkWoman;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final LinearLayout lyContentStop;

    @NonNull
    public final LinearLayout lyLabel;

    @NonNull
    public final LinearLayout lyMan;

    @NonNull
    public final FrameLayout lyMemory;

    @NonNull
    public final LinearLayout lyMemoryParent;

    @NonNull
    public final LinearLayout lyNoSex;

    @NonNull
    public final LinearLayout lyRoot;

    /**
     * Not a raw view: this wraps the included stop sub-layout in its own binding, built in bind
     * from the view found under ly_stop.
     */
    @NonNull
    public final LayoutShareAiStopBinding lyStop;

    @NonNull
    public final LinearLayout lyStyle;

    @NonNull
    public final LinearLayout lyTotalSubsection;

    @NonNull
    public final LinearLayout lyType;

    @NonNull
    public final LinearLayout lyWoman;

    @NonNull
    public final RadioGroup radioAngleGroup;

    @NonNull
    public final RadioButton radioAngleOne;

    @NonNull
    public final RadioButton radioAngleThree;

    /**
     * Likewise a nested binding, built from the view found under the title id, and its inner views
     * are reached through this object.
     */
    @NonNull
    public final LayoutCommonBtnTitleBinding title;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMan;

    /**
     * A CheckBox, so it carries checked state as well as text.
     */
    @NonNull
    public final CheckBox tvMemory;

    /**
     * Shares the AiWriteInputTextView type with tvPrompt and tvRequirements, unlike the plain
     * TextView fields.
     */
    @NonNull
    public final AiWriteInputTextView tvName;

    @NonNull
    public final TextView tvNoSex;

    /**
     * An EditText, like tvTotalNumber, so its content can be edited rather than only displayed.
     */
    @NonNull
    public final EditText tvNumber;

    @NonNull
    public final AiWriteInputTextView tvPrompt;

    @NonNull
    public final AiWriteInputTextView tvRequirements;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final EditText tvTotalNumber;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWoman;

    /**
     * Only stores its arguments, because every null check has already happened in bind. Several
     * parameters share a type, so the order here must match the call at the end of bind exactly: a
     * swap would not be caught by the compiler.
     */
    private ActivityNovelLongInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkMan,
            @NonNull ImageView checkNoSex, @NonNull ImageView checkWoman, @NonNull ImageView imgPic,
            @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyLabel, @NonNull LinearLayout lyMan,
            @NonNull FrameLayout lyMemory, @NonNull LinearLayout lyMemoryParent, @NonNull LinearLayout lyNoSex,
            @NonNull LinearLayout lyRoot, @NonNull LayoutShareAiStopBinding lyStop, @NonNull LinearLayout lyStyle,
            @NonNull LinearLayout lyTotalSubsection, @NonNull LinearLayout lyType, @NonNull LinearLayout lyWoman,
            @NonNull RadioGroup radioAngleGroup, @NonNull RadioButton radioAngleOne,
            @NonNull RadioButton radioAngleThree, @NonNull LayoutCommonBtnTitleBinding title,
            @NonNull TextView tvFreeCount, @NonNull TextView tvLabel, @NonNull TextView tvMan,
            @NonNull CheckBox tvMemory, @NonNull AiWriteInputTextView tvName, @NonNull TextView tvNoSex,
            @NonNull EditText tvNumber, @NonNull AiWriteInputTextView tvPrompt,
            @NonNull AiWriteInputTextView tvRequirements, @NonNull TextView tvStyle, @NonNull EditText tvTotalNumber,
            @NonNull TextView tvType, @NonNull TextView tvWoman) {
        this.rootView = rootView;
        this.checkMan = checkMan;
        this.checkNoSex = checkNoSex;
        this.checkWoman = checkWoman;
        this.imgPic = imgPic;
        this.lyContentStop = lyContentStop;
        this.lyLabel = lyLabel;
        this.lyMan = lyMan;
        this.lyMemory = lyMemory;
        this.lyMemoryParent = lyMemoryParent;
        this.lyNoSex = lyNoSex;
        this.lyRoot = lyRoot;
        this.lyStop = lyStop;
        this.lyStyle = lyStyle;
        this.lyTotalSubsection = lyTotalSubsection;
        this.lyType = lyType;
        this.lyWoman = lyWoman;
        this.radioAngleGroup = radioAngleGroup;
        this.radioAngleOne = radioAngleOne;
        this.radioAngleThree = radioAngleThree;
        this.title = title;
        this.tvFreeCount = tvFreeCount;
        this.tvLabel = tvLabel;
        this.tvMan = tvMan;
        this.tvMemory = tvMemory;
        this.tvName = tvName;
        this.tvNoSex = tvNoSex;
        this.tvNumber = tvNumber;
        this.tvPrompt = tvPrompt;
        this.tvRequirements = tvRequirements;
        this.tvStyle = tvStyle;
        this.tvTotalNumber = tvTotalNumber;
        this.tvType = tvType;
        this.tvWoman = tvWoman;
    }

    /**
     * Returns the same view that was passed to bind, so this is the view to hand to setContentView
     * or add to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityNovelLongInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Shared path for both inflate overloads. parent, when given, supplies layout params during
     * inflation, and attachToParent decides whether the root is then added to it.
     */
    @NonNull
    public static ActivityNovelLongInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching. Attachment then happens once, below,
        // and bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_novel_long_info, parent, false);
        // When true, parent is dereferenced, so callers asking to attach must supply a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws with the root already added
        // to parent when attachToParent is true.
        return bind(root);
    }

    /**
     * Looks up every required child in the fixed order below. The first id not found ends the
     * search and the method throws, so no partly bound object is ever returned.
     */
    @NonNull
    public static ActivityNovelLongInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource id can be reported.
        int id;
        missingId: {
            // Each step records its id before the lookup, so after a break id still names the view
            // that failed. For example, if check_man is found and check_no_sex is not, id holds
            // R.id.check_no_sex when the block exits, and that name appears in the message.
            id = R.id.check_man;
            ImageView checkMan = ViewBindings.findChildViewById(rootView, id);
            if (checkMan == null) {
                break missingId;
            }

            id = R.id.check_no_sex;
            ImageView checkNoSex = ViewBindings.findChildViewById(rootView, id);
            if (checkNoSex == null) {
                break missingId;
            }

            id = R.id.check_woman;
            ImageView checkWoman = ViewBindings.findChildViewById(rootView, id);
            if (checkWoman == null) {
                break missingId;
            }

            id = R.id.img_pic;
            ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.ly_content_stop;
            LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
            if (lyContentStop == null) {
                break missingId;
            }

            id = R.id.ly_label;
            LinearLayout lyLabel = ViewBindings.findChildViewById(rootView, id);
            if (lyLabel == null) {
                break missingId;
            }

            id = R.id.ly_man;
            LinearLayout lyMan = ViewBindings.findChildViewById(rootView, id);
            if (lyMan == null) {
                break missingId;
            }

            id = R.id.ly_memory;
            FrameLayout lyMemory = ViewBindings.findChildViewById(rootView, id);
            if (lyMemory == null) {
                break missingId;
            }

            id = R.id.ly_memory_parent;
            LinearLayout lyMemoryParent = ViewBindings.findChildViewById(rootView, id);
            if (lyMemoryParent == null) {
                break missingId;
            }

            id = R.id.ly_no_sex;
            LinearLayout lyNoSex = ViewBindings.findChildViewById(rootView, id);
            if (lyNoSex == null) {
                break missingId;
            }

            id = R.id.ly_root;
            LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
            if (lyRoot == null) {
                break missingId;
            }

            id = R.id.ly_stop;
            // Found as a plain View because the include's root type is handled by its binding
            // class, and this null check covers only the include's own id.
            View lyStop = ViewBindings.findChildViewById(rootView, id);
            if (lyStop == null) {
                break missingId;
            }
            // Checks on views inside the include are left to LayoutShareAiStopBinding.bind, which
            // runs before the remaining lookups.
            LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

            id = R.id.ly_style;
            LinearLayout lyStyle = ViewBindings.findChildViewById(rootView, id);
            if (lyStyle == null) {
                break missingId;
            }

            id = R.id.ly_total_subsection;
            LinearLayout lyTotalSubsection = ViewBindings.findChildViewById(rootView, id);
            if (lyTotalSubsection == null) {
                break missingId;
            }

            id = R.id.ly_type;
            LinearLayout lyType = ViewBindings.findChildViewById(rootView, id);
            if (lyType == null) {
                break missingId;
            }

            id = R.id.ly_woman;
            LinearLayout lyWoman = ViewBindings.findChildViewById(rootView, id);
            if (lyWoman == null) {
                break missingId;
            }

            id = R.id.radio_angle_group;
            RadioGroup radioAngleGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioAngleGroup == null) {
                break missingId;
            }

            id = R.id.radio_angle_one;
            RadioButton radioAngleOne = ViewBindings.findChildViewById(rootView, id);
            if (radioAngleOne == null) {
                break missingId;
            }

            id = R.id.radio_angle_three;
            RadioButton radioAngleThree = ViewBindings.findChildViewById(rootView, id);
            if (radioAngleThree == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Same pattern as ly_stop: the title include is wrapped by its binding right after its
            // root is found.
            LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

            id = R.id.tv_free_count;
            TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeCount == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_man;
            TextView tvMan = ViewBindings.findChildViewById(rootView, id);
            if (tvMan == null) {
                break missingId;
            }

            id = R.id.tv_memory;
            CheckBox tvMemory = ViewBindings.findChildViewById(rootView, id);
            if (tvMemory == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AiWriteInputTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_sex;
            TextView tvNoSex = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSex == null) {
                break missingId;
            }

            id = R.id.tv_number;
            EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            AiWriteInputTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_requirements;
            AiWriteInputTextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirements == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tv_total_number;
            EditText tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_woman;
            TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
            if (tvWoman == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if
            // rootView is not a LinearLayout, and the argument order must match the constructor.
            return new ActivityNovelLongInfoBinding((LinearLayout) rootView, checkMan, checkNoSex, checkWoman,
                    imgPic, lyContentStop, lyLabel, lyMan, lyMemory, lyMemoryParent, lyNoSex, lyRoot, binding_lyStop,
                    lyStyle, lyTotalSubsection, lyType, lyWoman, radioAngleGroup, radioAngleOne, radioAngleThree,
                    binding_title, tvFreeCount, tvLabel, tvMan, tvMemory, tvName, tvNoSex, tvNumber, tvPrompt,
                    tvRequirements, tvStyle, tvTotalNumber, tvType, tvWoman);
        }
        // Runs only after a break, turning the recorded numeric id into its resource name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with the name of the first missing view instead of returning a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
