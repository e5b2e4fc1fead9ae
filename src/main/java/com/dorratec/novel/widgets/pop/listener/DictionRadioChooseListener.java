/*
 * Single callback receiving a list of strings in one call.
 */
package com.dorratec.novel.widgets.pop.listener;

import java.util.List;

public interface DictionRadioChooseListener {
    void onChoose(List<String> data);
}
