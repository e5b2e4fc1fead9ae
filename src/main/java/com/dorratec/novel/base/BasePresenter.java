/*
 * Stores the view passed in at construction as mView, which subclasses call back through.
 */
package com.dorratec.novel.base;

/**
 * Holds the view for the presenter's lifetime; it is never detached.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    protected V mView;

    public BasePresenter(V mView) {
        this.mView = mView;
    }
}
