/*
 * Gives typed access to the layout_novel_da_gang_view layout: a LinearLayout root with two
 * ImageViews, a RecyclerView and four TextViews. Both inflate overloads create the tree and pass
 * it to bind, which can also wrap a view built elsewhere. bind searches the root for seven child
 * IDs in a fixed order and throws a NullPointerException naming the first one missing. As a
 * result, every field of a returned instance is non-null.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class LayoutNovelDaGangViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgClear;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgLoad;

    /**
     * Only the RecyclerView reference is held here. This class sets no adapter or layout manager.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvCopy;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNum;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSuccess;

    private LayoutNovelDaGangViewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.ImageView imgClear, @androidx.annotation.NonNull android.widget.ImageView imgLoad, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recycler, @androidx.annotation.NonNull android.widget.TextView tvContent, @androidx.annotation.NonNull android.widget.TextView tvCopy, @androidx.annotation.NonNull android.widget.TextView tvNum, @androidx.annotation.NonNull android.widget.TextView tvSuccess) {
        this.rootView = rootView;
        this.imgClear = imgClear;
        this.imgLoad = imgLoad;
        this.recycler = recycler;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvNum = tvNum;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutNovelDaGangViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Convenience form with a null parent. It produces a detached root whose XML layout_
        // attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutNovelDaGangViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attach is false, so the add happens only in the addView step below. That step needs
        // parent to be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.layout_novel_da_gang_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutNovelDaGangViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Breaking out of this labeled block is the single failure path. It skips the return and
        // falls through to the throw, with id set to the failing lookup.
        missingId:
        {
            id = R.id.img_clear;
            android.widget.ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.img_load;
            android.widget.ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
            if (imgLoad == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The found view is cast to RecyclerView on assignment, so a different view type under
            // this ID throws ClassCastException rather than the missing-view error.
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_content;
            android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            android.widget.TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_num;
            android.widget.TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_success;
            android.widget.TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all seven lookups succeed, so a wrong root
            // type is reported only after those checks.
            return new LayoutNovelDaGangViewBinding((android.widget.LinearLayout) rootView, imgClear, imgLoad, recycler, tvContent, tvCopy, tvNum, tvSuccess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
