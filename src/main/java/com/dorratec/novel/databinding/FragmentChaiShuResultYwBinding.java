/*
 * Wraps the fragment_chai_shu_result_yw layout, whose root is a NestedScrollView, in a typed
 * binding. Both inflate overloads end in bind, which requires a single child, ly_content. bind
 * passes that child to LayoutNovelZhangGangViewBinding.bind and returns an instance holding the
 * root and that nested binding.
 */
package com.dorratec.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.novel.R;

public final class FragmentChaiShuResultYwBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LayoutNovelZhangGangViewBinding lyContent;

    /**
     * Exposes the root under a second name; it is the same NestedScrollView object that getRoot
     * returns.
     */
    @NonNull
    public final NestedScrollView nestedScroll;

    private FragmentChaiShuResultYwBinding(@NonNull NestedScrollView rootView,
            @NonNull LayoutNovelZhangGangViewBinding lyContent,
            @NonNull NestedScrollView nestedScroll) {
        this.rootView = rootView;
        this.lyContent = lyContent;
        this.nestedScroll = nestedScroll;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChaiShuResultYwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while inflating with attachToRoot false lets it supply layout parameters
     * without attaching; with attachToParent true the view is added afterwards, so parent must
     * then be non-null.
     */
    @NonNull
    public static FragmentChaiShuResultYwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chai_shu_result_yw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChaiShuResultYwBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before the lookup, so a miss breaks out with id still naming ly_content for
        // the exception below.
        missingId: {
            id = R.id.ly_content;
            View lyContent = ViewBindings.findChildViewById(rootView, id);
            if (lyContent == null) {
                break missingId;
            }
            LayoutNovelZhangGangViewBinding binding_lyContent = LayoutNovelZhangGangViewBinding.bind(lyContent);

            NestedScrollView nestedScroll = (NestedScrollView) rootView;

            return new FragmentChaiShuResultYwBinding((NestedScrollView) rootView, binding_lyContent, nestedScroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
