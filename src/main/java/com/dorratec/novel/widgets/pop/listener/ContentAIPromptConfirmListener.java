/*
 * Receives the length string, requirement text and checked flag from the bottom content prompt.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface ContentAIPromptConfirmListener {
    void onConfirm(String count, String requirement, boolean b);
}
