/*
 * Single no-argument callback, usable as a lambda or method reference.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface OnDismissListener {
    void onDismiss();
}
