package com.dorratec.novel.base;

/**
 * Marker for every contract presenter.
 */
public interface IPresenter {
}
