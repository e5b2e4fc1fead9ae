/*
 * Turns the activity_novel_long_outline_xiuzheng layout into typed references to its
 * ConstraintLayout root, two plain child views, two text views and two included layouts. Each
 * included layout is exposed through its own binding, built from the view found under its id. bind
 * looks up ids in a fixed order and constructs the object only if every one is present. Otherwise
 * it throws, naming the first missing id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelLongOutlineXiuzhengBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentBottom;

    /**
     * Binding for the included layout under the ly_content id. Its children are reached through
     * this field, not directly from this class.
     */
    @NonNull
    public final LayoutNovelDaGangViewBinding lyContent;

    @NonNull
    public final LinearLayout lyContentStop;

    @NonNull
    public final LayoutShareAiStopBinding lyStop;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvReplace;

    /**
     * Private and reached only from bind, after every lookup has succeeded.
     */
    private ActivityNovelLongOutlineXiuzhengBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentBottom, @NonNull LayoutNovelDaGangViewBinding lyContent,
            @NonNull LinearLayout lyContentStop, @NonNull LayoutShareAiStopBinding lyStop,
            @NonNull TextView tvFreeCount, @NonNull TextView tvReplace) {
        this.rootView = rootView;
        this.fragmentBottom = fragmentBottom;
        this.lyContent = lyContent;
        this.lyContentStop = lyContentStop;
        this.lyStop = lyStop;
        this.tvFreeCount = tvFreeCount;
        this.tvReplace = tvReplace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNovelLongOutlineXiuzhengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelLongOutlineXiuzhengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is always the layout root. attachToParent with
        // a null parent makes the next addView throw.
        View root = inflater.inflate(R.layout.activity_novel_long_outline_xiuzheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNovelLongOutlineXiuzhengBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is reassigned before each search, so after a break it names the first view that was
        // not found.
        missingId: {
            id = R.id.fragment_bottom;
            FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBottom == null) {
                break missingId;
            }

            id = R.id.ly_content;
            // Fetched as a generic View because its content comes from another layout. That
            // layout's binding is built right after the null check, before any later id is
            // searched.
            View lyContent = ViewBindings.findChildViewById(rootView, id);
            if (lyContent == null) {
                break missingId;
            }
            LayoutNovelDaGangViewBinding binding_lyContent = LayoutNovelDaGangViewBinding.bind(lyContent);

            id = R.id.ly_content_stop;
            LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
            if (lyContentStop == null) {
                break missingId;
            }

            id = R.id.ly_stop;
            View lyStop = ViewBindings.findChildViewById(rootView, id);
            if (lyStop == null) {
                break missingId;
            }
            // The stop layout gets the same treatment: the view is found, null-checked, then
            // wrapped in its own binding.
            LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

            id = R.id.tv_free_count;
            TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeCount == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
            if (tvReplace == null) {
                break missingId;
            }

            // Only reached with every reference non-null. The cast requires the root to be a
            // ConstraintLayout.
            return new ActivityNovelLongOutlineXiuzhengBinding((ConstraintLayout) rootView,
                    fragmentBottom, binding_lyContent, lyContentStop, binding_lyStop, tvFreeCount,
                    tvReplace);
        }
        // Produces a readable resource name for the failed id, used in the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
