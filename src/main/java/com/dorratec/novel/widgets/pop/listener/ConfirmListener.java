/*
 * Single no-argument callback, a functional interface usable as a lambda.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface ConfirmListener {
    void onConfirm();
}
