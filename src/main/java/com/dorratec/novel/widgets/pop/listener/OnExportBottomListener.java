/*
 * Three no-argument callbacks that an implementer must all provide.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface OnExportBottomListener {
    void onExportTXT();

    void onExportWeChat();

    void onCancel();
}
