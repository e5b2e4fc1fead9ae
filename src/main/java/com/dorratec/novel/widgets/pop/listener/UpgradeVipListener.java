/*
 * Three callbacks: one receives two strings, the other two take no arguments.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface UpgradeVipListener {
    void onConfirm(String payPrice, String payType);

    void onAgreement();

    void dismiss();
}
