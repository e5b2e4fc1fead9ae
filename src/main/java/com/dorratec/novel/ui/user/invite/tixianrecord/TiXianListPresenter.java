/*
 * Supplies the withdrawal-record list to BaseListPresenter. queryList requests the record endpoint
 * through queryListForGet, with "暂无数据" as the empty-list text. getListDate turns the response's
 * JSON array into UserInviteTiXianBean items.
 */
package com.dorratec.novel.ui.user.invite.tixianrecord;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.UserInviteTiXianBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class TiXianListPresenter extends BaseListPresenter<UserInviteTiXianBean> implements BaseListContract.Presenter {

    public TiXianListPresenter(BaseListContract.View<UserInviteTiXianBean> view) {
        super(view);
    }

    @Override
    public List<UserInviteTiXianBean> getListDate(String result) {
        // The anonymous TypeToken subclass keeps the generic List element type, which Gson needs
        // to build UserInviteTiXianBean objects rather than maps.
        return new Gson().fromJson(result, new TypeToken<List<UserInviteTiXianBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int pageNum, String type) {
        // pageNum and type are not put into params, so every call sends the same empty parameter
        // set.
        HttpParams params = new HttpParams();

        queryListForGet(context,
                params,
                HttpApi.LOAD_INVITE_TI_XIAN_RECORD, "暂无数据");

    }
}
