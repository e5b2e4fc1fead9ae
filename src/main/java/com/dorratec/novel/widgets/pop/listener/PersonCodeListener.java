/*
 * Two callbacks: one receives a string, the other takes no arguments.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface PersonCodeListener {
    public void onConfirm(String code);

    public void onCancel();
}
