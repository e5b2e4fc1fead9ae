/*
 * Single callback receiving a map from string keys to string lists.
 */
package com.dorratec.novel.widgets.pop.listener;

import java.util.List;
import java.util.Map;

public interface DictionTwoChooseListener {
    void onChoose(Map<String, List<String>> data);
}
