/*
 * Turns the activity_novel_long_volume_create layout into typed references to its LinearLayout
 * root and its children. Four of those children are included layouts and are exposed as their own
 * bindings: the bottom bar, the content, the stop view and the title. inflate creates the tree and
 * passes its root to bind. bind searches each id in a fixed order, wrapping included layouts as it
 * goes, and builds the object only when nothing is missing. Otherwise it throws with the first
 * missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelLongVolumeCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentBottom;

    /**
     * Binding of the included layout under the ly_bottom id. Its children are reached through this
     * field.
     */
    @NonNull
    public final LayoutNovelBottomShareBinding lyBottom;

    @NonNull
    public final LayoutNovelDaGangViewBinding lyContent;

    @NonNull
    public final LinearLayout lyContentStop;

    @NonNull
    public final LayoutShareAiStopBinding lyStop;

    @NonNull
    public final LayoutCommonTitleBinding title;

    @NonNull
    public final TextView tvFreeCount;

    /**
     * Private, so every instance comes from bind with all references non-null.
     */
    private ActivityNovelLongVolumeCreateBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentBottom, @NonNull LayoutNovelBottomShareBinding lyBottom,
            @NonNull LayoutNovelDaGangViewBinding lyContent, @NonNull LinearLayout lyContentStop,
            @NonNull LayoutShareAiStopBinding lyStop, @NonNull LayoutCommonTitleBinding title,
            @NonNull TextView tvFreeCount) {
        this.rootView = rootView;
        this.fragmentBottom = fragmentBottom;
        this.lyBottom = lyBottom;
        this.lyContent = lyContent;
        this.lyContentStop = lyContentStop;
        this.lyStop = lyStop;
        this.title = title;
        this.tvFreeCount = tvFreeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNovelLongVolumeCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelLongVolumeCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always gets the layout root. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_novel_long_volume_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNovelLongVolumeCreateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id first. If fragment_bottom is found but ly_bottom is not, the break
        // leaves the ly_bottom id and the exception names it.
        missingId: {
            id = R.id.fragment_bottom;
            FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBottom == null) {
                break missingId;
            }

            id = R.id.ly_bottom;
            // Found as a plain View and wrapped by its layout's binding only after the null check
            // passes, so bind is never given null.
            View lyBottom = ViewBindings.findChildViewById(rootView, id);
            if (lyBottom == null) {
                break missingId;
            }
            LayoutNovelBottomShareBinding binding_lyBottom = LayoutNovelBottomShareBinding.bind(lyBottom);

            id = R.id.ly_content;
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
            LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

            id = R.id.title;
            // The title view is looked up and wrapped the same way as ly_bottom, ly_content and
            // ly_stop above.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutCommonTitleBinding binding_title = LayoutCommonTitleBinding.bind(title);

            id = R.id.tv_free_count;
            TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeCount == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityNovelLongVolumeCreateBinding((LinearLayout) rootView, fragmentBottom,
                    binding_lyBottom, binding_lyContent, lyContentStop, binding_lyStop,
                    binding_title, tvFreeCount);
        }
        // Maps the failing integer id to its resource name so the thrown message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
