/*
 * Holds references to the root LinearLayout and the three TextViews of the
 * item_vip_tequan_duibi_content layout, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which is also the entry point for a view that is already
 * inflated. bind checks each child in a fixed order and throws if one is absent, so an instance it
 * returns never has a null child field.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class ItemVipTequanDuibiContentBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvCommon;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvVip;

    private ItemVipTequanDuibiContentBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.TextView tvCommon, @androidx.annotation.NonNull android.widget.TextView tvName, @androidx.annotation.NonNull android.widget.TextView tvVip) {
        this.rootView = rootView;
        this.tvCommon = tvCommon;
        this.tvName = tvName;
        this.tvVip = tvVip;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemVipTequanDuibiContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemVipTequanDuibiContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so layout params
        // still come from parent and the add happens below. In that case parent must be non-null,
        // because addView is called on it.
        android.view.View root = inflater.inflate(R.layout.item_vip_tequan_duibi_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemVipTequanDuibiContentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Before each lookup, id is set to the ID being sought, so after a break it names the
        // first missing view. For example, it names tv_name when tv_common exists but tv_name does
        // not.
        missingId:
        {
            id = R.id.tv_common;
            android.widget.TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
            if (tvCommon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            android.widget.TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            return new ItemVipTequanDuibiContentBinding((android.widget.LinearLayout) rootView, tvCommon, tvName, tvVip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
