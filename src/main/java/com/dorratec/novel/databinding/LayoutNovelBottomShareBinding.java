/*
 * Wraps the layout_novel_bottom_share layout, a ConstraintLayout root with three TextViews.
 * inflate creates the tree and forwards it to bind. bind takes llBottomContainer from the root
 * itself, then looks up tv_edit, tv_re_write and tv_submit in that order, throwing with the
 * resource name of the first missing ID.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class LayoutNovelBottomShareBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as rootView. bind obtains it by casting the root, not through a child lookup, so
     * it is never the cause of the missing-view error.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBottomContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvEdit;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvReWrite;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubmit;

    private LayoutNovelBottomShareBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout llBottomContainer, @androidx.annotation.NonNull android.widget.TextView tvEdit, @androidx.annotation.NonNull android.widget.TextView tvReWrite, @androidx.annotation.NonNull android.widget.TextView tvSubmit) {
        this.rootView = rootView;
        this.llBottomContainer = llBottomContainer;
        this.tvEdit = tvEdit;
        this.tvReWrite = tvReWrite;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutNovelBottomShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutNovelBottomShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so addView below is the only attach and runs once. It
        // requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.layout_novel_bottom_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutNovelBottomShareBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // Cast before id is first assigned. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any lookup.
            androidx.constraintlayout.widget.ConstraintLayout llBottomContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // From here on, id is updated before each search. If tv_edit is found but tv_re_write
            // is not, the message names tv_re_write.
            id = R.id.tv_edit;
            android.widget.TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_re_write;
            android.widget.TextView tvReWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvReWrite == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            android.widget.TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // rootView is passed twice, so getRoot() and llBottomContainer return the same
            // ConstraintLayout.
            return new LayoutNovelBottomShareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, llBottomContainer, tvEdit, tvReWrite, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
