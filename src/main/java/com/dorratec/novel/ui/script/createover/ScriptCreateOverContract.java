/*
 * Pairs one request, a lookup of a script by id, with the view callback that receives the found
 * script on the create-complete screen.
 */
package com.dorratec.novel.ui.script.createover;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ScriptBean;

public interface ScriptCreateOverContract {
    interface View extends IView {
        void getAppNovelFindNovelSuccess(ScriptBean novelBean);
    }
    interface Presenter extends IPresenter{
        void getAppNovelFindNovel(Context context,long id);
    }
}
