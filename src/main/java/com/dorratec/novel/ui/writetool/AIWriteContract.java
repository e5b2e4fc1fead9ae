/*
 * Links the AI writing list screen with its presenter: the presenter loads the function categories
 * and reports either the list or a message for the empty state.
 */
package com.dorratec.novel.ui.writetool;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AiWriteFunctionBaseBean;

import java.util.List;

public interface AIWriteContract {
    interface View extends IView{
        void loadFunctionSuccess(List<AiWriteFunctionBaseBean> list);
        void loadEmpty(String errorMsg);
    }

    interface Presenter extends IPresenter{
        void loadFunction(Context context);
    }
}
