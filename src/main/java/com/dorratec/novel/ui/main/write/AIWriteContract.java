/*
 * Links the AI writing screen to its presenter. The presenter loads the function list using a
 * Context, and the view gets back either the list or a message to show in its empty state.
 */
package com.dorratec.novel.ui.main.write;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AiWriteFunctionBaseBean;

import java.util.List;

public interface AIWriteContract {

    interface Presenter extends IPresenter {
        void loadFunction(Context context);

    }

    interface View extends IView {
        void loadFunctionSuccess(List<AiWriteFunctionBaseBean> list);

        void loadEmpty(String content);
    }
}
