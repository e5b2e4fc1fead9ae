/*
 * Gives typed access to the item_vip_zy_taocan_list layout: a LinearLayout root with a nested
 * LinearLayout and eight TextViews. inflate creates the view tree and hands it to bind, which can
 * also wrap a view inflated elsewhere. bind takes lyParent from the root itself, then looks up the
 * other nine children in a fixed order. It stops at the first one absent and throws with its
 * resource name, so all ten public fields of a returned instance are non-null.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class ItemVipZyTaocanListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Same object as rootView, exposed under its own name. bind sets it by casting the root, not
     * by searching the children.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lyParent;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lyTypeBase;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDescription;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaocanName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaocanPrice;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaocanPriceUnit;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaocanType;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaocanUnit;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaocanYuanjia;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTimePrompt;

    private ItemVipZyTaocanListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.LinearLayout lyParent, @androidx.annotation.NonNull android.widget.LinearLayout lyTypeBase, @androidx.annotation.NonNull android.widget.TextView tvDescription, @androidx.annotation.NonNull android.widget.TextView tvTaocanName, @androidx.annotation.NonNull android.widget.TextView tvTaocanPrice, @androidx.annotation.NonNull android.widget.TextView tvTaocanPriceUnit, @androidx.annotation.NonNull android.widget.TextView tvTaocanType, @androidx.annotation.NonNull android.widget.TextView tvTaocanUnit, @androidx.annotation.NonNull android.widget.TextView tvTaocanYuanjia, @androidx.annotation.NonNull android.widget.TextView tvTimePrompt) {
        this.rootView = rootView;
        this.lyParent = lyParent;
        this.lyTypeBase = lyTypeBase;
        this.tvDescription = tvDescription;
        this.tvTaocanName = tvTaocanName;
        this.tvTaocanPrice = tvTaocanPrice;
        this.tvTaocanPriceUnit = tvTaocanPriceUnit;
        this.tvTaocanType = tvTaocanType;
        this.tvTaocanUnit = tvTaocanUnit;
        this.tvTaocanYuanjia = tvTaocanYuanjia;
        this.tvTimePrompt = tvTimePrompt;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemVipZyTaocanListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemVipZyTaocanListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attach is always false here, and the root is added to parent only in the next step. So a
        // true attachToParent with a null parent fails at addView.
        android.view.View root = inflater.inflate(R.layout.item_vip_zy_taocan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemVipZyTaocanListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Set before each lookup, so that when a lookup returns null the throw below reports that
        // exact ID.
        int id;
        missingId:
        {
            // Assigned before id is first set, so this step can never reach the missing-ID path. A
            // root of another type throws ClassCastException instead.
            android.widget.LinearLayout lyParent = (android.widget.LinearLayout) rootView;

            id = R.id.ly_type_base;
            // Lookups run in the order of the constructor arguments, so when several views are
            // absent the error names the earliest in this sequence. For example, tv_description is
            // reported before tv_time_prompt.
            android.widget.LinearLayout lyTypeBase = ViewBindings.findChildViewById(rootView, id);
            if (lyTypeBase == null) {
                break missingId;
            }

            id = R.id.tv_description;
            android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_taocan_name;
            android.widget.TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanName == null) {
                break missingId;
            }

            id = R.id.tv_taocan_price;
            android.widget.TextView tvTaocanPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanPrice == null) {
                break missingId;
            }

            id = R.id.tv_taocan_price_unit;
            android.widget.TextView tvTaocanPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_taocan_type;
            android.widget.TextView tvTaocanType = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanType == null) {
                break missingId;
            }

            id = R.id.tv_taocan_unit;
            android.widget.TextView tvTaocanUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanUnit == null) {
                break missingId;
            }

            id = R.id.tv_taocan_yuanjia;
            android.widget.TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanYuanjia == null) {
                break missingId;
            }

            id = R.id.tv_time_prompt;
            android.widget.TextView tvTimePrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvTimePrompt == null) {
                break missingId;
            }

            // rootView is passed both as the root and as lyParent, so getRoot() and lyParent
            // return the same LinearLayout.
            return new ItemVipZyTaocanListBinding((android.widget.LinearLayout) rootView, lyParent, lyTypeBase, tvDescription, tvTaocanName, tvTaocanPrice, tvTaocanPriceUnit, tvTaocanType, tvTaocanUnit, tvTaocanYuanjia, tvTimePrompt);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
