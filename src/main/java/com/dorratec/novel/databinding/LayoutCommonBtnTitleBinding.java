/*
 * Binds the layout_common_btn_title layout, whose root is a Material AppBarLayout holding a
 * Toolbar and two TextViews. inflate builds the tree and forwards it to bind. bind looks up
 * common_toolbar, title_name and tv_sure in that order and throws on the first that is absent, so
 * a successful bind leaves all three fields non-null.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class LayoutCommonBtnTitleBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final com.google.android.material.appbar.AppBarLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar commonToolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSure;

    private LayoutCommonBtnTitleBinding(@androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout rootView, @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar commonToolbar, @androidx.annotation.NonNull android.widget.TextView titleName, @androidx.annotation.NonNull android.widget.TextView tvSure) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.titleName = titleName;
        this.tvSure = tvSure;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.appbar.AppBarLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCommonBtnTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The root is created without a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonBtnTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passes false for attach regardless of attachToParent, so the root is added at most once,
        // by addView below. That call needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.layout_common_btn_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonBtnTitleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // If common_toolbar and title_name exist but tv_sure does not, control breaks out with id
        // equal to R.id.tv_sure, and the message names tv_sure.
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

            id = R.id.tv_sure;
            android.widget.TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not an AppBarLayout, even when all three
            // children were found.
            return new LayoutCommonBtnTitleBinding((com.google.android.material.appbar.AppBarLayout) rootView, commonToolbar, titleName, tvSure);
        }
        // getResourceName turns the numeric ID into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
