/*
 * Provides typed access to the layout_common_title layout: an AppBarLayout root with a Toolbar and
 * a title TextView. inflate creates the tree and calls bind. bind finds common_toolbar and then
 * title_name under the root, and if either is absent it throws with the missing one's resource
 * name.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class LayoutCommonTitleBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final com.google.android.material.appbar.AppBarLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar commonToolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleName;

    private LayoutCommonTitleBinding(@androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout rootView, @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar commonToolbar, @androidx.annotation.NonNull android.widget.TextView titleName) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.titleName = titleName;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.appbar.AppBarLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCommonTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attach stays false, so the view is added only by the addView call below. That call
        // requires parent to be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.layout_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonTitleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each lookup first stores its ID in id. Breaking out jumps past the return to the throw,
        // which reads that stored ID.
        missingId:
        {
            id = R.id.common_toolbar;
            androidx.appcompat.widget.Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.title_name;
            android.widget.TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // The AppBarLayout cast fails with ClassCastException for any other root type.
            return new LayoutCommonTitleBinding((com.google.android.material.appbar.AppBarLayout) rootView, commonToolbar, titleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
