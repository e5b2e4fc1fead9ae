/*
 * Wraps the fragment_chai_shu_result_info layout so callers reach its views through typed fields.
 * Both inflate overloads end in bind, which can also be called on a root that is already inflated.
 * bind finds each required child and hands the ly_content and ly_stop views to the bind methods of
 * their own binding classes. It then builds one instance whose fields are final, and a missing
 * child stops construction with an exception naming its resource.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentChaiShuResultInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a View but the binding built from the ly_content view, so that view's children are
     * reached through it.
     */
    @NonNull
    public final LayoutNovelZhangGangViewBinding lyContent;

    @NonNull
    public final LinearLayout lyContentStop;

    @NonNull
    public final LayoutShareAiStopBinding lyStop;

    /**
     * The same object as the root FrameLayout, not a separate child; bind casts rootView for both
     * fields, and a root of another type fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout nestedScroll;

    private FragmentChaiShuResultInfoBinding(@NonNull FrameLayout rootView,
            @NonNull LayoutNovelZhangGangViewBinding lyContent,
            @NonNull LinearLayout lyContentStop, @NonNull LayoutShareAiStopBinding lyStop,
            @NonNull FrameLayout nestedScroll) {
        this.rootView = rootView;
        this.lyContent = lyContent;
        this.lyContentStop = lyContentStop;
        this.lyStop = lyStop;
        this.nestedScroll = nestedScroll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChaiShuResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the parent only supplies layout
     * parameters; attaching is done afterwards with addView, which needs a non-null parent
     * whenever attachToParent is true.
     */
    @NonNull
    public static FragmentChaiShuResultInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chai_shu_result_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChaiShuResultInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id holding the first one not found, and the lines after the block turn that id into the
        // exception message.
        missingId: {
            id = R.id.ly_content;
            View lyContent = ViewBindings.findChildViewById(rootView, id);
            if (lyContent == null) {
                break missingId;
            }
            LayoutNovelZhangGangViewBinding binding_lyContent = LayoutNovelZhangGangViewBinding.bind(lyContent);

            id = R.id.ly_content_stop;
            LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
            if (lyContentStop == null) {
                break missingId;
            }

            id = R.id.ly_stop;
            View lyStop = ViewBindings.findChildViewById(rootView, id);
            if (lyStop == null) {
                break missingId;
            }
            LayoutShareAiStopBinding binding_lyStop = LayoutShareAiStopBinding.bind(lyStop);

            FrameLayout nestedScroll = (FrameLayout) rootView;

            return new FragmentChaiShuResultInfoBinding((FrameLayout) rootView, binding_lyContent, lyContentStop,
                    binding_lyStop, nestedScroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
