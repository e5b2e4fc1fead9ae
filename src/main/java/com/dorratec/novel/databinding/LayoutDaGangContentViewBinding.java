/*
 * Binds the layout_da_gang_content_view layout, a LinearLayout root with two EditText fields, so
 * callers can read and set their text directly. inflate creates the tree and passes it to bind.
 * bind requires tv_content and tv_title to be present and throws naming the first one absent.
 */
package com.dorratec.novel.databinding;

import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

@SuppressWarnings("unused")
public final class LayoutDaGangContentViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The generic result of findChildViewById is cast to EditText on assignment, so a view of
     * another type under tv_content throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText tvContent;

    @androidx.annotation.NonNull
    public final android.widget.EditText tvTitle;

    private LayoutDaGangContentViewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.EditText tvContent, @androidx.annotation.NonNull android.widget.EditText tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutDaGangContentViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutDaGangContentViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if one is given. Attaching is done separately below and
        // needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.layout_da_gang_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutDaGangContentViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // id tracks the lookup in progress, so the throw after this block can name the view that
        // was missing.
        missingId:
        {
            id = R.id.tv_content;
            android.widget.EditText tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
            return new LayoutDaGangContentViewBinding((android.widget.LinearLayout) rootView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
