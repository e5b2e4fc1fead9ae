/*
 * Callback pair: one receives a single string, the other takes no arguments.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface ClassRoomDialogListener {
    void onPay(String payType);

    void onCancel();
}
