/*
 * Binds the activity_novel_long_outline_detail layout through the same inflate-then-bind path.
 * bind resolves six required children by id in a fixed order and throws, naming the first one that
 * is absent. ly_content and title are included layouts wrapped by their own binding classes. The
 * ly_content binding has the same type as the create screen's ly_content, so code written against
 * that type serves both screens.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;
import com.dorratec.novel.widgets.UITDEmptyView;

public final class ActivityNovelLongOutlineDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutNovelDaGangViewBinding lyContent;

    @NonNull
    public final ConstraintLayout lyContentView;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final LayoutCommonBtnTitleBinding title;

    /**
     * Typed as the project widget UITDEmptyView rather than a TextView, so callers reach that
     * widget's own methods through this field.
     */
    @NonNull
    public final UITDEmptyView tvEmpty;

    @NonNull
    public final TextView tvXiuZheng;

    /**
     * Only assigns, because null checks happen in bind, and the argument order must match bind's
     * final call.
     */
    private ActivityNovelLongOutlineDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutNovelDaGangViewBinding lyContent, @NonNull ConstraintLayout lyContentView,
            @NonNull NestedScrollView nestedScroll, @NonNull LayoutCommonBtnTitleBinding title,
            @NonNull UITDEmptyView tvEmpty, @NonNull TextView tvXiuZheng) {
        this.rootView = rootView;
        this.lyContent = lyContent;
        this.lyContentView = lyContentView;
        this.nestedScroll = nestedScroll;
        this.title = title;
        this.tvEmpty = tvEmpty;
        this.tvXiuZheng = tvXiuZheng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNovelLongOutlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelLongOutlineDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next statement, so bind always sees the layout root and not
        // parent.
        View root = inflater.inflate(R.layout.activity_novel_long_outline_detail, parent, false);
        // Requires a non-null parent when true, since parent is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNovelLongOutlineDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource id can be reported.
        int id;
        missingId: {
            id = R.id.ly_content;
            // First lookup: if the ly_content include is absent, id is R.id.ly_content at the
            // break, and no other view is searched.
            View lyContent = ViewBindings.findChildViewById(rootView, id);
            if (lyContent == null) {
                break missingId;
            }
            // Built before the remaining lookups, so anything this nested bind throws happens
            // before the later ids are checked.
            LayoutNovelDaGangViewBinding binding_lyContent = LayoutNovelDaGangViewBinding.bind(lyContent);

            id = R.id.ly_content_view;
            ConstraintLayout lyContentView = ViewBindings.findChildViewById(rootView, id);
            if (lyContentView == null) {
                break missingId;
            }

            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutCommonBtnTitleBinding binding_title = LayoutCommonBtnTitleBinding.bind(title);

            id = R.id.tv_empty;
            UITDEmptyView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_xiu_zheng;
            TextView tvXiuZheng = ViewBindings.findChildViewById(rootView, id);
            if (tvXiuZheng == null) {
                break missingId;
            }

            // Reached only if all six lookups passed, and the cast requires the root view to be a
            // LinearLayout.
            return new ActivityNovelLongOutlineDetailBinding((LinearLayout) rootView, binding_lyContent,
                    lyContentView, nestedScroll, binding_title, tvEmpty, tvXiuZheng);
        }
        // Turns the numeric id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
