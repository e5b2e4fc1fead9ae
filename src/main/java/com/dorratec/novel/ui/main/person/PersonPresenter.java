/*
 * Loads the data shown on the person page over HTTP and passes each parsed result to the view that
 * the base presenter holds in mView. Each of the four load methods builds HttpParams and calls the
 * shared HttpUtils instance with an anonymous HttpListener. On success the JSON payload is parsed
 * with a new Gson into a bean, a String or an Integer and handed to the matching view callback.
 * Every failure goes to showError. The four requests do not depend on each other and can be made
 * in any order.
 */
package com.dorratec.novel.ui.main.person;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.bean.UserRegisterFreeCountBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class PersonPresenter extends BasePresenter<PersonContract.View> implements PersonContract.Presenter {
    public PersonPresenter(PersonContract.View view) {
        super(view);
    }

    @Override
    public void loadUserInfo(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.QUERY_USER_INFO, params, "", new HttpListener() {
            @Override
            public void onSuccess(String dataJson) {
                Gson gson = new Gson();
                // Gson maps the success payload directly onto UserInfoBean, and fields absent from
                // the JSON keep their default values.
                UserInfoBean userInfo = gson.fromJson(dataJson, UserInfoBean.class);
                mView.loadUserInfoSuccess(userInfo);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadFreeFreeCharacters(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.QUERY_FREE_CHARACTERS, params, "", new HttpListener() {
            @Override
            public void onSuccess(String dataJson) {
                Gson gson = new Gson();
                // The free-count payload is parsed into UserRegisterFreeCountBean and forwarded
                // unchanged to the view.
                UserRegisterFreeCountBean freeCount = gson.fromJson(dataJson, UserRegisterFreeCountBean.class);
                mView.loadFreeFreeCharactersSuccess(freeCount);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadPcUrl(Context context) {
        HttpParams params = new HttpParams();
        // The dictionary endpoint is queried with writerType and paramKey both set to "pc_link".
        params.put("writerType", "pc_link");
        params.put("paramKey", "pc_link");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DICTION_LABEL_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String dataJson) {
                Gson gson = new Gson();
                // Parsing to String.class means the payload has to be a JSON string literal; any
                // other JSON type makes Gson throw inside onSuccess.
                String url = gson.fromJson(dataJson, String.class);
                mView.loadPcUrlSuccess(url);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadCode(Context context, String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        // The invite code is posted with a submitting message shown while the request runs.
        HttpUtils.getInstance().post(context, HttpApi.NOVEL_INVITE_CODE, params, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String dataJson) {
                Gson gson = new Gson();
                // The payload has to be a JSON number; it is unboxed into an int before
                // loadCodeSuccess receives it.
                int count = gson.fromJson(dataJson, Integer.class);
                mView.loadCodeSuccess(count);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
