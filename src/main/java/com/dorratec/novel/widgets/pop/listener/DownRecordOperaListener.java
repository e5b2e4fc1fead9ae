/*
 * Three callbacks, each handed a FileDownRecordBean, one per action the implementer performs on
 * it.
 */
package com.dorratec.novel.widgets.pop.listener;

import com.dorratec.novel.bean.FileDownRecordBean;

public interface DownRecordOperaListener {
    void onOpen(FileDownRecordBean fileBean);

    void onShare(FileDownRecordBean fileBean);

    void onDelete(FileDownRecordBean fileBean);
}
