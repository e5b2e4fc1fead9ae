/*
 * Adds a presenter and EventBus registration to SimpleFragment. The presenter is created in
 * onCreateView, before getLayout runs. Registration happens in onLayoutSet, after the view exists,
 * and onDestroyView removes it, so a fragment on the back stack without a view gets no events.
 */
package com.dorratec.novel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP fragment. mContext is the host activity; the presenter is created before the layout, and
 * the fragment is on EventBus while its view exists.
 */
public abstract class BaseFragment<P extends IPresenter> extends SimpleFragment implements IView {

    protected P mPresenter;

    public abstract P getPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before super because super calls getLayout, which may already use the
        // presenter.
        mPresenter = getPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void onLayoutSet() {
        BaseActivity.registerEventBus(this);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
