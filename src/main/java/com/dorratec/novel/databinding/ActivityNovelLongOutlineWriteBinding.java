/*
 * Turns the activity_novel_long_outline_write layout into one object that holds typed references
 * to its LinearLayout root and its named children, including the toolbar and the editable content
 * field. inflate creates the tree and always hands it to bind. bind checks each required id in a
 * fixed order and constructs the object only when all of them are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelLongOutlineWriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnAnswer;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final EditText evContent;

    @NonNull
    public final LinearLayout lyTop;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView tvFileInput;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only bind calls this, and only with non-null views, so every field is set and non-null.
     */
    private ActivityNovelLongOutlineWriteBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnAnswer, @NonNull Toolbar commonToolbar,
            @NonNull EditText evContent, @NonNull LinearLayout lyTop, @NonNull TextView titleName,
            @NonNull TextView tvFileInput, @NonNull TextView tvMenu, @NonNull TextView tvNum,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.btnAnswer = btnAnswer;
        this.commonToolbar = commonToolbar;
        this.evContent = evContent;
        this.lyTop = lyTop;
        this.titleName = titleName;
        this.tvFileInput = tvFileInput;
        this.tvMenu = tvMenu;
        this.tvNum = tvNum;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNovelLongOutlineWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelLongOutlineWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false during inflation so the returned view is the layout root. The
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_novel_long_outline_write, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNovelLongOutlineWriteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A break leaves id holding the last assigned id. For example, if btn_answer and
        // common_toolbar are found but ev_content is not, the exception names ev_content.
        missingId: {
            id = R.id.btn_answer;
            ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            // The lookup is typed as the androidx appcompat Toolbar, so the view under this id
            // must be of that class or assignable to it.
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.ev_content;
            EditText evContent = ViewBindings.findChildViewById(rootView, id);
            if (evContent == null) {
                break missingId;
            }

            id = R.id.ly_top;
            LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
            if (lyTop == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_file_input;
            TextView tvFileInput = ViewBindings.findChildViewById(rootView, id);
            if (tvFileInput == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Runs only when all lookups above returned non-null. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityNovelLongOutlineWriteBinding((LinearLayout) rootView, btnAnswer,
                    commonToolbar, evContent, lyTop, titleName, tvFileInput, tvMenu, tvNum,
                    tvSubmit);
        }
        // Converts the failing integer id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
