/*
 * showError is how presenters hand any failure message back to the screen.
 */
package com.dorratec.novel.base;

/**
 * Base of every contract view; presenters report failures through showError.
 */
public interface IView {

    void showError(String msg);
}
