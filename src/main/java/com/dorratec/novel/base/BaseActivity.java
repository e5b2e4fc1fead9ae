/*
 * Adds a presenter and EventBus registration to SimpleActivity through the onLayoutSet hook, and
 * onDestroy undoes the registration. registerEventBus is shared with BaseFragment, so both skip
 * classes that have nothing to subscribe.
 */
package com.dorratec.novel.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * MVP activity. SimpleActivity's onCreate runs getLayout, then getPresenter, then registers on
 * EventBus and calls initEventAndData; subclasses rely on that order.
 */
public abstract class BaseActivity<P extends IPresenter> extends SimpleActivity implements IView {

    protected P mPresenter;

    public abstract P getPresenter();

    @Override
    void onLayoutSet() {
        // The presenter comes first, so initBaseView and any subscribers can already use
        // mPresenter.
        mPresenter = getPresenter();
        initBaseView();
        registerEventBus(this);
    }

    /**
     * Runs after the layout and presenter exist and before initEventAndData.
     */
    protected void initBaseView() {
    }

    @Override
    protected void onDestroy() {
        // The check is needed because screens without subscribers were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * EventBus throws for a class without @Subscribe methods; such screens stay unregistered.
     */
    static void registerEventBus(Object screen) {
        if (EventBus.getDefault().isRegistered(screen)) {
            return;
        }
        try {
            EventBus.getDefault().register(screen);
        } catch (EventBusException e) {
            // 没有订阅方法
        }
    }
}
