/*
 * Binds the item_vip_tequan_title layout, a FrameLayout root holding an ImageView and a TextView,
 * to typed fields. inflate builds the view and passes it to bind. bind checks that img_quanyi and
 * tv_name exist under the root and otherwise throws with the resource name of the missing ID.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class ItemVipTequanTitleBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgQuanyi;

    /**
     * Refers to the same object as rootView, because bind fills it from the root itself rather
     * than from a child lookup.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout lyTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    private ItemVipTequanTitleBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.ImageView imgQuanyi, @androidx.annotation.NonNull android.widget.FrameLayout lyTitle, @androidx.annotation.NonNull android.widget.TextView tvName) {
        this.rootView = rootView;
        this.imgQuanyi = imgQuanyi;
        this.lyTitle = lyTitle;
        this.tvName = tvName;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemVipTequanTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemVipTequanTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred, so parent only supplies layout params here. With attachToParent
        // true, a null parent fails at addView.
        android.view.View root = inflater.inflate(R.layout.item_vip_tequan_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemVipTequanTitleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // A break from this block skips the constructor and reaches the throw, with id still
        // holding the ID that failed.
        missingId:
        {
            id = R.id.img_quanyi;
            android.widget.ImageView imgQuanyi = ViewBindings.findChildViewById(rootView, id);
            if (imgQuanyi == null) {
                break missingId;
            }

            // lyTitle is taken from the root itself, so it needs no lookup and cannot trigger the
            // throw. A root that is not a FrameLayout throws ClassCastException here instead.
            android.widget.FrameLayout lyTitle = (android.widget.FrameLayout) rootView;

            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemVipTequanTitleBinding((android.widget.FrameLayout) rootView, imgQuanyi, lyTitle, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
