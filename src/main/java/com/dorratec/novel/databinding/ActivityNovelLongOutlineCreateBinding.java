/*
 * Binds the activity_novel_long_outline_create layout. inflate builds the tree, and bind resolves
 * each required child by id, throwing with the first missing id's name if any lookup fails. Four
 * of the eight fields (ly_bottom, ly_content, ly_stop, title) are nested bindings built from the
 * included roots that were found, so their inner views are reached through those objects. The
 * other four are direct views. The constructor is private, so only bind creates instances.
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

public final class ActivityNovelLongOutlineCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A FrameLayout container that nothing in this class fills, so any content is placed by the
     * code using the binding.
     */
    @NonNull
    public final FrameLayout fragmentBottom;

    @NonNull
    public final LayoutNovelBottomShareBinding lyBottom;

    @NonNull
    public final LayoutNovelDaGangViewBinding lyContent;

    @NonNull
    public final LinearLayout lyContentStop;

    @NonNull
    public final LayoutShareAiStopBinding lyStop;

    @NonNull
    public final LayoutCommonBtnTitleBinding title;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvXiuZheng;

    /**
     * Only stores its arguments, relying on bind to have checked each one, and its order must
     * match the call at the end of bind.
     */
    private ActivityNovelLongOutlineCreateBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentBottom, @NonNull LayoutNovelBottomShareBinding lyBottom,
            @NonNull LayoutNovelDaGangViewBinding lyContent, @NonNull LinearLayout lyContentStop,
            @NonNull LayoutShareAiStopBinding lyStop, @NonNull LayoutCommonBtnTitleBinding title,
            @NonNull TextView tvFreeCount, @NonNull TextView tvXiuZheng) {
        this.rootView = rootView;
        this.fragmentBottom = fragmentBottom;
        this.lyBottom = lyBottom;
        this.lyContent = lyContent;
        this.lyContentStop = lyContentStop;
        this.lyStop = lyStop;
        this.title = title;
        this.tvFreeCount = tvFreeCount;
        this.tvXiuZheng = tvXiuZheng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNovelLongOutlineCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelLongOutlineCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attachment, if asked for, happens exactly once below,
        // and bind receives the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_novel_long_outline_create, parent, false);
        // A true flag with a null parent would dereference null, so attach requests need a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNovelLongOutlineCreateBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource id can be reported.
        int id;
        missingId: {
            id = R.id.fragment_bottom;
            FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBottom == null) {
                break missingId;
            }

            id = R.id.ly_bottom;
            // Looked up as a plain View and passed to its binding class, which resolves the
            // include's inner views. A missing include stops the lookups here, before its nested
            // bind runs.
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
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

            id = R.id.tv_free_count;
            TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeCount == null) {
                break missingId;
            }

            id = R.id.tv_xiu_zheng;
            TextView tvXiuZheng = ViewBindings.findChildViewById(rootView, id);
            if (tvXiuZheng == null) {
                break missingId;
            }

            // All eight lookups succeeded here. rootView is cast to LinearLayout, so the layout's
            // root must be one.
            return new ActivityNovelLongOutlineCreateBinding((LinearLayout) rootView, fragmentBottom, binding_lyBottom,
                    binding_lyContent, lyContentStop, binding_lyStop, binding_title, tvFreeCount, tvXiuZheng);
        }
        // Reached only by a break, with id still holding the failed lookup. For example, a missing
        // tv_xiu_zheng leaves id as R.id.tv_xiu_zheng, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
