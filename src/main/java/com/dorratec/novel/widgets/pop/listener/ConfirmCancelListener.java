/*
 * Two no-argument callbacks that an implementer must both provide.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface ConfirmCancelListener {
    void onConfirm();
    void onCancel();
}
