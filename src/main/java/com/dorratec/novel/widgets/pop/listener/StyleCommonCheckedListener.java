/*
 * Single callback receiving a LocalVo instance from its caller.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.LocalVo;

public interface StyleCommonCheckedListener {
    void onChecked(LocalVo localVo);
}
