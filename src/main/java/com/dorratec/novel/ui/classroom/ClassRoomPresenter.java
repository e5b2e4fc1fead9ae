/*
 * Performs the course screen's three GET requests through HttpUtils and parses each JSON reply
 * into a bean list with Gson before passing it to the view. Banner loads always report a list to
 * the view, empty if nothing came back, and failures go to showError. Category and course loads
 * send empty replies and failures to loadEmpty. Categories get an added "全部" entry with level -1,
 * and the course request omits the level filter for that value.
 */
package com.dorratec.novel.ui.classroom;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.bean.ClassRoomTypeBean;
import com.dorratec.novel.bean.NewsBannerBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomPresenter extends BasePresenter<ClassRoomContract.View> implements ClassRoomContract.Presenter {

    public ClassRoomPresenter(ClassRoomContract.View view) {
        super(view);
    }

    @Override
    public void loadBanner(Context context) {
        HttpParams params = new HttpParams("position", "course");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_NEWS_BANNER_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                List<NewsBannerBean> beans = gson.fromJson(data, new TypeToken<List<NewsBannerBean>>() {
                }.getType());
                // Gson returns null for empty input; both null and an empty reply become an empty
                // list, so the view never receives null.
                if (null == beans || beans.isEmpty()) {
                    beans = new ArrayList<NewsBannerBean>();
                }
                mView.loadBannerSuccess(beans);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadType(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.AI_CLASS_ROOM_TYPE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                List<ClassRoomTypeBean> beans = gson.fromJson(data, new TypeToken<List<ClassRoomTypeBean>>() {
                }.getType());
                if (null == beans || beans.isEmpty()) {
                    mView.loadEmpty("暂无内容~");
                } else {
                    // The "全部" entry goes at index 0 with level -1, which loadList treats as no
                    // filter; a reply of [A, B] reaches the view as [全部, A, B].
                    ClassRoomTypeBean allBean = new ClassRoomTypeBean();
                    allBean.setName("全部");
                    allBean.setLevel(-1L);
                    beans.add(0, allBean);
                    mView.loadTypeSuccess(beans);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Failures go to loadEmpty, so the message shows in the empty view, and tapping it
                // retries the category load because the category list is still empty.
                mView.loadEmpty(msg);
            }
        });
    }

    @Override
    public void loadList(Context context, long level) {
        HttpParams params = new HttpParams();
        // With -1, no level parameter is sent, so the "全部" tab requests courses without a level
        // filter.
        if (level != -1) {
            params.put("level", level);
        }
        HttpUtils.getInstance().get(context, HttpApi.AI_CLASS_ROOM_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                List<ClassRoomBean> beans = gson.fromJson(data, new TypeToken<List<ClassRoomBean>>() {
                }.getType());
                if (null == beans || beans.isEmpty()) {
                    // An empty course list is reported through the same path as a failure, with a
                    // fixed message.
                    mView.loadEmpty("暂无内容~");
                } else {
                    mView.loadListSuccess(beans);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadEmpty(msg);
            }
        });
    }
}
