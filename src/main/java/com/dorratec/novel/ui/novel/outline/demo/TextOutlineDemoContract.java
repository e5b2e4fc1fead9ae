/*
 * Pairs the sample-outline view, which receives the fetched text, with a presenter that fetches
 * outline text for an id.
 */
package com.dorratec.novel.ui.novel.outline.demo;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

public interface TextOutlineDemoContract {
    interface View extends IView {
        void getOutlineDemoSuccess(String data);
    }

    interface Presenter extends IPresenter {
        void getOutlineDemo(Context context, String id);
    }
}
