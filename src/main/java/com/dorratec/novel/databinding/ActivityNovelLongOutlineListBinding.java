/*
 * Turns the activity_novel_long_outline_list layout into one object that holds typed references to
 * its root and its named child views. Callers either use inflate, which creates the view tree and
 * hands it to bind, or call bind directly on a tree they already have. bind looks up each required
 * id in a fixed order and wraps the included list layout in its own binding. It builds the object
 * only when every lookup succeeds, and otherwise throws an exception naming the first id it could
 * not find. The object keeps no state other than these final references.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class ActivityNovelLongOutlineListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final FrameLayout imgCreateAi;

    @NonNull
    public final FrameLayout imgCreateSczw;

    @NonNull
    public final FrameLayout imgCreateWylg;

    @NonNull
    public final ImageView imgDeleteManager;

    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final ActivityShareListViewBinding list;

    @NonNull
    public final LinearLayout lyDeleteView;

    @NonNull
    public final LinearLayout lyNewOverflow;

    @NonNull
    public final LinearLayout lyOperaBtn;

    @NonNull
    public final LinearLayout lyTitle;

    @NonNull
    public final LinearLayout lyVolumeInfo;

    @NonNull
    public final TextView tvDeleteName;

    @NonNull
    public final TextView tvNovelNum;

    @NonNull
    public final TextView tvOutline;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVolumeInfo;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * returned non-null. No field is therefore null once an instance exists.
     */
    private ActivityNovelLongOutlineListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack, @NonNull FrameLayout imgCreateAi,
            @NonNull FrameLayout imgCreateSczw, @NonNull FrameLayout imgCreateWylg,
            @NonNull ImageView imgDeleteManager, @NonNull ImageView imgTopBg,
            @NonNull ActivityShareListViewBinding list, @NonNull LinearLayout lyDeleteView,
            @NonNull LinearLayout lyNewOverflow, @NonNull LinearLayout lyOperaBtn,
            @NonNull LinearLayout lyTitle, @NonNull LinearLayout lyVolumeInfo,
            @NonNull TextView tvDeleteName, @NonNull TextView tvNovelNum,
            @NonNull TextView tvOutline, @NonNull TextView tvTitle,
            @NonNull TextView tvVolumeInfo) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgCreateAi = imgCreateAi;
        this.imgCreateSczw = imgCreateSczw;
        this.imgCreateWylg = imgCreateWylg;
        this.imgDeleteManager = imgDeleteManager;
        this.imgTopBg = imgTopBg;
        this.list = list;
        this.lyDeleteView = lyDeleteView;
        this.lyNewOverflow = lyNewOverflow;
        this.lyOperaBtn = lyOperaBtn;
        this.lyTitle = lyTitle;
        this.lyVolumeInfo = lyVolumeInfo;
        this.tvDeleteName = tvDeleteName;
        this.tvNovelNum = tvNovelNum;
        this.tvOutline = tvOutline;
        this.tvTitle = tvTitle;
        this.tvVolumeInfo = tvVolumeInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNovelLongOutlineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelLongOutlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attachment is always false here and is done by hand below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_novel_long_outline_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNovelLongOutlineListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id before searching, so a break leaves id pointing at the failed
        // lookup. For example, if img_back is found but img_create_ai is not, id still holds the
        // img_create_ai id and the message names that view.
        missingId: {
            id = R.id.img_back;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches. Every null check below breaks out instead of continuing with a
            // partial set.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_create_ai;
            FrameLayout imgCreateAi = ViewBindings.findChildViewById(rootView, id);
            if (imgCreateAi == null) {
                break missingId;
            }

            id = R.id.img_create_sczw;
            FrameLayout imgCreateSczw = ViewBindings.findChildViewById(rootView, id);
            if (imgCreateSczw == null) {
                break missingId;
            }

            id = R.id.img_create_wylg;
            FrameLayout imgCreateWylg = ViewBindings.findChildViewById(rootView, id);
            if (imgCreateWylg == null) {
                break missingId;
            }

            id = R.id.img_delete_manager;
            ImageView imgDeleteManager = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteManager == null) {
                break missingId;
            }

            id = R.id.img_top_bg;
            ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBg == null) {
                break missingId;
            }

            id = R.id.list;
            // Looked up as a plain View because its children come from another layout. It is then
            // wrapped by that layout's binding before the next id is tried.
            View list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            ActivityShareListViewBinding binding_list = ActivityShareListViewBinding.bind(list);

            id = R.id.ly_delete_View;
            LinearLayout lyDeleteView = ViewBindings.findChildViewById(rootView, id);
            if (lyDeleteView == null) {
                break missingId;
            }

            id = R.id.ly_new_overflow;
            LinearLayout lyNewOverflow = ViewBindings.findChildViewById(rootView, id);
            if (lyNewOverflow == null) {
                break missingId;
            }

            id = R.id.ly_opera_btn;
            LinearLayout lyOperaBtn = ViewBindings.findChildViewById(rootView, id);
            if (lyOperaBtn == null) {
                break missingId;
            }

            id = R.id.ly_title;
            LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
            if (lyTitle == null) {
                break missingId;
            }

            id = R.id.ly_volume_info;
            LinearLayout lyVolumeInfo = ViewBindings.findChildViewById(rootView, id);
            if (lyVolumeInfo == null) {
                break missingId;
            }

            id = R.id.tv_delete_name;
            TextView tvDeleteName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteName == null) {
                break missingId;
            }

            id = R.id.tv_novel_num;
            TextView tvNovelNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNovelNum == null) {
                break missingId;
            }

            id = R.id.tv_outline;
            TextView tvOutline = ViewBindings.findChildViewById(rootView, id);
            if (tvOutline == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_volume_info;
            TextView tvVolumeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVolumeInfo == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityNovelLongOutlineListBinding((ConstraintLayout) rootView, imgBack,
                    imgCreateAi, imgCreateSczw, imgCreateWylg, imgDeleteManager, imgTopBg,
                    binding_list, lyDeleteView, lyNewOverflow, lyOperaBtn, lyTitle, lyVolumeInfo,
                    tvDeleteName, tvNovelNum, tvOutline, tvTitle, tvVolumeInfo);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message is
        // readable. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
