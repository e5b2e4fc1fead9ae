/*
 * Base of every fragment. onCreateView returns the root of getLayout's binding, and onViewCreated
 * runs the onLayoutSet hook and then initEventAndData. mContext is set in onAttach, so it is there
 * before any view method runs.
 */
package com.dorratec.novel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment without a presenter. mContext is the host activity.
 */
public abstract class SimpleFragment extends Fragment {

    protected Context mContext;

    public abstract ViewBinding getLayout(ViewGroup container);

    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayout(container).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onLayoutSet runs before initEventAndData, so BaseFragment's EventBus registration is in
        // place when setup starts.
        onLayoutSet();
        initEventAndData(savedInstanceState);
    }

    /**
     * Runs after the view is created and before initEventAndData.
     */
    void onLayoutSet() {
    }
}
