/*
 * Single-method callback that hands one string to its implementer.
 */
package com.dorratec.novel.widgets.pop.listener;

public interface AiWriteContentPromptCancelListener {
    void onConfirm(String content);
}
