/*
 * Two callbacks: one receives two strings, the other takes no arguments.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface VipDialogListener {
    void onPay(String payType, String feeType);

    void onCancel();
}
