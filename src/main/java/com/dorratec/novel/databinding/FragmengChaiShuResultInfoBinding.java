/*
 * View binding for the fragmeng_chai_shu_result_info layout: the static inflate methods build the
 * view tree and pass it to bind, which looks up the four required child views by ID and fails at
 * once if any is absent. The object then exposes the root FrameLayout through getRoot and the
 * children as public final fields, so callers never call findViewById themselves.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

/**
 * A view Binding object can inflate an XML layout.
 *
 * <p>Instances of a view Binding class contain direct references to all views that have an ID in
 * the corresponding layout.
 */
@SuppressWarnings("ALL")
public final class FragmengChaiShuResultInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgLoad;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSuccess;

    /**
     * Private so that instances only come from bind, which has already checked that every argument
     * is non-null.
     */
    private FragmengChaiShuResultInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoad,
                                             @NonNull NestedScrollView nestedScroll, @NonNull TextView tvContent,
                                             @NonNull TextView tvSuccess) {
        this.rootView = rootView;
        this.imgLoad = imgLoad;
        this.nestedScroll = nestedScroll;
        this.tvContent = tvContent;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmengChaiShuResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmengChaiShuResultInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so the root passed to
        // bind is always the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.fragmeng_chai_shu_result_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmengChaiShuResultInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A failed lookup breaks out of the
        // labelled block with id still naming the missing view, and the code after the block turns
        // that into the error message.
        missingId: {
            id = R.id.img_load;
            ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
            if (imgLoad == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a FrameLayout; any other root type
            // would throw ClassCastException here.
            return new FragmengChaiShuResultInfoBinding((FrameLayout) rootView, imgLoad, nestedScroll,
                    tvContent, tvSuccess);
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
