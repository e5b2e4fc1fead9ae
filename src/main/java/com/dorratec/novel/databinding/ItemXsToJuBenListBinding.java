/*
 * Wraps the item_xs_to_ju_ben_list layout, a LinearLayout root with four TextViews, as final
 * fields. Either inflate overload creates the tree and calls bind, and bind can also take a view
 * inflated by other code. Each child is looked up by ID in declaration order, and the first one
 * not found aborts with a NullPointerException naming that ID.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class ItemXsToJuBenListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvApartCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNum;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;

    private ItemXsToJuBenListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.TextView tvApartCount, @androidx.annotation.NonNull android.widget.TextView tvName, @androidx.annotation.NonNull android.widget.TextView tvNum, @androidx.annotation.NonNull android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.tvApartCount = tvApartCount;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemXsToJuBenListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached. With no parent, the XML layout_ attributes on the root are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemXsToJuBenListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the layout params. Adding the root is a separate,
        // optional step that needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_xs_to_ju_ben_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemXsToJuBenListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The label and the String declared after the block share the name missingId but live in
        // separate namespaces, so they do not clash.
        missingId:
        {
            id = R.id.tv_apart_count;
            android.widget.TextView tvApartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvApartCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            android.widget.TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException after all four lookups succeed.
            return new ItemXsToJuBenListBinding((android.widget.LinearLayout) rootView, tvApartCount, tvName, tvNum, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
